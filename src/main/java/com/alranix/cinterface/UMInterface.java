/*
 * A base class for analytics hooks: its page, level, payment, lifecycle and event methods all do
 * nothing. A subclass with the real implementation registers itself with setDelegate, which
 * overwrites one static slot shared by the whole process. Callers read it with getDelegate and
 * must handle null until then. BaseAppActivity forwards only onResume and onPause here.
 */
package com.alranix.cinterface;

import android.app.Application;

import com.alranix.base.BaseAppActivity;

import java.util.HashMap;
import java.util.Map;

public class UMInterface {
    static UMInterface m_delegate = null;

    public void setDelegate(UMInterface delegate){
        m_delegate = delegate;
    }

    public static UMInterface getDelegate() {
        return m_delegate;
    }


    public void initUMConfigureActivity(BaseAppActivity baseAppActivity) {}

    public void onKillProcess() {}

    public void initData() {}

    public void initUMConfigureApplication(final Application app) {}
   	
	public void pay(double cash, double coin, int source) {}
	public void setMUPlayerLevel(int level) {}
	public void startLevel(String levelId) {}
	public void finishLevel(String levelId) {}
	public void failLevel(String levelId) {}

    public void onEvent(int eventid) {}



    public void onPageStart(String page) {}

    public void onPageEnd(String page) {}

    public void onResume() {}

    public void onPause() {}

    public void onEventNew(int eventid, HashMap<String, String> value) {}

    public void onEventNewValue(int eventid, Map<String, String> value, int tvalue) {}


    public void onEventCount(String eventid, String label, Map value) {}


    public void onEventCalculation(String eventid, String label, Map value, int du) {}
	
}
