/*
 * Declares native methods through which Java reports events to native code and reads values from
 * it. The events cover login, share, payment, download, ad reward and sound. The values include
 * property strings and switch flags. Each call needs the native library that implements it to be
 * loaded already, or the JVM throws `UnsatisfiedLinkError`.
 */
package com.alranix.service;

import android.content.Context;

public class PushJniService {
    public static final int PUSH_DATA_URL = 1; //服务器推送URL跳转

    /**
     * 发送服务器推送数据
     * @param type  数据类型，如 PUSH_DATA_URL
     * @param msg
     */
    public static native void pushDataByType(int type,String msg);
    public static native void sendPushData(String strPushData);
    public static native void loginSuccess(int type);
    public static native void loginFail(int msg);
    public static native void httpResponseMsg(String response);
    public static native void shareSuccess();
    public static native void shareFail();
    public static native void sendFacebookId(String strFacebookId);
    public static native void initServiceEnd();
    /**
     * Looked up with keys such as "GiveAMarkUrl", or "Url" and "Market" followed by the channel
     * id. Callers treat a null or empty result as absent.
     */
    public static native String getPropertyByKey(String strKey);
    public static native void appActivityOnCreate();
    public static native void onConfigurationChanged();
    public static native void updateNavicat(String appId,int versionCode);
    public static native void downloadFinished(int downloadId);
    public static native void payFail();
    public static native void payCancel();
    public static native void paySuccess(String orderId);
    public static native void getGoods(String goods);
    public static native void checkOrderDetailStatus(int buyId,String orderDetailData);
    public static native void enterForeground();
    public static native void sendFbFriendsData(String friendsInfo);
    public static native int  getSwitchById(int id);
    public static native void playVideoEnd();
    public static native void sendWakeReward();
    public static native void resumeSound();
    public static native void gameRequestCallback(int result);
    public static native void pushScoreByGPSocre(int score,int leaderId);
    public static native void playAds(int adsId);
    public static native void onReward(int nRewardId);
    /**
     * nRewardId is AppMacros.CALL_SUCCESS for a completed reward video and CALL_FALIED otherwise;
     * nType is the ad type, AppMacros.AT_RewardVideo for reward video.
     */
    public static native void onVideoAdReward(int nRewardId,int nType,String cpPlaceId);
    /**
     * Each of these declarations passes its arguments unchanged to the matching native function.
     */
    public static native void sendSkuDetails(String strJson);
    public static native void sendUserData(String strData);
    public static native void requestPermissionsResult(int result);
    public static native void setSound(boolean bSound,boolean bEffect);
    public static native String signData(Context context);
    public static native void setTest(int nT);
    public static native int getUMengVersion();
}
