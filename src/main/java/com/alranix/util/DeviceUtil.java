/*
 * Fills two static identifiers for later reads. The UUID is random, is made on the first call and
 * is kept for the rest of the process. The telephony device id is read only while READ_PHONE_STATE
 * is held.
 */
package com.alranix.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.UUID;

/**
 * Device identifiers; the device id needs READ_PHONE_STATE, asked for with request code 1000, and
 * PermissionUtils calls setDiveceInfo again when it is granted.
 */
public class DeviceUtil {
    public static String m_deviceId = "";
    public static String m_uuid = "";

    public static void setDiveceInfo(Activity activity) {
        if (m_uuid.isEmpty()) {
            m_uuid = UUID.randomUUID().toString();
        }
        // On API 23 and up without the permission, it is requested and the method returns before
        // reading, so m_deviceId keeps its old value until a call made with the permission held.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 1000);
            return;
        }
        try {
            TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
            String deviceId = tm.getDeviceId();
            // A null id is ignored rather than overwriting an earlier one.
            if (deviceId != null) {
                m_deviceId = deviceId;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getAndroidId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }
}
