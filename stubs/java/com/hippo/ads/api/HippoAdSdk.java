/*
 * Every result reaches the listener synchronously, inside the calling method and on the caller's
 * thread, and init empties the loaded set, so each start begins with no placement loaded.
 */
package com.hippo.ads.api;

import android.app.Activity;
import android.util.Log;

import com.hippo.ads.bean.BannerPosition;
import com.hippo.ads.listener.IAdsListener;
import com.hippo.ads.listener.IHippoSDKInitListener;
import com.hippo.ads.style.NativeExpressStyle;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Hippo ad SDK (an ad service, not rebuilt): no network and no ad views. Each
 * call is logged under the tag "HippoAdSdk"; init succeeds, a load marks its placement loaded, a
 * show reports it shown, a reward video plays through at once and a full-screen video closes at
 * once. The listener gets back the placement id it was given.
 */
public class HippoAdSdk {
    private static final String TAG = "HippoAdSdk";
    private static final String NETWORK = "hippo";
    private static final Set<String> loaded = new HashSet<String>();
    private static IAdsListener adsListener;

    private static void log(String call) {
        Log.i(TAG, call);
    }

    public static void setJsonConfigFromLocal() {
        log("setJsonConfigFromLocal");
    }

    public static void openDebugLog() {
        log("openDebugLog");
    }

    public static void init(Activity activity, IHippoSDKInitListener listener) {
        log("init");
        loaded.clear();
        listener.onSuccess();
    }

    public static void setAdsListener(IAdsListener listener) {
        log("setAdsListener");
        adsListener = listener;
    }

    private static void load(String call, String placementId) {
        log(call + " " + placementId);
        loaded.add(placementId);
        if (adsListener != null) {
            adsListener.hippoAdsLoaded(NETWORK, placementId);
        }
    }

    private static void shown(String placementId) {
        if (adsListener != null) {
            adsListener.hippoAdsShown(NETWORK, placementId);
        }
    }

    public static void loadAndShowSplashAd(String placementId) {
        load("loadAndShowSplashAd", placementId);
        shown(placementId);
    }

    public static void loadRewardVideoAds(String placementId) {
        load("loadRewardVideoAds", placementId);
    }

    public static void loadFullScreenVideoAds(String placementId) {
        load("loadFullScreenVideoAds", placementId);
    }

    public static void loadBannerAds(String placementId) {
        load("loadBannerAds", placementId);
    }

    public static void loadNativeExpressAd(String placementId, int width, int height, NativeExpressStyle style) {
        load("loadNativeExpressAd " + width + " " + height + " " + style, placementId);
    }

    public static boolean isLoaded(String placementId) {
        return loaded.contains(placementId);
    }

    public static void showRewardVideoAds(String placementId, Activity activity) {
        log("showRewardVideoAds " + placementId);
        shown(placementId);
        if (adsListener != null) {
            adsListener.hippoAdsVideoComplete(NETWORK, placementId, "");
            adsListener.hippoAdsClosed(NETWORK, placementId, "");
        }
    }

    public static void showFullScreenVideoAds(String placementId, Activity activity) {
        log("showFullScreenVideoAds " + placementId);
        shown(placementId);
        if (adsListener != null) {
            adsListener.hippoAdsClosed(NETWORK, placementId, "");
        }
    }

    public static void showBannerAds(Activity activity, String placementId, BannerPosition position) {
        log("showBannerAds " + placementId + " " + position);
        shown(placementId);
    }

    public static void hideBanner() {
        log("hideBanner");
    }

    public static void setNativeExpressPosition(String placementId, int x, int y) {
        log("setNativeExpressPosition " + placementId + " " + x + " " + y);
    }

    public static void showNativeExpressAd(String placementId, Activity activity) {
        log("showNativeExpressAd " + placementId);
        shown(placementId);
    }

    public static void hideNativeExpressAd() {
        log("hideNativeExpressAd");
    }

    public static void onAppResume(Activity activity) {
        log("onAppResume");
    }

    public static void onAppPause(Activity activity) {
        log("onAppPause");
    }
}
