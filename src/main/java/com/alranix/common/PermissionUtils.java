/*
 * Routes a permission result to the Activity method whose PermissionHelper values match, found by
 * reflection. Separately, it refreshes device info when request code 1000 is granted.
 */
package com.alranix.common;

import android.app.Activity;

import com.alranix.util.DeviceUtil;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PermissionUtils {
    /**
     * 注解处理类
     */
    public static void injectActivity(Activity activity, boolean isPermission, int requestCode) {
        // getDeclaredMethods lists the methods declared on the Activity's own class, including
        // private ones but not inherited ones; setAccessible below lets the private ones be
        // called.
        Method[] methods = activity.getClass().getDeclaredMethods();

        for (Method method : methods) {
            if (method.isAnnotationPresent(PermissionHelper.class)) {
                PermissionHelper ph = method.getAnnotation(PermissionHelper.class);

                if (isPermission == ph.permissionResult() &&
                        requestCode == ph.requestCode()) {
                    try {
                        method.setAccessible(true);
                        method.invoke(activity);
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    // Only the first matching method runs, even if its call threw. When several
                    // methods match, which one comes first is not fixed, because
                    // getDeclaredMethods returns methods in no defined order.
                    break;
                }
            }
        }
    }

    /**
     * 权限申请处理
     */
    public static void onRequestPermissionsResult(Activity activity, boolean isPermission, int requestCode) {
        if (isPermission) {
            // 单个权限
            switch (requestCode) {
                // 用户同意设备信息权限
                case 1000: {
                    DeviceUtil.setDiveceInfo(activity);
                }
                break;
            }
        }
    }

    // 定义注解
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    public @interface PermissionHelper {
        boolean permissionResult();
        int requestCode();
    }
}
