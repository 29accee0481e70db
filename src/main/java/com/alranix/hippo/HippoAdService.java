/*
 * Connects the Hippo ad SDK to the app's ad interface. `initActivity` stores the activity and
 * resources, then starts the SDK. The SDK's success callback runs `onLoad`, which requests the
 * splash, reward, full-screen, banner and native placements. `showVideo`, `closeAD` and `checkAD`
 * are the delegate entry points for showing, hiding and querying ads. The SDK listener callbacks
 * record reward-video completion in `mIsVideoComplete`. When the reward placement closes, they
 * report the outcome and the stored `sceneId` to native code on the GL thread.
 */
package com.alranix.hippo;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.Handler;
import android.util.Log;

import com.hippo.ads.api.HippoAdSdk;
import com.hippo.ads.bean.BannerPosition;
import com.hippo.ads.listener.IAdsListener;
import com.hippo.ads.listener.IHippoSDKInitListener;
import com.hippo.ads.style.NativeExpressStyle;
import com.alranix.base.BaseAppActivity;
import com.alranix.cinterface.MyAdInterface;
import com.alranix.common.AppMacros;
import com.alranix.service.PushJniService;
import com.alranix.util.AppInfoUtil;
import com.alranix.util.FilesUtil;

public class HippoAdService extends MyAdInterface implements IAdsListener{
    /**
     * Each id is used twice: to load and show a placement, and to match the `placementUid` that
     * the listener callbacks receive.
     */
    private static String BANNER_ID = "YOUR_BANNER_ID";
    private static String FULLSCREENVIDEO_ID = "YOUR_FULLSCREENVIDEO_ID";
    private static String NATIVE_ID = "YOUR_NATIVE_ID";
    private static String REWARD_ID = "YOUR_REWARD_ID";
    private static String SPLASHAD_ID = "YOUR_SPLASHAD_ID";


    private final static String TAG = "hippo_sdk";
    private BaseAppActivity mActivity;
    private static HippoAdService hippoAdService;
    /**
     * Set only by `hippoAdsVideoComplete` for the reward placement. It is read and reset to false
     * in `hippoAdsClosed`, and reset again when a reward show fails.
     */
    private boolean mIsVideoComplete = false;
    /**
     * Holds the `cpPlaceId` from the most recent `showVideo` call, and is reported back with the
     * reward result. The `sceneId` parameter of `hippoAdsClosed` shadows it, which is why that
     * method qualifies it with the class name.
     */
    private static String sceneId;

    private Resources mResources;

    // 屏幕宽度相对 720 设计宽度的缩放比例
    private float mScale;
    /**
     * Pixel position of the native ad, recomputed on every native `showVideo` call.
     */
    private int mNativeExpressViewY = 0;
    private int mNativeExpressViewX = 0;
    // 信息流广告在 720 设计宽度下的尺寸
    private float gameAdW = 500.0F;
    private float gameAdH = 357.0F;

    /**
     * Lazily creates the single instance on the first call. It registers the instance as its own
     * `MyAdInterface` delegate, so `JniService`'s `getDelegate()` calls reach this object.
     */
    public static HippoAdService getInstance(){
        if(hippoAdService == null){
            hippoAdService = new HippoAdService();
            hippoAdService.setDelegate(hippoAdService);
        }
        return hippoAdService;
    }

    /**
     * 初始化广告
     */
    public void initActivity(Activity activity,String packageId,Resources res) {
        // The activity must be a `BaseAppActivity`, otherwise this cast throws
        // `ClassCastException`. `mResources` must be set before `onLoad` runs, because `onLoad`
        // reads the display width from it.
        mActivity = (BaseAppActivity) activity;
        mResources = res;
        initData();
    }

