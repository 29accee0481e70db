/*
 * Drives the launcher activity through Robolectric and checks the wake lock and background return,
 * back-key focus, logo hiding, full-screen flags and exit. Engine and ad-SDK calls are read back
 * as log lines through TestSupport.
 */
package com.alranix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.alranix.service.JniService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPowerManager;

import java.util.Collections;
import java.util.List;

/** Jobs 2, 3, 5, 14 and 15: the activity's lifecycle, back key, logo, exit and full screen. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void lifecycleHoldsTheWakeLockAndReportsAReturnFromTheBackground() {
        ActivityController<AppActivity> controller = TestSupport.start();
        // Pausing releases the wake lock and passes onAppPause to the ad SDK. Resuming takes the
        // lock again and makes onAppResume the newest SDK line.
        controller.pause();
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        assertTrue(TestSupport.lines(TestSupport.AD_SDK).contains("onAppPause"));
        controller.resume();
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        List<String> sdk = TestSupport.lines(TestSupport.AD_SDK);
        assertEquals("onAppResume", sdk.get(sdk.size() - 1));
        // A full stop and restart while the process still ranks as foreground must not tell the
        // engine enterForeground; idle(0) first runs anything posted on the looper.
        controller.pause().stop().restart().start().resume();
        TestSupport.idle(0);
        assertFalse(TestSupport.lines(TestSupport.ENGINE).contains("enterForeground"));

        // The shadow ActivityManager now reports this process as cached. The test expects the same
        // round trip to send enterForeground once the process ranks that way.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                controller.get().getPackageName(), Process.myPid(), null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        ActivityManager am = (ActivityManager) controller.get().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setProcesses(Collections.singletonList(process));
        controller.pause().stop().restart().start().resume();
        TestSupport.idle(0);
        assertTrue(TestSupport.lines(TestSupport.ENGINE).contains("enterForeground"));
    }

    @Test
    public void backKeyIsSwallowedAndFocusGoesToTheEngine() {
        AppActivity activity = TestSupport.start().get();
        // Child 0 of the content view is the GL surface and child 1 the logo (see AppStartTest).
        // Focusing the logo lets the test see back move focus to the GL view.
        View logo = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(1);
        logo.setFocusableInTouchMode(true);
        logo.requestFocus();
        assertFalse(activity.getGLSurfaceView().hasFocus());
        // True means the key is consumed; the later isFinishing check shows back does not close
        // the activity.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(activity.getGLSurfaceView().hasFocus());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void finishedLaunchHidesTheLogo() {
        AppActivity activity = TestSupport.start().get();
        JniService.applicationDidFinishLaunching();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // No idle is run, so the logo must already be gone when the call returns.
        assertEquals(View.GONE, content.getChildAt(1).getVisibility());
    }

    @Test
    public void exitFinishesAndHideKeybordGoesFullScreen() {
        AppActivity activity = TestSupport.start().get();
        // The flags are cleared first, so the assertion proves hideKeybord set them.
        activity.getWindow().getDecorView().setSystemUiVisibility(0);
        JniService.hideKeybord();
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        // The mask compares only the three immersive flags; other bits may be set.
        assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY,
                flags & (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY));
        JniService.exitGame(0);
        assertTrue(activity.isFinishing());
    }
}
