/*
 * Keeps the host Activity in a static field and offers small device helpers: a network check, a
 * foreground check, and a toast that skips closing activities. init must run first. It stores the
 * Activity, fills device and version info through DeviceUtil and AppInfoUtil, then caches the
 * Android ID. Until init runs, the network check returns false and m_androidId keeps its initial
 * value.
 */
package com.alranix.common;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.widget.Toast;

import com.alranix.util.AppInfoUtil;
import com.alranix.util.DeviceUtil;

import java.util.List;

public class Common{
	
	private static Common instance = null;
	private static Activity m_activity =null;
	public static String m_androidId = "";
	
    /**
     * Creates the single instance on the first call and returns that same object on every later
     * call.
     */
    public static Common getInstance() {
        if (instance == null) {
            instance = new Common();
        }
        return instance;
    }
	
    public void init(Activity ac){
		m_activity =ac;
        //init the device info
		DeviceUtil.setDiveceInfo(m_activity);
		AppInfoUtil.setVersionCode(m_activity);
        m_androidId = DeviceUtil.getAndroidId(m_activity);
    }
    
    //判断是否有网络
    public static boolean isNetworkConnected(){
    	boolean bReval = false;
    	// Without init there is no Activity to get the service from, so the result stays false.
    	if (m_activity!=null) {
    		 ConnectivityManager mConnectivityManager = (ConnectivityManager) m_activity.getSystemService(Context.CONNECTIVITY_SERVICE);
    	     NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
    	     // getActiveNetworkInfo returns null when no network is active, which also leaves the
    	     // result false.
    	     if (mNetworkInfo != null) {
    	    	 bReval =  mNetworkInfo.isAvailable();
    	     }
		}
    	
    	return bReval;
    }
    
    public static boolean isAppOnForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getApplicationContext().getPackageName();

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // Only a process named exactly after this app's package and marked
            // IMPORTANCE_FOREGROUND counts; any lower importance, such as merely visible, gives
            // false.
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }

        return false;
    }

    public static void showToast(final Activity mContext, final String message) {
        // The state check happens inside the Runnable, so it reflects the Activity when the toast
        // is about to be shown, not when showToast was called.
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                boolean activityAvailable = true;
                // isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older devices check
                // isFinishing alone.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (mContext == null || mContext.isFinishing() || mContext.isDestroyed())
                        activityAvailable = false;
                } else {
                    if (mContext == null || mContext.isFinishing())
                        activityAvailable = false;
                }
                if (activityAvailable)
                    Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void startRecorder() {}
    public void stopRecorder() {}
}