    /**
     * 初始化 广告 sdk
     */
    private void initData() {
        // 配置开关
        HippoAdSdk.setJsonConfigFromLocal();
        HippoAdSdk.openDebugLog();
        HippoAdSdk.init(mActivity, new IHippoSDKInitListener() {
            @Override
            public void onFailure(int errorCode, String errorMessage) {
                Log.d(TAG, "HippiSDK 初始化失败：errorCode=" + errorCode + ", errorMessage:" + errorMessage);
            }

            @Override
            public void onSuccess() {
                Log.d(TAG, "HippiSDK 初始化成功");
                // First-run branch. When the stored "onLoad" note is "0", it is flipped to "1" and
                // `onLoad` is delayed by 2000 ms. Any other value, including null, loads
                // immediately.
                if("0".equals(FilesUtil.getSettingNote(mActivity,"onLoad"))){
                    FilesUtil.saveSettingNote(mActivity,"onLoad","1");
                    Log.d(TAG, "HippiSDK 初始化成功2");
                    // `new Handler()` binds to the looper of the thread that delivers `onSuccess`,
                    // so that thread must have a looper.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            onLoad();
                        }
                    }, 2000);
                }else{
                    Log.d(TAG, "HippiSDK 初始化成功3");
                    onLoad();
                }
            }
        });
        // Registers this object for all SDK ad events. The `hippoAds*` callbacks below are the
        // only path by which load, show, close and reward events arrive.
        HippoAdSdk.setAdsListener(this);
    }
    /**
     * Requests every placement once. The native ad's size is derived from the screen width, and
     * `mScale` is stored for later native positioning. Until this runs, `mScale` is 0.
     */
    private void onLoad(){
        // 获取当前应用的首次安装时间（毫秒）
        long firstInstallTime = AppInfoUtil.getFirstInstallTime(mActivity);

        // 获取当前系统时间（毫秒）
        long currentTime = System.currentTimeMillis();
        // 判断安装时间是否超过 20 秒
        long sinceInstall = (currentTime - firstInstallTime); //相隔毫秒数
        Log.d(TAG, "MainActivity adsType:" + sinceInstall);
        // Shows the splash only when more than 20000 ms have passed since first install. For
        // example, 15000 ms skips the splash, while 25000 ms shows it.
        if (sinceInstall > 20 * 1000) {
            // 加载并展示开屏广告
            HippoAdSdk.loadAndShowSplashAd(SPLASHAD_ID);
        }else{
            Log.d(TAG, "MainActivity adsType333:" + sinceInstall);
        }
        // 加载激励视频广告
        HippoAdSdk.loadRewardVideoAds(REWARD_ID);
        // 加载全屏广告
        HippoAdSdk.loadFullScreenVideoAds(FULLSCREENVIDEO_ID);
        // 加载Banner广告
        HippoAdSdk.loadBannerAds(BANNER_ID);
        // 使用SDK自带的配置渲染布局
        NativeExpressStyle style = new NativeExpressStyle();
        style.setRadius(20);
        // Example: a screen 1080 pixels wide gives a scale of 1.5. The ad is then 750 by 535.5
        // pixels before `UIUtils.px2dip` converts it to dip.
        float scale = (float) mResources.getDisplayMetrics().widthPixels / 720;
        mScale = scale;
        // 自定义信息流广告位尺寸（dip），按屏幕宽度缩放
        int nativeExpressW = UIUtils.px2dip(mActivity, gameAdW * scale);
        int nativeExpressH = UIUtils.px2dip(mActivity, gameAdH * scale);
        HippoAdSdk.loadNativeExpressAd(NATIVE_ID, nativeExpressW, nativeExpressH, style);
    }

    /**
     * 通用广告加载监听 详见 AdsListener
     *
     * @param networkName  广告渠道名称
     * @param placementUid 广告位ID
     */
    @Override
    public void hippoAdsLoaded(String networkName, String placementUid) {
        Log.d(TAG, "MainActivity adsType:" + placementUid + " 加载成功");
    }

    /**
     * 通用广告展示监听 详见 AdsListener
     * @param networkName  广告渠道名称
     * @param placementUid 广告位ID
     */
    @Override
    public void hippoAdsShown(String networkName, String placementUid) {
        Log.d(TAG, "MainActivity adsType:" + placementUid + " 展示成功");
    }

    /**
     * 通用广告点击监听 详见 AdsListener
     *
     * @param networkName  广告渠道名称
     * @param placementUid 广告位ID
     */
    @Override
    public void hippoAdsClicked(String networkName, String placementUid) {
        Log.d(TAG, "MainActivity adsType:" + placementUid + " 点击成功");
    }

    /**
     * 通用广告关闭监听 详见 AdsListener
     *
     * @param networkName  广告渠道名称
     * @param placementUid 广告位ID
     */
    @Override
    public void hippoAdsClosed(String networkName, String placementUid, String sceneId) {
        Log.d(TAG, "MainActivity adsType:" + placementUid + " 关闭成功");
        // Only the reward video placement (REWARD_ID) reports to native code; other placements
        // closing are just logged.
        if(REWARD_ID.equals(placementUid)){
            // Reports on the GL thread so native code receives the result on its own thread. The
            // flag is reset afterwards so the next reward video starts as incomplete.
            mActivity.runOnGLThread(new Runnable() {
                public void run() {
                    if(mIsVideoComplete){
                        PushJniService.onVideoAdReward(AppMacros.CALL_SUCCESS, AppMacros.AT_RewardVideo, HippoAdService.sceneId);
                    }else{
                        PushJniService.onVideoAdReward(AppMacros.CALL_FALIED, AppMacros.AT_RewardVideo, HippoAdService.sceneId);
                    }
                    mIsVideoComplete = false;
                }
            });
        }
    }

    /**
     * 激励视频播放完成监听 详见 AdsListener
     *
     * @param networkName  广告渠道名称
     * @param placementUid 广告位ID
     */
    @Override
    public void hippoAdsVideoComplete(String networkName, String placementUid, String sceneId) {
        Log.d(TAG, "MainActivity adsType:" + placementUid + " 奖励");
        // Completion events from other placements are ignored, so only the reward video can turn a
        // close into a success.
        if(REWARD_ID.equals(placementUid)){
            mIsVideoComplete = true;
        }
    }

    /**
     * 广告加载失败监听 详见 AdsListener
     * @param networkName  广告渠道名称
     * @param placementUid 广告位ID
     * @param errCode      错误编码
     * @param errMessage   错误信息
     */
    @Override
    public void hippoAdsError(String networkName, String placementUid, int errCode, String errMessage) {
        Log.d(TAG, "MainActivity adsType:" + placementUid + " 加载失败 errCode:" + errCode + ", message:" + errMessage);
    }

    @Override
    public void showVideo(int nType, String cpPlaceId,int px,int py){
        Log.d(TAG, "showVideo:" + nType + " 加载失败 errCode:" + cpPlaceId);
        // Stored before any branch so that a later close callback reports this call's id.
        sceneId = cpPlaceId;
        if(nType == AppMacros.AT_RewardVideo){ //播放激励视频广告
            if (HippoAdSdk.isLoaded(REWARD_ID)) { //判定加载成功
                HippoAdSdk.showRewardVideoAds(REWARD_ID, mActivity);
            } else {
                // When the reward video isn't loaded, failure is reported at once, so the caller
                // always gets an answer.
                mActivity.runOnGLThread(new Runnable() {
                        public void run() {
                            PushJniService.onVideoAdReward(AppMacros.CALL_FALIED, AppMacros.AT_RewardVideo, sceneId);
                            mIsVideoComplete = false;
                        }
                    });
            }
        }else if(nType == AppMacros.AT_Banner_Bottom){ //播放横幅广告
            // Banner and full-screen requests do nothing when the placement isn't loaded; nothing
            // is reported back.
            if (HippoAdSdk.isLoaded(BANNER_ID)) { //判定加载成功
                // 展示banner广告
                HippoAdSdk.showBannerAds(mActivity, BANNER_ID, BannerPosition.BOTTOM);
            }
        }else if(nType == AppMacros.AT_Interstitial){ //播放插屏广告
            if (HippoAdSdk.isLoaded(FULLSCREENVIDEO_ID)) { //判定加载成功
                // 展示全屏广告
                HippoAdSdk.showFullScreenVideoAds(FULLSCREENVIDEO_ID, mActivity);
            }
        }else if(nType == AppMacros.AT_Native){ //播放原生广告
            if (HippoAdSdk.isLoaded(NATIVE_ID)) { //判定加载成功
                // 展示信息流
                mNativeExpressViewY = (int) (py * mScale);
                mNativeExpressViewX = (int) ((720 - gameAdW) * mScale / 2);
                HippoAdSdk.setNativeExpressPosition(NATIVE_ID, mNativeExpressViewX, mNativeExpressViewY);
                HippoAdSdk.showNativeExpressAd(NATIVE_ID, mActivity);
            }
        }
    }

    @Override
    public void closeAD(int nType){
        // Only banner and native ads can be hidden; other types are ignored.
        if(nType == AppMacros.AT_Banner_Bottom){ //播放横幅广告
            HippoAdSdk.hideBanner();
        }else if(nType == AppMacros.AT_Native){
            HippoAdSdk.hideNativeExpressAd();
        }
    }

    @Override
    public boolean checkAD(int nType, String cpPlaceId){
        // Only the interstitial (full-screen) placement is queried. Every other type returns
        // false, and `cpPlaceId` is not consulted.
        boolean bRetValue = false;
        if(nType == AppMacros.AT_Interstitial){
            bRetValue = HippoAdSdk.isLoaded(FULLSCREENVIDEO_ID);
        }
        return bRetValue;
    }

    public void initWithApplication(Application application) {
    }

    /**
     * 当Activity激活时
     */
    @Override
    public void onResume() {
        // Forwards lifecycle to the SDK. It needs `initActivity` to have run first, since
        // `mActivity` is passed as-is.
        HippoAdSdk.onAppResume(mActivity);
    }

    /**
     * 当Activity失去激活时
     */
    @Override
    public void onPause() {
        HippoAdSdk.onAppPause(mActivity);
    }
}
