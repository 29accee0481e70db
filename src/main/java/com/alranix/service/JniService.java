/*
 * A static bridge holding a single `BaseAppActivity`, set by `init`, and forwarding requests to
 * it, to the ad, analytics and share delegates, and to other services. Most work is posted to the
 * UI thread with `runOnUiThread`. Results meant for native code go through `runOnGLThread`. `init`
 * must run before any method that uses `appActivity`. Only `initAndroidData`, `exitGame` and
 * `show9appAdSdk` check for null; the others throw `NullPointerException` without it.
 */
package com.alranix.service;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.alranix.base.BaseAppActivity;
import com.alranix.cinterface.MyAdInterface;
import com.alranix.cinterface.UMInterface;
import com.alranix.cinterface.UMShareInterface;
import com.alranix.common.AppMacros;
import com.alranix.common.Common;
import com.alranix.util.AppInfoUtil;
import com.alranix.util.DeviceUtil;

import java.util.HashMap;
import java.util.Map;

public class JniService {

    public static int pushGiftId = 0;

    /**
     * Set only by `init`, and shared by every method here.
     */
    private static BaseAppActivity appActivity;

    public static void init(BaseAppActivity _appActivity){
        appActivity = _appActivity;
    }

    public static void httpUrl(String url){
    }

    private static void initAndroidData(){
        if (appActivity != null) {
            appActivity.runOnUiThread(new Runnable() {
                public void run() {
                    appActivity.initAndroidData();
                }
            });
        }
    }

    /**
     * Prefers the Android id and falls back to `DeviceUtil`'s device id when it is empty.
     * `Common.m_androidId` must not be null, or `isEmpty` throws.
     */
    public static String getMyDeviceId(){
        if(Common.m_androidId.isEmpty())
            return DeviceUtil.m_deviceId;
        else
            return Common.m_androidId;
    }

    public static String getAndroidId(){
        return Common.m_androidId;
    }

    public static String getUUID(){
        return DeviceUtil.m_uuid;
    }

    public static void shareToFriends(String title, String content, String url, String imageName){
    }

    public static void exitGame(int nt){
        if(appActivity != null){
            appActivity.finish();
        }
    }

    public static void onEvent(final int nIndex){
        appActivity.runOnUiThread(new Runnable() {
            public void run() {
            }
        });
    }

    public static void onEvent(final int nCategory, final String strLabel, final int nValue){
    }

    public static void onTelephone(String telephone){
    }

    public static void bbs(){

    }

    public static void downloadFile(String url, String fileName){
        UpdataService.getInstance().downloadFile(url,fileName);
    }

    public static void getFbFriendsData(){
    }

    /**
     * `cpId` 8 goes to `PayService`, which needs `PayService.activity` set. Any other `cpId` hands
     * the purchase to the activity on the UI thread.
     */
    public static void toPay(final int buyId, int cpId){
        if(cpId == 8)
        {
            PayService.toPay(buyId);
        }
        else {
            appActivity.runOnUiThread(new Runnable() {
                public void run() {
                    appActivity.toPay(buyId);
                }
            });
        }
    }

    public static void upDateUM()
    {
        appActivity.runOnUiThread(new Runnable() {
            public void run() {
            }
        });
    }

    public static void share(final int nType,final String title, final String describe, final String url){
        appActivity.runOnUiThread(new Runnable() {
            public void run() {
                if(UMShareInterface.getDelegate() != null)
                {
                    UMShareInterface.getDelegate().onShare(nType,title,describe,url);
                }
            }
        });
    }

    /**
     * Runs on the GL thread so the native share callback is delivered on the game thread.
     */
    public static void pushSuccess(){
        appActivity.runOnGLThread(new Runnable() {
            public void run() {
                PushJniService.shareSuccess();
            }
        });
    }

    public static void hideKeybord(){
        appActivity.hideVirtualButtons();
    }

    public static int getVersionCode(){
        return AppInfoUtil.getVersionCode(JniService.appActivity);
    }

    public static String getChannelName(){
        return AppInfoUtil.m_channelId;
    }

    public static void startRecorder(){
        Common.getInstance().startRecorder();
    }

