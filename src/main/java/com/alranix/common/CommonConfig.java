/*
 * Maps each supported channel name to the SDK keys and ad IDs used for that channel. There is one
 * map for the ad app token and one map per ad network and slot name, for Facebook, AdMob and
 * Unity. Every map holds the same seven channel keys from AppMacros: GP, 9APP, MI, MI_NEW, SMALI,
 * OPPOINDIA and OPPOINDONESIA. A caller picks a value with get on the current channel name, so a
 * channel outside those seven, such as CHANNEL_HUAWEI, gets null. The plain constants at the top
 * are single app-wide keys that do not vary by channel.
 */
package com.alranix.common;

import java.util.HashMap;
import java.util.Map;

public class CommonConfig {

    /**
     * These single keys apply to every channel; only the maps below change with the channel.
     */
    public static  final String UMAppKey ="YOUR_UMENG_APP_KEY";
    public static  final String UMSecret ="";
    public static  final String Base64EncodedPublicKey ="YOUR_BASE64_ENCODED_PUBLIC_KEY";
    // ADS

    public static final String Bugly_Id = "YOUR_BUGLY_ID";
    public static final String Firebas_AppKey = "YOUR_FIREBASE_APP_KEY";

    /**
     * Double-brace initialisation builds each map as an anonymous HashMap subclass filled in its
     * instance initializer. final fixes only the reference, so a put call made elsewhere would
     * still change the shared entries.
     */
    public static final Map<String,String> AdAppToken = new HashMap<String, String>(){{
        put(AppMacros.CHANNEL_GP,"YOUR_AD_APP_TOKEN_GP");
        put(AppMacros.CHANNEL_9APP,"YOUR_AD_APP_TOKEN_9APP");
        put(AppMacros.CHANNEL_MI,"YOUR_AD_APP_TOKEN_MI");
        // MI and MI_NEW are separate keys that happen to get the same token, as do the two oppo
        // channels, so changing one of a pair does not update the other.
        put(AppMacros.CHANNEL_MI_NEW,"YOUR_AD_APP_TOKEN_MI");
        put(AppMacros.CHANNEL_SMALI,"YOUR_AD_APP_TOKEN_SMALI");
        // CHANNEL_OPPOINDIA has the same string as AppMacros.CHANNEL_OPPO_INDIA, so a lookup with
        // either constant returns this entry.
        put(AppMacros.CHANNEL_OPPOINDIA,"YOUR_AD_APP_TOKEN_OPPO");
        put(AppMacros.CHANNEL_OPPOINDONESIA,"YOUR_AD_APP_TOKEN_OPPO");
    }};


    public static final Map<String,String> FBAd_appId = new HashMap<String, String>(){{
        put(AppMacros.CHANNEL_GP,"YOUR_FB_APP_ID");
        put(AppMacros.CHANNEL_9APP,"");
        put(AppMacros.CHANNEL_MI,"YOUR_FB_APP_ID");
        put(AppMacros.CHANNEL_MI_NEW,"YOUR_FB_APP_ID");
        put(AppMacros.CHANNEL_SMALI,"YOUR_FB_APP_ID");
        put(AppMacros.CHANNEL_OPPOINDIA,"");
        put(AppMacros.CHANNEL_OPPOINDONESIA,"");
    }};

    /**
     * The insertion order here differs from the maps above, but HashMap ignores order, so a lookup
     * with the same key works the same way in every map.
     */
    public static final Map<String,String> FBAd_IId = new HashMap<String, String>(){{
        put(AppMacros.CHANNEL_GP,"YOUR_FB_INTERSTITIAL_ID");
        put(AppMacros.CHANNEL_9APP,"");
        put(AppMacros.CHANNEL_MI,"");
        put(AppMacros.CHANNEL_SMALI,"");
        put(AppMacros.CHANNEL_MI_NEW,"");
        put(AppMacros.CHANNEL_OPPOINDIA,"");
        put(AppMacros.CHANNEL_OPPOINDONESIA,"");
    }};

    public static final Map<String,String> FBAd_BBottomId = new HashMap<String, String>(){{
        put(AppMacros.CHANNEL_GP,"");
        put(AppMacros.CHANNEL_9APP,"");
        put(AppMacros.CHANNEL_MI,"");
        put(AppMacros.CHANNEL_SMALI,"");
        put(AppMacros.CHANNEL_MI_NEW,"");
        put(AppMacros.CHANNEL_OPPOINDIA,"");
        put(AppMacros.CHANNEL_OPPOINDONESIA,"");
    }};

    public static final Map<String,String> FBAD_RewardedId = new HashMap<String, String>(){{
        put(AppMacros.CHANNEL_GP,"YOUR_FB_REWARDED_ID");
        put(AppMacros.CHANNEL_9APP,"");
        put(AppMacros.CHANNEL_MI,"");
        put(AppMacros.CHANNEL_SMALI,"");
        put(AppMacros.CHANNEL_MI_NEW,"");
        put(AppMacros.CHANNEL_OPPOINDIA,"");
        put(AppMacros.CHANNEL_OPPOINDONESIA,"");
    }};



