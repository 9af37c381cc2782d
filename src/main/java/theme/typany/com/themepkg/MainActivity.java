/*
 * Hosts the theme screen: a two-column RecyclerView whose first row is an inflated header,
 * followed by suggested themes fetched from a server. The header holds the preview image, theme
 * name, action button, share button and a native ad slot. onCreate requests storage permission and
 * sets up the image loader, the Volley queue and pingbacks, then builds the header and sends the
 * list request. The response comes back through ResponseHandler on mHandlerOnline, which hides the
 * loading panel and hands the list to the adapter. The action button's state is recomputed on
 * every onResume and after each ActionButtonController reset. Helper classes in this package hold
 * this activity and use its package-private fields and methods directly, so those members are
 * shared state.
 */
package theme.typany.com.themepkg;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.toolbox.Volley;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.wang.avi.AVLoadingIndicatorView;

import java.lang.ref.WeakReference;
import java.util.List;

import iphone.xr.ios.cool.best.h8000000857.R;
import theme.typany.com.themepkg.UI.RecyclerHeader;
import theme.typany.com.themepkg.UI.SpanTouchMovementMethod;
import theme.typany.com.themepkg.UI.UrlClickableSpan;
import theme.typany.com.themepkg.Utils.AppUtils;
import theme.typany.com.themepkg.Utils.DeviceInfo;
import theme.typany.com.themepkg.Utils.PingbackEvents;
import theme.typany.com.themepkg.Utils.PingbackSender;
import theme.typany.com.themepkg.Utils.ThemeErrorListener;
import theme.typany.com.themepkg.Utils.ThemeListLoader;
import theme.typany.com.themepkg.Utils.ThemeListRequest;
import theme.typany.com.themepkg.Utils.ThemeResponseListener;
import theme.typany.com.themepkg.actionbutton.ActionButtonController;
import theme.typany.com.themepkg.actionbutton.DefaultState;
import theme.typany.com.themepkg.actionbutton.DownloadFailedState;
import theme.typany.com.themepkg.actionbutton.DownloadState;
import theme.typany.com.themepkg.actionbutton.ErrorState;
import theme.typany.com.themepkg.actionbutton.PlayState;
import theme.typany.com.themepkg.actionbutton.StateListener;
import theme.typany.com.themepkg.adapter.SuggestSkinAdapter;
import theme.typany.com.themepkg.ads.AdCallbackManager;
import theme.typany.com.themepkg.ads.AdMobManager;
import theme.typany.com.themepkg.ads.NativeAdManager;
import theme.typany.com.themepkg.ads.model.AdItem;
import theme.typany.com.themepkg.ads.viewbuilder.AdMobViewBuilder;
import theme.typany.com.themepkg.ads.viewbuilder.AdViewBuilder;
import theme.typany.com.themepkg.ads.viewbuilder.NativeAdViewBuilder;
import theme.typany.com.themepkg.d.ThemeItem;

public class MainActivity extends Activity implements StateListener {
    public static final boolean mImmediatlySendPingBack = true;
    /**
     * Static and replaced by each initializeData call; requestOnlineTheme adds to it, so it must
     * not run before initializeData has set it.
     */
    public static RequestQueue mQueue;

    private static boolean isInFront = true;

    /**
     * Assigned in onCreate and set to null in onDestroy, so readers such as ToastRunnable and
     * initializeStateButton rely on running while the activity is alive.
     */
    public static Context mContext; // for footer onClick
    private Button mMainButton;
    /**
     * Drives mMainButton, the intro text and the progress panel through state objects, and is
     * released in onDestroy.
     */
    private ActionButtonController mActionButton;
    private View mDownloadProgressView;

    private ImageButton mShareButton;

    private RecyclerView mRecyclerView;
    private RecyclerHeader recyclerHeader;
    private LinearLayout mHeaderView;

    /**
     * Package-private so ResponseHandler can hide the loading panel and toggle this no-network
     * panel.
     */
    RelativeLayout mNoNetworkLayout;
    RelativeLayout mLoading;
    AVLoadingIndicatorView mLoadingView;
    private Button mTryAgain;

