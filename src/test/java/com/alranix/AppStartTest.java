/*
 * Starts the launcher and lets two seconds of posted work run. It then prints the application
 * class, channel, content views and captured engine and ad-SDK lines, and asserts the state after
 * start. The printing lets a run of this test alone show what came up.
 */
package com.alranix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alranix.base.BaseApplication;
import com.alranix.cinterface.MyAdInterface;
import com.alranix.hippo.HippoAdService;
import com.alranix.service.JniService;
import com.alranix.util.AppInfoUtil;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

/** Job 1, the start; run alone, it is the app's start under Robolectric and prints what started. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startsTheApplicationAndTheLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        AppActivity activity = TestSupport.start().get();
        // Two seconds let the delayed ad loads run; HippoAdServiceTest shows checkAD(3) is false
        // before that.
        TestSupport.idle(2);

        ViewGroup content = activity.findViewById(android.R.id.content);
        System.out.println("application: " + app.getClass().getName() + ", channel " + AppInfoUtil.m_channelId);
        System.out.println("activity: " + activity.getClass().getName());
        for (int i = 0; i < content.getChildCount(); i++) {
            View view = content.getChildAt(i);
            System.out.println("view " + i + ": " + view.getClass().getName() + (view.getVisibility() == View.VISIBLE ? " (visible)" : " (hidden)"));
        }
        System.out.println("engine: " + TestSupport.lines(TestSupport.ENGINE));
        System.out.println("ad SDK: " + TestSupport.lines(TestSupport.AD_SDK));

        assertTrue(app instanceof BaseApplication);
        // The channel is the CHANNEL meta-data that AppInfoUtil read during start.
        assertEquals("GooglePlay", AppInfoUtil.m_channelId);
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        // The GL surface sits at index 0 and the logo image at index 1. The logo stays visible
        // because the engine has not reported a finished launch.
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        assertTrue(content.getChildAt(1) instanceof ImageView);
        assertEquals(View.VISIBLE, content.getChildAt(1).getVisibility());
        assertTrue(TestSupport.lines(TestSupport.ENGINE).contains("appActivityOnCreate"));
        // The ad delegate must be the very singleton that AppActivity initialised, not a copy.
        assertSame(HippoAdService.getInstance(), MyAdInterface.getDelegate());
        assertTrue(TestSupport.lines(TestSupport.AD_SDK).contains("loadRewardVideoAds YOUR_REWARD_ID"));
        // Passes only because the loads ran during the idle above.
        assertTrue(JniService.checkAD(3, ""));
    }
}