    public static void stopRecorder(){
        Common.getInstance().stopRecorder();
    }

    public static void moreGame()
    {
    }

    /**
     * The address comes from the native property "GiveAMarkUrl". Any exception from
     * `startActivity`, such as no matching app, reaches the caller.
     */
    public static void openUrl(){
        String url = PushJniService.getPropertyByKey("GiveAMarkUrl");
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        appActivity.startActivity(intent);
    }

    public static void openOtherUrl(String url){
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        appActivity.startActivity(intent);
    }

    public static void login(final int loginId)
    {
        appActivity.runOnUiThread(new Runnable() {
            public void run() {
                if(UMShareInterface.getDelegate() != null)
                {
                    UMShareInterface.getDelegate().onLogin(loginId);
                }
            }
        });
    }

    public static void logout(int loginId)
    {
        appActivity.runOnUiThread(new Runnable() {
            public void run() {
            }
        });
    }

    /**
     * The delegate's `onLoadAD` takes its arguments in the order (`cpPlaceId`, `nType`), the
     * reverse of this method's.
     */
    public static void onLoadAD(final int nType, final String cpPlaceId){
        appActivity.runOnUiThread(new Runnable() {
            public void run() {
                if(MyAdInterface.getDelegate() != null)
                    MyAdInterface.getDelegate().onLoadAD(cpPlaceId,nType);
            }
        });
    }

    /**
     * Runs synchronously on the caller's thread and returns false when no ad delegate is
     * registered. With `HippoAdService` as delegate, only the interstitial type can return true.
     */
    public static boolean checkAD(final int nType, final String cpPlaceId){
        if(MyAdInterface.getDelegate() != null) {
            return MyAdInterface.getDelegate().checkAD(nType,cpPlaceId);
        }
        return false;
    }

    /**
     * Posts to the UI thread, so the delegate's `showVideo` and the SDK show calls it makes run
     * there.
     */
    public static void showAD(final int nType, final String cpPlaceId, final int px, final int py){
        appActivity.runOnUiThread(new Runnable() {
            public void run() {
                if(MyAdInterface.getDelegate() != null)
                    MyAdInterface.getDelegate().showVideo(nType, cpPlaceId, px, py);
            }
        });
    }

    public static void closeAD(final int nType){
        appActivity.runOnUiThread(new Runnable() {
            public void run() {
                if(MyAdInterface.getDelegate() != null)
                    MyAdInterface.getDelegate().closeAD(nType);
            }
        });
    }

    @Deprecated
    public static boolean getADStatus(final int nType){
        boolean bRetValue = false;
        if(nType == AppMacros.AT_Banner_Top || nType == AppMacros.AT_Banner_Bottom)
            if(MyAdInterface.getDelegate() != null)
                bRetValue = MyAdInterface.getDelegate().getIsLoadedBanner();
        return bRetValue;
    }

    private static void playVodeo(final int nType){
    }

    public static void submitScoreToGP(final int nLevel,final int nType){
        appActivity.runOnUiThread(new Runnable() {
            public void run() {
            }
        });
    }


    public static void openGPLeaderboards(){
        appActivity.runOnUiThread(new Runnable() {
            public void run() {
            }
        });
    }

    public static void launchMarket(){
        appActivity.runOnUiThread(new Runnable() {
            public void run() {
                CommonService.getInstance().launchMarket(appActivity);
            }
        });
    }