    /**
     * Copy of the last successful list, made by ResponseHandler and also handed to the adapter as
     * its list.
     */
    List<ThemeItem> mList;
    private SuggestSkinAdapter suggestSkinAdapter;
    /**
     * Created with the activity object, before onCreate, and bound to the main thread's looper;
     * the list loader reaches it only through a WeakReference, and onDestroy drops its pending
     * messages and nulls it.
     */
    private Handler mHandlerOnline = new ResponseHandler(this);

    /**
     * Set true in loadAdMobBannerAds before any banner has loaded, and again by AdMobListener once
     * a banner is attached.
     */
    boolean isAdsShow = false;
    /**
     * Banner container; stays null until loadAdMobBannerAds runs, and AdMobListener ignores
     * callbacks until then.
     */
    LinearLayout adView;

    private int totalDy = 0;

    /**
     * Created in loadAdMobBannerAds; AdMobListener reads its status and bannerView.
     */
    AdMobManager mAdMobMgr;

    /**
     * The builder fills in the defaults for everything not configured here when it builds.
     */
    private void InitImageLoader() {
        ImageLoaderConfiguration.Builder iniConfig = new ImageLoaderConfiguration.Builder(this);
        // Three loader threads, one cached size per image in memory, MD5-named disk files capped
        // at 10 * 1024 * 1024 = 10485760 bytes, and LIFO order so the most recently requested
        // image loads first.
        iniConfig.threadPoolSize(3);
        iniConfig.denyCacheImageMultipleSizesInMemory();
        iniConfig.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        iniConfig.diskCacheSize(10 * 1024 * 1024);
        iniConfig.tasksProcessingOrder(QueueProcessingType.LIFO);

        // ImageLoader is a process-wide singleton, so it is configured here before the adapter
        // starts loading thumbnails.
        ImageLoader.getInstance().init(iniConfig.build());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main);
        // Set before checkAppPermission and initializeData, which pass it on to
        // PingbackSender.init and ActionButtonController.
        mContext = this;
        // Stays true until the first onResume has run initializeStateButton, so install-state
        // pingbacks are queued only on the first display after creation.
        AppUtils.isFirstShow = true;
        checkAppPermission();

        initializeData();

        // Records a launch where the keyboard is neither installed nor its APK downloaded; the
        // send below flushes whatever events are queued.
        if (!AppUtils.isApkDownloaded(this) && !AppUtils.isKeyboardInstalled(mContext)) {
            PingbackSender.getInstance().addEvent(PingbackEvents.NOT_INSTALLED_LAUNCH);
        }