    /**
     * A channel added to the program needs an entry in every map, because no map falls back to
     * another channel's value and a missing key returns null from get.
     */
    public static final Map<String,String> AdmobAd_appId = new HashMap<String, String>(){{
        put(AppMacros.CHANNEL_GP,"YOUR_ADMOB_APP_ID_GP");
        put(AppMacros.CHANNEL_9APP,"YOUR_ADMOB_APP_ID");
        put(AppMacros.CHANNEL_MI,"");
        put(AppMacros.CHANNEL_MI_NEW,"");
        put(AppMacros.CHANNEL_SMALI,"YOUR_ADMOB_APP_ID");
        put(AppMacros.CHANNEL_OPPOINDIA,"YOUR_ADMOB_APP_ID");
        put(AppMacros.CHANNEL_OPPOINDONESIA,"YOUR_ADMOB_APP_ID");
    }};

    public static final Map<String,String> AdmobAd_IId = new HashMap<String, String>(){{
        put(AppMacros.CHANNEL_GP,"YOUR_ADMOB_INTERSTITIAL_ID_GP");
        put(AppMacros.CHANNEL_9APP,"YOUR_ADMOB_INTERSTITIAL_ID");
        put(AppMacros.CHANNEL_MI,"");
        put(AppMacros.CHANNEL_SMALI,"YOUR_ADMOB_INTERSTITIAL_ID");
        put(AppMacros.CHANNEL_MI_NEW,"");
        put(AppMacros.CHANNEL_OPPOINDIA,"YOUR_ADMOB_INTERSTITIAL_ID");
        put(AppMacros.CHANNEL_OPPOINDONESIA,"YOUR_ADMOB_INTERSTITIAL_ID");
    }};

    public static final Map<String,String> AdmobAd_BBottomId = new HashMap<String, String>(){{
        put(AppMacros.CHANNEL_GP,"YOUR_ADMOB_BANNER_ID_GP");
        put(AppMacros.CHANNEL_9APP,"YOUR_ADMOB_BANNER_ID");
        put(AppMacros.CHANNEL_MI,"");
        put(AppMacros.CHANNEL_SMALI,"YOUR_ADMOB_BANNER_ID");
        put(AppMacros.CHANNEL_MI_NEW,"");
        put(AppMacros.CHANNEL_OPPOINDIA,"YOUR_ADMOB_BANNER_ID");
        put(AppMacros.CHANNEL_OPPOINDONESIA,"YOUR_ADMOB_BANNER_ID");
    }};

    public static final Map<String,String> AdmobAD_RewardedId = new HashMap<String, String>(){{
        put(AppMacros.CHANNEL_GP,"YOUR_ADMOB_REWARDED_ID_GP");
        put(AppMacros.CHANNEL_9APP,"YOUR_ADMOB_REWARDED_ID");
        put(AppMacros.CHANNEL_MI,"");
        put(AppMacros.CHANNEL_SMALI,"YOUR_ADMOB_REWARDED_ID");
        put(AppMacros.CHANNEL_MI_NEW,"");
        put(AppMacros.CHANNEL_OPPOINDIA,"YOUR_ADMOB_REWARDED_ID");
        put(AppMacros.CHANNEL_OPPOINDONESIA,"YOUR_ADMOB_REWARDED_ID");
    }};


    public static final Map<String,String> UnityAdGameId = new HashMap<String, String>(){{
        put(AppMacros.CHANNEL_GP,"YOUR_UNITY_GAME_ID_GP");
        put(AppMacros.CHANNEL_9APP,"YOUR_UNITY_GAME_ID");
        put(AppMacros.CHANNEL_MI,"");
        put(AppMacros.CHANNEL_SMALI,"YOUR_UNITY_GAME_ID");
        put(AppMacros.CHANNEL_MI_NEW,"");
        put(AppMacros.CHANNEL_OPPOINDIA,"YOUR_UNITY_GAME_ID");
        put(AppMacros.CHANNEL_OPPOINDONESIA,"YOUR_UNITY_GAME_ID");
    }};

    public static final Map<String,String> UnityAdInterstitialAd = new HashMap<String, String>(){{
        put(AppMacros.CHANNEL_GP,"");
        put(AppMacros.CHANNEL_9APP,"video");
        put(AppMacros.CHANNEL_MI,"");
        put(AppMacros.CHANNEL_SMALI,"video");
        put(AppMacros.CHANNEL_MI_NEW,"");
        put(AppMacros.CHANNEL_OPPOINDIA,"video");
        put(AppMacros.CHANNEL_OPPOINDONESIA,"video");
    }};

    /**
     * In every AdmobAd and Unity map, MI and MI_NEW hold the empty string while the other five
     * channels hold a non-empty value.
     */
    public static final Map<String,String> UnityAdRewardedId = new HashMap<String, String>(){{
        put(AppMacros.CHANNEL_GP,"rewardedVideo");
        put(AppMacros.CHANNEL_9APP,"rewardedVideo");
        put(AppMacros.CHANNEL_MI,"");
        put(AppMacros.CHANNEL_SMALI,"rewardedVideo");
        put(AppMacros.CHANNEL_MI_NEW,"");
        put(AppMacros.CHANNEL_OPPOINDIA,"rewardedVideo");
        put(AppMacros.CHANNEL_OPPOINDONESIA,"rewardedVideo");
    }};

}
