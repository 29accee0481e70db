package com.alranix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Starts the launcher as the manifest joins it and reads what reached the stand-ins. */
public final class TestSupport {
    public static final String ENGINE = "CrushSaga";
    public static final String AD_SDK = "HippoAdSdk";

    /**
     * Builds a new activity on each call and takes it to resumed and visible; earlier activities
     * are left as they are.
     */
    public static ActivityController<AppActivity> start() {
        return Robolectric.buildActivity(AppActivity.class).create().start().resume().visible();
    }

    /** Runs what is due on the main looper, which stands in for the GL thread too, in the next seconds. */
    public static void idle(long seconds) {
        // An argument of 0 runs only what is already due, without moving the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Messages logged under the tag, in logged order.
     */
    public static List<String> lines(String tag) {
        List<String> lines = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.add(item.msg);
        }
        return lines;
    }
}
