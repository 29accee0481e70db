package com.alranix.util;

import android.content.Context;

import com.alranix.common.AppMacros;

/**
 * Small notes kept in the app's SharedPreferences file AppMacros.FileDataName; a note never saved
 * reads "0".
 */
public class FilesUtil {
    /**
     * A key never saved reads "0", the same as a saved "0".
     */
    public static String getSettingNote(Context context, String key) {
        return context.getSharedPreferences(AppMacros.FileDataName, Context.MODE_PRIVATE).getString(key, "0");
    }

    public static void saveSettingNote(Context context, String key, String value) {
        // apply writes to disk in the background; the new value is readable at once.
        context.getSharedPreferences(AppMacros.FileDataName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