        PingbackSender.getInstance().send();
    }

    /**
     * Builds grey lead-in text followed by a blue link whose span opens the privacy URL resource.
     * It looks up a view in the activity layout, so it needs setContentView to have run; it is
     * reached through InitAgreementRunnable.
     */
    final void initUserAgreement() {

        SpannableStringBuilder builder = new SpannableStringBuilder();

        String wizard_read_user_agreement = getString(R.string.wizard_read_user_agreement);
        SpannableString wizard_read_user_agreement_span = new SpannableString(wizard_read_user_agreement);
        // Each span covers its whole string, from 0 to its length; EXCLUSIVE_EXCLUSIVE keeps the
        // spans from spreading over text appended after it in the builder.
        wizard_read_user_agreement_span
                .setSpan(new ForegroundColorSpan(Color.rgb(136, 136, 136)), 0, wizard_read_user_agreement.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(wizard_read_user_agreement_span);

        String str = getString(R.string.wizard_user_agreement);
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(
                new UrlClickableSpan(getResources().getString(R.string.privacy_url)), 0, str
                        .length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Color and style are layered on the same range as the clickable span, so the whole link
        // text is blue and in normal style.
        spannableString.setSpan(new ForegroundColorSpan(Color.rgb(52, 157, 255)), 0, str.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.NORMAL), 0, str.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(spannableString);

        TextView textView = (TextView) findViewById(R.id.wizard_user_agreement);
        // A transparent highlight, so tapping the link leaves no highlight box.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setText(builder);
        // SpanTouchMovementMethod is what routes taps on the text to the UrlClickableSpan.
        textView.setMovementMethod(new SpanTouchMovementMethod());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.i("ThemeAPK", "enter requst permission result");
        // Only grantResults[0] is checked, since checkAppPermission asks for one permission; an
        // empty array, which the platform delivers when the request is cancelled, counts as
        // denied.
        if (grantResults != null && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.i("ThemeAPK", "get ");
            AppUtils.hasStoragePermission = true;
            // When access is granted but AppUtils reports the resources not ready, the activity
            // finishes and relaunches itself from its launch intent so setup runs again with
            // storage access; if they are ready, nothing restarts.
            if (!AppUtils.isResourceReady()) {
                finish();
                Intent mIntent = getBaseContext().getPackageManager()
                        .getLaunchIntentForPackage(getBaseContext().getPackageName());
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mIntent);
            }
        } else {
            Log.i("ThemeAPK", "permission denied.");
            AppUtils.hasStoragePermission = false;
        }
    }

    /**
     * handler error panel
     */
    private void initErrorPenal() {
        mNoNetworkLayout = (RelativeLayout) findViewById(R.id.nonetpanel);

        mLoading = (RelativeLayout) findViewById(R.id.loading);
        mLoadingView = (AVLoadingIndicatorView) findViewById(R.id.avi);

        mTryAgain = (Button) findViewById(R.id.tryagian);
        mTryAgain.setOnClickListener(new TryAgainClickListener(this));

        // Without network only the no-network panel shows and loadOnLineThemeList skips the
        // request on the same check; otherwise the spinner runs until ResponseHandler hides it.
        if (!AppUtils.isNetworkAvailable(this)) {
            mNoNetworkLayout.setVisibility(View.VISIBLE);
        } else {
            showLoadingAnim();
        }
    }

    /**
     * Order matters: the image loader and request queue must exist before the adapter and
     * requestOnlineTheme use them, AppUtils.init runs before the header reads the preview bitmap
     * and AppUtils.themeName, and the header must be inflated before loadOnLineThemeList hands it
     * to the adapter.
     */
    private void initializeData() {
        InitImageLoader();
        mQueue = Volley.newRequestQueue(this);
        PingbackSender.init(mContext.getApplicationContext());
        AppUtils.init(this);
        initErrorPenal();

        // Inflated with no parent because it is given to the adapter as the grid's header, not
        // added to the activity layout.
        mHeaderView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.suggest_skin_header, null);
        ImageView sp = (ImageView) mHeaderView.findViewById(R.id.preview);
        sp.setImageBitmap(AppUtils.getPreviewBitmap(this));

        mMainButton = (Button) mHeaderView.findViewById(R.id.active);
        TextView textView = (TextView) mHeaderView.findViewById(R.id.themeintro);
        mDownloadProgressView = mHeaderView.findViewById(R.id.progresspanel);
        mActionButton = new ActionButtonController(mContext, mMainButton, textView, mDownloadProgressView, this);

        mShareButton = (ImageButton) mHeaderView.findViewById(R.id.share);
        mShareButton.setOnClickListener(new ShareClickListener(this));

        TextView themeName = (TextView) mHeaderView.findViewById(R.id.themename);
        themeName.setText(AppUtils.themeName);

        loadOnLineThemeList();

        // Deferred with View.post, so the agreement text, AppUtils.prepare and the banner setup
        // run on the main thread after this setup instead of inside it.
        mShareButton.post(new InitAgreementRunnable(this));

    }

    /**
     * True when some installed activity can handle AppUtils.getApplyThemeIntent with
     * MATCH_DEFAULT_ONLY; an empty result gives false.
     */
    private boolean isIntentAvailable() {
        final PackageManager packageManager = this.getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(
                AppUtils.getApplyThemeIntent(), PackageManager.MATCH_DEFAULT_ONLY);

        return list.size() > 0;
    }

    /**
     * Without external storage, hasStoragePermission is forced false and a toast tells the user.
     * On API 23 and above a runtime request with request code 0 is made, answered in
     * onRequestPermissionsResult; below that no runtime request is made.
     */
    private void checkAppPermission() {
        if (!AppUtils.isExternalStorageAvailable()) {
            AppUtils.hasStoragePermission = false;
            Toast.makeText(this, getText(R.string.externalStorageUnreachable),
                    Toast.LENGTH_SHORT).show();
        }
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
            }
        }
    }

    /**
     * Disables the share button so repeated taps do not stack choosers; initializeStateButton
     * enables it again on the next resume or reset. The text is the share string resource plus a
     * store details link for AppUtils.getSharePackageName with a fixed referrer, and a SHARE_CLICK
     * pingback is queued.
     */
    final void ShareTheme(String uid) {
        mShareButton.setEnabled(false);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        String shareText = getResources().getText(R.string.share)
                + "https://play.google.com/store/apps/details?id="
                + AppUtils.getSharePackageName(
                this, AppUtils.uid) + "&referrer="
                + "tapk_share";
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PingbackSender.getInstance().addEvent(
                PingbackEvents.SHARE_CLICK);
        startActivity(Intent.createChooser(intent, "share theme"));
    }

    @Override
    protected void onDestroy() {
        Log.i("ThemeAPK", "in on destory.");
        mContext = null;
        // Dropping pending messages keeps a late list response from touching the views of a
        // destroyed activity.
        if (mHandlerOnline != null) {
            mHandlerOnline.removeCallbacksAndMessages(null);
            mHandlerOnline = null;
        }
        if (mActionButton != null) {
            mActionButton.release();
        }
        // Clears the ad callback and destroys the native ad loader; any exception there is only
        // logged, so super.onDestroy still runs.
        try {
            AdCallbackManager.getInstance().callback = null;
            NativeAdManager adMgr = NativeAdManager.getInstance();
            if (adMgr.adLoader != null) {
                adMgr.adLoader.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    private void loadOnLineThemeList() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Two spans per row; HeaderSpanSizeLookup gives position 0 both spans, so the header is
        // full width and themes pair up below it.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup(this));
        mRecyclerView.setLayoutManager(layoutManager);

        // The adapter starts with only the header; notifyToShowData gives it the theme list once
        // the response arrives.
        suggestSkinAdapter = new SuggestSkinAdapter();
        suggestSkinAdapter.headerView = mHeaderView;
        suggestSkinAdapter.notifyDataSetChanged();
        mRecyclerView.setAdapter(suggestSkinAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        // With no network nothing is requested here, and initErrorPenal has already shown the
        // no-network panel.
        if (AppUtils.isNetworkAvailable(this)) {
            requestOnlineTheme();
        }

    }

    /**
     * Builds the suggestion URL from AppUtils.uid and the device query string and queues the
     * request on mQueue. The request and both of its listeners share one ThemeListLoader, which
     * holds mHandlerOnline only through a WeakReference.
     */
    final void requestOnlineTheme() {

        ThemeListLoader responseListener = new ThemeListLoader();
        responseListener.handlerRef = new WeakReference<>(mHandlerOnline);
        DeviceInfo deviceInfo = new DeviceInfo(this);
        String mUrl = "http://www.themeserver.example/api/getjsonsuggestthemeapk?uid=" + AppUtils.uid + "&"
                + deviceInfo.buildQueryString();
        Log.i("ThemeApk", "start request skin: " + mUrl);
        Request<List<ThemeItem>> jsArrayRequest;
        jsArrayRequest = new ThemeListRequest(responseListener, mUrl,
                new ThemeResponseListener(responseListener), new ThemeErrorListener(
                responseListener));
        // With caching on, Volley may answer a repeat request for the same URL from its cache.
        jsArrayRequest.setShouldCache(true);
        mQueue.add(jsArrayRequest);
    }

    @Override
    protected void onPause() {
        // Flushes queued pingbacks each time the screen leaves the foreground.
        PingbackSender.getInstance().send();
        isInFront = false;
        super.onPause();
    }

    /**
     * get the notification from ActionButtonController while there should be
     * Enable. on main thread
     */
    @Override
    public void reset(String msg) {
        // Posting through mMainButton moves the work to the main thread; ToastRunnable shows msg
        // and rebuilds the button state.
        mMainButton.post(new ToastRunnable(this, msg));
    }

    /**
     * Resets the header to its idle look and picks the button state. Keyboard installed with a
     * resolvable apply intent gives DefaultState plus the native ad; installed but not resolvable
     * gives DownloadState if the APK is not downloaded, else ErrorState. Not installed gives
     * PlayState when a local APK exists, DownloadState if not downloaded, else
     * DownloadFailedState. State pingbacks are queued only while isFirstShow is true.
     */
    final void initializeStateButton() {

        // Enables the share button again after ShareTheme disabled it.
        mShareButton.setEnabled(true);
        mDownloadProgressView.setVisibility(View.GONE);
        mMainButton.setVisibility(View.VISIBLE);
        if (AppUtils.isKeyboardInstalled(mContext)) {

            if (isIntentAvailable()) {
                if (AppUtils.isFirstShow) {
                    PingbackSender.getInstance().addEvent(
                            PingbackEvents.STATE_INSTALLED);
                }
                mActionButton.setState(new DefaultState());
                // The native ad is placed only in this branch.
                insertAdsView();
            } else {
                if (AppUtils.isFirstShow) {
                    PingbackSender.getInstance().addEvent(
                            PingbackEvents.STATE_INSTALLED);
                }
                if (!AppUtils.isApkDownloaded(this)) {
                    mActionButton.setState(new DownloadState());
                } else {
                    mActionButton.setState(new ErrorState());
                }
            }
        } else {
            if (AppUtils.isFirstShow) {
                PingbackSender.getInstance().addEvent(PingbackEvents.STATE_NOT_INSTALLED);
            }
            if (AppUtils.hasLocalApk()) {
                mActionButton.setState(new PlayState());
            } else {
                if (!AppUtils.isApkDownloaded(this)) {
                    mActionButton.setState(new DownloadState());
                } else {
                    mActionButton.setState(new DownloadFailedState());
                }
            }
        }
    }

    /**
     * Fills the header's ads_container with a view for the cached native ad, picking the builder
     * by platform: FACEBOOK and MOB_VISTA use NativeAdViewBuilder, ADMOB uses AdMobViewBuilder.
     * With no cached ad the container is hidden. Any other platform value leaves builder null, so
     * build throws and the catch hides the container, as it does for any other build or attach
     * failure.
     */
    private void insertAdsView() {
        RelativeLayout ads_container = (RelativeLayout) mHeaderView.findViewById(R.id.ads_container);
        if(NativeAdManager.getInstance() !=null) {
            AdItem adItem = NativeAdManager.getInstance().nativeAd;
            if (adItem == null) {
                ads_container.setVisibility(View.GONE);
            } else {
                try {
                    AdViewBuilder builder = null;
                    switch (adItem.platform) {
                        case "FACEBOOK":
                        case "MOB_VISTA":
                            builder = new NativeAdViewBuilder(mContext, ads_container);
                            break;
                        case "ADMOB":
                            builder = new AdMobViewBuilder(mContext, ads_container);
                            break;
                    }
                    View adView = builder.build(adItem);
                    // A built view may still sit in an earlier parent, and addView throws for a
                    // view that has one, so it is detached first.
                    if (adView.getParent() != null) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                    ads_container.removeAllViews();
                    ads_container.addView(adView, ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    NativeAdManager adMgr = NativeAdManager.getInstance();
                    if (adMgr.adLoader != null) {
                        adMgr.adLoader.registerView(adView);
                    }
                } catch (Exception e) {
                    ads_container.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Shows the loading panel and starts the spinner; ResponseHandler hides both when any response
     * message arrives.
     */
    final void showLoadingAnim() {
        mLoading.setVisibility(View.VISIBLE);
        mLoadingView.setVisibility(View.VISIBLE);
        mLoadingView.show();
    }

    /**
     * Uses the adapter installed in loadOnLineThemeList, so that method must have run; the adapter
     * gets the activity only through a WeakReference.
     */
    final void notifyToShowData(List<ThemeItem> mListTheme) {

        SuggestSkinAdapter adapter = (SuggestSkinAdapter) mRecyclerView
                .getAdapter();
        Log.i("ThemeApk", "set value to adapter.");
        adapter.themeList = mListTheme;
        adapter.activityRef = new WeakReference<>(this);
        adapter.notifyDataSetChanged();
    }

    /**
     * The banner container starts hidden. AdMobListener shows it once the manager reports it
     * loaded.
     */
    final void loadAdMobBannerAds() {
        // adView is assigned first, so AdMobListener callbacks from here on find a container.
        adView = (LinearLayout) findViewById(R.id.adView);
        adView.setVisibility(View.GONE);
        mAdMobMgr = new AdMobManager(mContext);
        isAdsShow = true;
        mAdMobMgr.stateListener = new AdMobListener(this);
        mAdMobMgr.adListener = new BannerAdListener(this);
    }

    @Override
    protected void onResume() {
        // The button state is rebuilt on every return to the foreground, since install or download
        // status may have changed; clearing isFirstShow afterwards limits state pingbacks to the
        // first resume after onCreate.
        initializeStateButton();
        AppUtils.isFirstShow = false;
        isInFront = true;
        super.onResume();
    }

}
