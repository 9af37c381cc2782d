/*
 * Collects device, locale and app details and joins them into a URL query string in
 * buildQueryString. The constructor keeps the application context and fetches the system services
 * and default preferences once, and the getters read from those. Values are appended without URL
 * encoding, and every space is removed from the finished string.
 */
package theme.typany.com.themepkg.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

/**
 * Provides device and app info for query strings.
 */
public final class DeviceInfo {
    final Context context;
    final TelephonyManager telephonyManager;

    public final String getScreenResolution() {
        // Get the screen resolution.
        Configuration configuration = context.getResources().getConfiguration();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        String widthByHeight = Integer.toString(dm.widthPixels) + "x" + Integer.toString(dm.heightPixels);
        String heightByWidth = Integer.toString(dm.heightPixels) + "x" + Integer.toString(dm.widthPixels);

        String screenRes;
        // In landscape the two numbers are swapped so the string keeps portrait order. For
        // example, metrics of 1920 by 1080 in landscape give 1080x1920, the same as the portrait
        // result.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            screenRes = heightByWidth;

        } else {
            screenRes = widthByHeight;
        }

        return screenRes;
    }

    public static String getFrValue() {
        String fr = "them****************************";
        // Every asterisk is stripped from the constant before it is sent as the fr value.
        fr = fr.replace("*", "");
        return fr;
    }

    public final String getVersionName() {
        String versionName = null;
        try {
            PackageInfo pinfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = pinfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // This returns null when the package lookup fails.
        return versionName;
    }

    public final String getAndroidId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public final String buildQueryString() {
        StringBuilder sb = new StringBuilder();

        // imei and imsi are always sent with empty values.
        sb.append("imei=");
        sb.append("&imsi=");
        sb.append("&aid=").append(getAndroidId());

        sb.append("&ov=").append(String.valueOf(Build.VERSION.SDK_INT));
        sb.append("&res=").append(getScreenResolution());
        sb.append("&machine=").append(Build.MODEL);
        sb.append("&company=").append(Build.BRAND);
        sb.append("&platform=").append("android");
        sb.append("&serial=").append(Build.SERIAL);
        sb.append("&build=").append(getVersionCode());
        sb.append("&fr=").append(getFrValue());

        // for language and country
        String lc = Resources.getSystem().getConfiguration().locale.toString();
        // A locale such as zh_CN_#Hans becomes zh_CN_Hans once # is removed, and the split below
        // gives language zh and country CN_Hans. en_US gives en and US. A bare en sends only the
        // language parameter.
        lc = lc.replace("#", "");

        if (lc.contains("_")) {
            int start = lc.indexOf("_");
            int end = lc.indexOf("_") + 1;
            String local0 = lc.substring(0, start);
            String local1 = lc.substring(end);
            sb.append("&language=").append(local0);
            sb.append("&country=").append(local1);
        } else {
            sb.append("&language=").append(lc);
        }
        sb.append("&pingref=").append("themepkg");

        // themeName and meta are static fields of AppUtils and must be set before this method is
        // called.
        sb.append("&tname=" + AppUtils.themeName.replace(" ", ""));
        sb.append("&meta=" + AppUtils.meta);

        // The source parameter is added only when a referrer value is stored in preferences.
        String referrer = PrefsHelper.getString(context, "referrer", "");
        if (!TextUtils.isEmpty(referrer)) {
            sb.append("&source=" + referrer);
        }

        // This final pass also strips spaces from values such as Build.MODEL.
        return sb.toString().replace(" ", "");
    }

    private final PackageManager packageManager;

    /**
     * Instantiates a new Device info.
     *
     * @param context the context
     */
    public DeviceInfo(Context context) {
        // Keeping the application context means this object does not hold an activity alive.
        this.context = context.getApplicationContext();

        this.telephonyManager = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
        this.packageManager = this.context.getPackageManager();
        this.connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.preferences = PreferenceManager.getDefaultSharedPreferences(this.context);

    }

    private final ConnectivityManager connectivityManager;
    private final SharedPreferences preferences;

    /**
     * Get network type int.
     *
     * @return the int
     */
    public final int getNetworkType() {
        // refrence about the network type, go to ConnectivityManager
        int activeNetworkType = -1; // default network type
        try {
            // The result is -1 when there is no active network or the lookup throws. Otherwise it
            // is the ConnectivityManager type constant.
            if (this.connectivityManager != null && this.connectivityManager.getActiveNetworkInfo() != null)
                activeNetworkType = this.connectivityManager.getActiveNetworkInfo().getType();
        } catch (Exception e) {
        }

        return activeNetworkType;
    }

    private int getVersionCode() {
        // This stays -1 when the package lookup fails, and -1 is then sent as the build value.
        int versionCode = -1;
        try {
            PackageInfo pinfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = pinfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }
}
