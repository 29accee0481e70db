/*
 * Reads the app's channel from manifest meta-data and its version code, first install time and
 * last update time from the package manager. The channel and version code are cached in static
 * fields that only the two setters fill. The three getters ask the package manager afresh on each
 * call, through getPackageInfo, and give 0 when the package is not found.
 */
package com.alranix.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Channel and package facts of the app: the channel comes from the manifest's meta-data CHANNEL,
 * the rest from the package's PackageInfo.
 */
public class AppInfoUtil {
    /**
     * Stays "" until setMyApplicationInfo finds a CHANNEL value; a later run without one keeps the
     * earlier value.
     */
    public static String m_channelId = "";
    public static int m_versionCode = 0;

    public static void setMyApplicationInfo(Application app) {
        try {
            ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.getString("CHANNEL") != null) {
                m_channelId = info.metaData.getString("CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void setVersionCode(Activity activity) {
        m_versionCode = getVersionCode(activity);
    }

    /**
     * Flag 0 asks for no extra sections. A NameNotFoundException is printed and becomes null,
     * which each getter below reports as 0.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static long getFirstInstallTime(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.firstInstallTime;
    }

    public static long getLastUpdateTime(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.lastUpdateTime;
    }
}
