/*
 * Loads the game's native library when the class is first used, then installs MultiDex and records
 * app info.
 */
package com.alranix.base;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.alranix.util.AppInfoUtil;

import org.cocos2dx.lib.Cocos2dxActivity;

public class BaseApplication extends Application {

    static {
        try {
            // A failed load is only printed, so the error shows up later, at the first native
            // call.
            System.loadLibrary("CrushSaga");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static Cocos2dxActivity sActivity = null;

    @Override
    public void onCreate() {
        super.onCreate();
        AppInfoUtil.setMyApplicationInfo(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before classes from secondary dex files are loaded.
        MultiDex.install(this);
    }

}
