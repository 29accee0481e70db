/*
 * Holds shared constants: integer codes for reward types, languages, callback results, login,
 * share and ad types, plus channel name strings. The channel strings are the keys that
 * CommonConfig uses to pick per-channel ad settings, so changing one of those strings changes
 * which map entries it matches.
 */
package com.alranix.common;

public class AppMacros {

    // the public data file name.
    public static final String FileDataName = "myData";
    // 1.登陆奖励,2.唤醒奖励
    public static final int RT_LoginReward=1;
    public static final int RT_WakeReward = 2;

    //0：中文，1：英文，2：印尼，3:神哪提，4：印地文 5.Gujarati
    public static final int EM_LANGUAGE_NON = -1;
    public static final int EM_LANGUAGE_CH = 0;
    public static final int EM_LANGUAGE_ENGLISH = 1;
    public static final int EM_LANGUAGE_INDONESIAN = 2;
    public static final int EM_LANGUAGE_MARATHI=3;
    public static final int EM_LANGUAGE_HINDI=4;
    public static final int EM_LANGUAGE_GUJARATI=5;
    public static final int EM_LANGUAGE_TAMIL=6;

    // 1.事件成功，2.事件失败，3.确认，4，取消 ,5,跳转
    public static final int CALL_SUCCESS = 1;
    public static final int CALL_FALIED = 2;
    public static final int CALL_SURE=3;
    public static final int CALL_CANCEL=4;
    public static final int CALL_GO = 5;

    // 1.facebook 2.oppo 3.shareit
    public static final int LoginType_FB = 1;
    public static final int LoginType_OPPO = 2;
    public static final int LoginType_SHAREIT = 3;



    // 1.系统 2.facebook，3,whatapp ,4,messenger
    public static final int ShareType_System = 1;
    public static final int ShareType_FB = 2 ;
    public static final int ShareType_WhatApp = 3;
    public static final int ShareType_Messenger = 4;

    // 广告类型
    public static final int AT_Banner_Top=1;
    public static final int AT_Banner_Bottom=2;
    public static final int AT_Interstitial=3;
    public static final int AT_RewardVideo=4;
    public static final int AT_Native=5;


    /** 以下是 渠道的 约束定义**/
    public  static final  String CHANNEL_GP="GooglePlay";
    public  static final  String CHANNEL_MI="MISTROE";
    public  static final  String CHANNEL_WGG="WGG";
    public  static final String CHANNEL_OPPOINDONESIA="oppoIndonesia";
    /**
     * CHANNEL_OPPO_INDIA and CHANNEL_OPPOINDIA hold the same string "oppoIndia", so a CommonConfig
     * lookup with either one finds the same entries.
     */
    public  static final String CHANNEL_OPPO_INDIA="oppoIndia";
    public  static final String CHANNEL_MI_NEW = "minew";
    public  static final String CHANNEL_SMALI = "smali";
    public  static final String CHANNEL_OPPOINDIA = "oppoIndia";
    public  static final String CHANNEL_GPMirror = "GPMirror";
    public  static final String CHANNEL_VIVO_INDIA = "vivoIndia";
    public  static final String CHANNEL_VIVO_INDONESIA = "vivoIndonesia";
    public  static final String CHANNEL_OPPO = "oppo";
    public  static final String CHANNEL_SANSUNG = "Sansung";
    /**
     * CHANNEL_MI_AndroidGo is a different string from CHANNEL_MI, so a lookup with it does not
     * match entries keyed by CHANNEL_MI.
     */
    public  static final String CHANNEL_MI_AndroidGo = "MISTROE_AndroidGo";
    public  static final String CHANNEL_HUAWEI = "Huawei";
    public  static final String CHANNEL_SHAREIT = "Shareit";
    public  static final String CHANNEL_9APP = "9app";
    public  static final String CHANNEL_IRONSOURCE = "IRONSOURCE";
}
