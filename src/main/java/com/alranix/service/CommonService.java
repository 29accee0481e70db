/*
 * A lazily created singleton with two activity helpers. `launchMarket` opens a store page whose
 * address and target app package are looked up per channel through native properties. `showToast`
 * posts a short toast on the UI thread unless the activity is finishing or destroyed.
 */
package com.alranix.service;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import com.alranix.util.AppInfoUtil;

public class CommonService {
    public static CommonService instance;
    public static CommonService getInstance() {
        if(instance==null){
            instance = new CommonService();
        }
        return instance;
    }

    public void launchMarket(final Activity activity) {
        // Keys are built by appending the channel id. A channel "abc" reads "Urlabc" for the
        // address and "Marketabc" for the store package.
        String url = "Url" + AppInfoUtil.m_channelId;
        Uri uri = Uri.parse(PushJniService.getPropertyByKey(url));
        String packageName = "Market" + AppInfoUtil.m_channelId;
        packageName = PushJniService.getPropertyByKey(packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // A null or empty package leaves the intent unrestricted, so any app that handles the
        // address may open it.
        if(packageName != null && !packageName.isEmpty())
            intent.setPackage(packageName);
        try{
            activity.startActivity(intent);
        }catch (ActivityNotFoundException anfe){
            // When no app can handle the intent, the user sees a long toast instead of a crash.
            Toast.makeText(activity, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    public void showToast(Activity activity, String msg){
        activity.runOnUiThread(new Runnable() {
            public void run() {
                boolean bCanShowToast = true;
                // `isDestroyed` is only available from API 17 onward, so older devices check only
                // `isFinishing`.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                {
                    if(activity==null||activity.isFinishing()||activity.isDestroyed()){
                        bCanShowToast = false;
                    }
                }else{
                    if(activity==null||activity.isFinishing()){
                        bCanShowToast = false;
                    }
                }
                if(bCanShowToast){
                    Toast.makeText(activity,msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
