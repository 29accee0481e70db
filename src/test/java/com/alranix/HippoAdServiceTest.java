/*
 * Follows ads from JniService through HippoAdService to the logged SDK calls and back to the
 * engine. It covers the reward report, the banner, full-screen and native calls, and the delay
 * before loads. A first launch makes the loads wait and skips the splash, while an install older
 * than twenty seconds shows the splash.
 */
package com.alranix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.alranix.hippo.HippoAdService;
import com.alranix.service.JniService;
import com.alranix.util.FilesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Job 6: ads through JniService and HippoAdService to the ad SDK, and the reward's report to the game. */
@RunWith(RobolectricTestRunner.class)
public class HippoAdServiceTest {
    /**
     * Throws if the engine has logged nothing yet.
     */
    private static String lastEngineLine() {
        List<String> lines = TestSupport.lines(TestSupport.ENGINE);
        return lines.get(lines.size() - 1);
    }

    @Test
    public void rewardVideoReportsWhetherItWasWatched() {
        TestSupport.start();
        // Before the loads run, no reward video is ready, so the engine is told 2 with type 4 and
        // the scene name.
        JniService.showAD(4, "early", 0, 0);
        TestSupport.idle(0);
        assertEquals("onVideoAdReward 2 4 early", lastEngineLine());

        // Once loaded, the SDK under test completes the video and then closes it, so the engine
        // gets 1, the rewarded result.
        TestSupport.idle(2);
        JniService.showAD(4, "scene", 0, 0);
        TestSupport.idle(0);
        assertEquals("onVideoAdReward 1 4 scene", lastEngineLine());

        // A close with no completion before it reports 2. Type 4 and scene "scene" come from the
        // last show, so HippoAdService keeps them between calls.
        HippoAdService.getInstance().hippoAdsClosed("hippo", "YOUR_REWARD_ID", "");
        TestSupport.idle(0);
        assertEquals("onVideoAdReward 2 4 scene", lastEngineLine());
    }

    @Test
    public void bannerFullScreenAndNativeAreShownAndHidden() {
        // Fixes the screen at 360x640 dp and density 3, which the expected native position values
        // depend on.
        RuntimeEnvironment.setQualifiers("w360dp-h640dp-xxhdpi");
        TestSupport.start();
        assertFalse(JniService.checkAD(3, ""));
        TestSupport.idle(2);
        assertTrue(JniService.checkAD(3, ""));

        // Closing type 2 hides the banner, type 3 shows the full-screen video, and type 5 places
        // the native ad before showing it. Closing type 5 hides the native ad.
        JniService.showAD(2, "", 0, 0);
        JniService.closeAD(2);
        JniService.showAD(3, "", 0, 0);
        JniService.showAD(5, "", 0, 100);
        JniService.closeAD(5);
        List<String> sdk = TestSupport.lines(TestSupport.AD_SDK);
        // Only the last six SDK lines are compared, so the load and init lines from start don't
        // matter.
        assertEquals(List.of("showBannerAds YOUR_BANNER_ID BOTTOM", "hideBanner",
                "showFullScreenVideoAds YOUR_FULLSCREENVIDEO_ID",
                "setNativeExpressPosition YOUR_NATIVE_ID 165 150", "showNativeExpressAd YOUR_NATIVE_ID",
                "hideNativeExpressAd"), sdk.subList(sdk.size() - 6, sdk.size()));
    }

    @Test
    public void firstLaunchDelaysTheLoadsAndTheSplashWaitsTwentySeconds() {
        Application app = RuntimeEnvironment.getApplication();
        // An install time of now makes this start count as a first launch.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).firstInstallTime =
                System.currentTimeMillis();
        TestSupport.start();
        // One second in, nothing is ready yet, but the onLoad note already reads "1".
        TestSupport.idle(1);
        assertFalse(JniService.checkAD(3, ""));
        assertEquals("1", FilesUtil.getSettingNote(app, "onLoad"));
        TestSupport.idle(1);
        // The second second lets the loads run. No splash was requested on this first launch.
        assertTrue(JniService.checkAD(3, ""));
        assertFalse(TestSupport.lines(TestSupport.AD_SDK).contains("loadAndShowSplashAd YOUR_SPLASHAD_ID"));

        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).firstInstallTime =
                System.currentTimeMillis() - 21000;
        TestSupport.start();
        assertTrue(JniService.checkAD(3, ""));
        assertTrue(TestSupport.lines(TestSupport.AD_SDK).contains("loadAndShowSplashAd YOUR_SPLASHAD_ID"));
    }
}