    /**
     * Active only for channel ids ending in "9app". `nType` 1 shows the ad view, and any other
     * value hides it.
     */
    public static void show9appAdSdk(int nType){
        if(JniService.appActivity != null && AppInfoUtil.m_channelId.endsWith("9app")){
            if(nType == 1)
            {
                appActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        appActivity.showAdView();
                    }
                });
            }
            else
            {
                appActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        appActivity.hideAdView();
                    }
                });
            }
        }
    }

    /**
     * Closes the logo on the UI thread.
     */
    public static void applicationDidFinishLaunching(){
        appActivity.runOnUiThread(new Runnable() {
            public void run() {
                appActivity.closeLogo();
            }
        });
    }

    private static void playlogoVideo(){
    }

    /**
     * Returns the install time from `AppInfoUtil` as a decimal string, so the caller receives text
     * rather than a long.
     */
    public static String getFirstInstallTime(){
        return Long.toString(AppInfoUtil.getFirstInstallTime(JniService.appActivity));
    }
    public static String getLastUpdateTime(){
        return Long.toString(AppInfoUtil.getLastUpdateTime(JniService.appActivity));
    }

    public static int getMobileType(){
        return 1;
    }

    /**
     * Pairs comma-separated keys and values by index and skips empty keys. A key without a
     * matching value gets "error". Example: keys "a,,b,c" with values "1,2,3" give a=1, b=3,
     * c=error. Because `split` drops trailing empty strings, values "1," count as one element. A
     * repeated key keeps its last value.
     */
    public static void onEventCount(String event,String key,String value){
        Log.e("onEventCount",event+" keyMap:"+key+"valueMap:"+value);
        final String eventID = event;
        final String keyMap = key;
        final String valueMap = value;
        appActivity.runOnUiThread(new Runnable() {
            public void run() {
                Map<String, String> refMap = new HashMap<String, String>();
                Bundle serviceBundle = new Bundle();
                String[] key = keyMap.split(",");
                String[] value = valueMap.split(",");
                for(int i=0;i<key.length;i++){
                    if(!key[i].isEmpty())
                    {
                        String valueString;
                        if(i<value.length)
                        {
                            valueString = value[i];
                        }
                        else
                        {
                            valueString = "error";
                        }
                        refMap.put(key[i],valueString);
                        serviceBundle.putString(key[i],valueString);
                    }
                }
                if(UMInterface.getDelegate() != null)
                    UMInterface.getDelegate().onEventCount(eventID, "",refMap);
            }
        });
    }


    /**
     * Parses keys and values exactly like `onEventCount`, then passes `nValue` to the delegate as
     * the event's number.
     */
    public static void onEventCalculation(String event,String key,String value,int nValue){
        Log.e("onEventCalculation",event+"key:"+key+"value:"+value);
        final String eventID = event;
        final String keyMap = key;
        final String valueMap = value;
        final int number = nValue;
        appActivity.runOnUiThread(new Runnable() {
            public void run() {
                Map<String, String> refMap = new HashMap<String, String>();
                Bundle serviceBundle = new Bundle();
                String[] key = keyMap.split(",");
                String[] value = valueMap.split(",");
                for(int i=0;i<key.length;i++){
                    if(!key[i].isEmpty())
                    {
                        String valueString;
                        if(i<value.length)
                        {
                            valueString = value[i];
                        }
                        else
                        {
                            valueString = "error";
                        }
                        refMap.put(key[i],valueString);
                        serviceBundle.putString(key[i],valueString);
                    }
                }
                if(UMInterface.getDelegate() != null)
                    UMInterface.getDelegate().onEventCalculation(eventID,"",refMap,number);
            }
        });
    }

    public static void onPageStart(String pageName){
        if(UMInterface.getDelegate() != null)
            UMInterface.getDelegate().onPageStart(pageName);
    }

    public static void onPageEnd(String pageName){
        if(UMInterface.getDelegate() != null)
            UMInterface.getDelegate().onPageEnd(pageName);
    }

    /**
     * State 1 starts, 2 finishes and 3 fails the level, with the level passed as a decimal string.
     * Other states, or a missing delegate, do nothing.
     */
    public static void onEventCross(int level,int state){
        if(UMInterface.getDelegate() != null)
        {
            String sLevel = String.valueOf(level);
            if(state == 1)
            {
                UMInterface.getDelegate().startLevel(sLevel);
            }
            else if(state == 2)
            {
                UMInterface.getDelegate().finishLevel(sLevel);
            }
            else if(state == 3)
            {
                UMInterface.getDelegate().failLevel(sLevel);
            }
        }
    }
    /**
     * Any exception from the clipboard copy is printed and not passed to the caller.
     */
    public static void copyTextToClipboard(String str){
        try {
            appActivity.copyTextToClipboard(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always returns the English language constant.
     */
    public static int getLanguageIdx(){
        return AppMacros.EM_LANGUAGE_ENGLISH;
    }
}
