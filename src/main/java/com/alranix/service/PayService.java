/*
 * Stores the requested buy id in a static field and posts an empty runnable to the UI thread;
 * `activity` must be assigned before `toPay` is called.
 */
package com.alranix.service;

import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxActivity;

public class PayService{
    static int buyId;
    public static void toPay(final int buyId) {
        PayService.buyId = buyId;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public static Cocos2dxActivity activity;
    private static void Pay(HashMap<String, String> detailsMap) {
    }
}
