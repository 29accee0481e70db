/*
 * Divides a pixel length by the display density and rounds half up: 495 px at density 3 gives 165.
 */
package com.alranix.hippo;

import android.content.Context;

public class UIUtils {
    /**
     * Pixels to density-independent pixels, rounded.
     */
    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
