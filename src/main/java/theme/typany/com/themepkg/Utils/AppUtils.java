/*
 * Holds the theme's shared state as static fields that init fills from string resources, the
 * package name and manifest meta-data, so init must run before the other helpers. Network,
 * keyboard and storage checks read those fields and Android services on each call. The APK helpers
 * all resolve to one path, downloadDir plus APK_NAME; ApkDownloader writes that file and
 * ActionButtonController installs it.
 */
package theme.typany.com.themepkg.Utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;

import iphone.xr.ios.cool.best.h8000000857.R;

/**
 * The theme's settings, read once by init, and checks of the device and the keyboard app.
 */
public final class AppUtils {
    /** The keyboard APK that ApkDownloader saves in downloadDir. */
    public static final String APK_NAME = "typany_input.apk";
    /**
     * ActionButtonController.download hands this URL to ApkDownloader.
     */
    public static final String APK_URL = "http://www.themeserver.example/download/keyboard.apk";
    /**
     * Extra key under which getApplyThemeIntent names this theme's package for the keyboard.
     */
    public static final String EXTRA_THEME_PACKAGE = "theme_package";

    public static boolean isFirstShow;
    /**
     * Starts true, so prepare tries to make the folder unless this is cleared first.
     */
    public static boolean hasStoragePermission = true;
    public static String themeName;
    public static String uid;
    public static String meta;
    public static File downloadDir;
    private static String themePackage;
    private static String keyboardPackage;
    private static String applyThemeAction;

    public static void init(Context context) {
        themeName = context.getString(R.string.app_name);
        themePackage = context.getPackageName();
        keyboardPackage = context.getString(R.string.keyboard_package);
        applyThemeAction = context.getString(R.string.apply_theme_action);
        // A folder named after this package at the root of external storage; only prepare creates
        // it.
        downloadDir = new File(Environment.getExternalStorageDirectory(), themePackage);
        // Reads the uid and meta entries of the application's manifest meta-data; on
        // NameNotFoundException both stay unset.
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(themePackage, PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            uid = metaData.getString("uid");
            meta = metaData.getString("meta");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static Bitmap getPreviewBitmap(Context context) {
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.preview);
    }

    /**
     * Available means a connection is possible; isNetworkConnected below asks for one that is
     * established, which is the test the pingbacks use.
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isAvailable();
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when the device has no active network, which both checks treat as false.
        return manager.getActiveNetworkInfo();
    }

    public static boolean isKeyboardInstalled(Context context) {
        try {
            // Only the lookup's outcome matters; a missing package throws NameNotFoundException,
            // which becomes false.
            context.getPackageManager().getPackageInfo(keyboardPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The keyboard's apply-theme action, aimed at the keyboard, naming this theme. */
    public static Intent getApplyThemeIntent() {
        Intent intent = new Intent(applyThemeAction);
        // Setting the package means only the keyboard app can receive the apply action.
        intent.setPackage(keyboardPackage);
        intent.putExtra(EXTRA_THEME_PACKAGE, themePackage);
        return intent;
    }

    /** True once a download of the keyboard APK was started. */
    public static boolean isApkDownloaded(Context context) {
        return PrefsHelper.getBoolean(context, PrefsHelper.KEY_APK_DOWNLOAD, false);
    }

    public static boolean hasLocalApk() {
        return getLocalApk().exists();
    }

    public static File getLocalApk() {
        return new File(downloadDir, APK_NAME);
    }

    public static boolean deleteFile(File file) {
        return file.delete();
    }

    public static String getSharePackageName(Context context, String uid) {
        return context.getPackageName();
    }

    public static boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * downloadDir is null before init, so this stays false until init has run and the folder
     * exists.
     */
    public static boolean isResourceReady() {
        return downloadDir != null && downloadDir.isDirectory();
    }

    /** Makes the theme's folder when external storage can be written. */
    public static void prepare() {
        // Both must hold; mkdirs also creates missing parents, and its result is not checked.
        if (hasStoragePermission && isExternalStorageAvailable()) {
            downloadDir.mkdirs();
        }
    }
}
