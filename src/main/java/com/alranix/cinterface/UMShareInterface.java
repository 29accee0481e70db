/*
 * A base class for share and login hooks with no-op methods. A subclass registers through
 * setDelegate, and BaseAppActivity calls its initActivity in onCreate when one is set.
 */
package com.alranix.cinterface;

import android.app.Application;

import com.alranix.base.BaseAppActivity;

public class UMShareInterface {
    static UMShareInterface m_delegate = null;

    public void setDelegate(UMShareInterface delegate){
        m_delegate = delegate;
    }

    public static UMShareInterface getDelegate() {
        return m_delegate;
    }

    public void onShare(int shareType, String title, String content, String url) { }
    public void onLogin(int loginID) { }

    public void initActivity(BaseAppActivity baseAppActivity) { }

    public void initApplication(Application app) { }

    public void onPause() { }
    public void onResume() { }
    public void onDestroy() { }
}
