package com.alranix.cinterface;

import android.app.Application;

import com.alranix.base.BaseAppActivity;

/**
 * Base share and login delegate with no-op methods; BaseAppActivity calls initActivity only when a
 * delegate has been set.
 */
public class UMShareInterface {
    static UMShareInterface _ourInstance = null;

    public void setDelegate(UMShareInterface umInterface){
        _ourInstance = umInterface;
    }

    public static UMShareInterface getDelegate() {
        return _ourInstance;
    }

    public void onShare(int para, String title, String content, String file) { }
    public void onLogin(int loginID) { }

    public void initActivity(BaseAppActivity baseAppActivity) { }

    public void initApplication(Application app) { }

    public void onPause() { }
    public void onResume() { }
    public void onDestroy() { }
}
