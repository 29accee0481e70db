/*
 * A base class with no-op methods that also holds one process-wide delegate. An ad implementation
 * subclasses it and registers itself through setDelegate; callers fetch it with getDelegate and
 * check for null. Every query here returns false, so without an override the activity treats ads
 * as not showing.
 */
package com.alranix.cinterface;

import android.app.Application;

import com.alranix.base.BaseAppActivity;

public class MyAdInterface {
    static MyAdInterface m_delegate = null;

    public void setDelegate(MyAdInterface delegate){
        // An instance method that writes a static field, so the last call wins for the whole
        // process.
        m_delegate = delegate;
    }

    public static MyAdInterface getDelegate() { return m_delegate;}


    public void initActivity(BaseAppActivity baseAppActivity) {}

    public void  initAtApplication(Application app) {	}

    public void initAd(BaseAppActivity baseAppActivity, boolean b) {}
    
   	public void showVideo(int adType, String placement, int px, int py) {
    	
    }

    public void onResume() { }

    public void onPause() { }

    public void onDestroy() { }

    public boolean isShowAds() {return false;}

    public void playInterstitialAd(String mallPageName) { }

    public boolean isInterstitial() {
        return false;
    }

    public void playBanner(String placement, int showBanner) { }

    public boolean checkAD(int adType, String placement){ return false; }

    public void onLoadAD(String placement, int adType) { }
    
    public void initFacebookAd(BaseAppActivity  baseAppActivity) {
    	
    }

    public void closeAD(int adType){}

    public void playVideo(String placement){

    }

    public boolean getIsLoadedBanner(){return false;}
}
