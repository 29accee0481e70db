/*
 * Exercises what native game code reaches through JniService and the helpers around it. It covers
 * analytics and share delegates, device and package info, the phone-state permission path,
 * PermissionUtils annotation dispatch, the clipboard, url and market intents, file download, pay,
 * network state, toasts and asset properties. Delegates set on throwaway instances are cleared
 * again so later tests don't reach them.
 */
package com.alranix.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.alranix.AppActivity;
import com.alranix.TestSupport;
import com.alranix.cinterface.UMInterface;
import com.alranix.cinterface.UMShareInterface;
import com.alranix.common.Common;
import com.alranix.common.PermissionUtils;
import com.alranix.util.DeviceUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Jobs 4 and 7 to 17: what the game's native code reaches through JniService. */
@RunWith(RobolectricTestRunner.class)
public class JniServiceTest {
    /**
     * Records delegate calls in order; JUnit builds a new test instance for each method, so the
     * list starts empty.
     */
    private final List<String> calls = new ArrayList<String>();
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void analyticsReachTheDelegate() {
        TestSupport.start();
        // setDelegate is called on a throwaway instance, yet JniService reaches the delegate, so
        // it is held statically. That is why it is cleared to null afterwards.
        new UMInterface().setDelegate(new UMInterface() {
            @Override public void onEventCount(String eventid, String label, Map value) { calls.add(eventid + value); }
            @Override public void onEventCalculation(String eventid, String label, Map value, int du) { calls.add(eventid + value + du); }
            @Override public void onPageStart(String page) { calls.add("start " + page); }
            @Override public void onPageEnd(String page) { calls.add("end " + page); }
            @Override public void startLevel(String levelId) { calls.add("level start " + levelId); }
            @Override public void finishLevel(String levelId) { calls.add("level finish " + levelId); }
            @Override public void failLevel(String levelId) { calls.add("level fail " + levelId); }
        });
        // The keys "a,b,,c" are paired by position with "1,2": the empty key is skipped and c,
        // with no value left, gets "error", giving {a=1, b=2, c=error}.
        JniService.onEventCount("e", "a,b,,c", "1,2");
        // The same map is built, and the duration 7 is passed through unchanged.
        JniService.onEventCalculation("f", "a,b,,c", "1,2", 7);
        JniService.onPageStart("home");
        JniService.onPageEnd("home");
        // Four state values for level 5 give only three delegate calls, so one state reaches no
        // level method.
        for (int state = 1; state <= 4; state++) {
            JniService.onEventCross(5, state);
        }
        new UMInterface().setDelegate(null);
        assertEquals(List.of("e{a=1, b=2, c=error}", "f{a=1, b=2, c=error}7", "start home", "end home",
                "level start 5", "level finish 5", "level fail 5"), calls);
    }

    @Test
    public void shareAndLoginReachTheDelegateAndPushSuccessTheEngine() {
        TestSupport.start();
        new UMShareInterface().setDelegate(new UMShareInterface() {
            @Override public void onShare(int para, String title, String content, String file) { calls.add(para + title + content + file); }
            @Override public void onLogin(int loginID) { calls.add("login " + loginID); }
        });
        // The share arguments arrive in order, concatenated here as "1tdu".
        JniService.share(1, "t", "d", "u");
        JniService.login(2);
        // The share delegate is cleared before pushSuccess, which goes to the engine as
        // shareSuccess; idle(0) runs any posted work before the engine log is read.
        new UMShareInterface().setDelegate(null);
        JniService.pushSuccess();
        TestSupport.idle(0);
        assertEquals(List.of("1tdu", "login 2"), calls);
        assertTrue(TestSupport.lines(TestSupport.ENGINE).contains("shareSuccess"));
    }

    @Test
    public void deviceAndAppInfo() throws Exception {
        // Permission, device id and ANDROID_ID are set before start, so setDiveceInfo can read the
        // device id during onCreate.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("device-1");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "android-1");
        TestSupport.start();
        // getMyDeviceId prefers a non-empty ANDROID_ID.
        assertEquals("android-1", JniService.getMyDeviceId());
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "");
        TestSupport.start();
        // With an empty ANDROID_ID it falls back to the telephony id that the first start stored.
        assertEquals("device-1", JniService.getMyDeviceId());
        assertFalse(JniService.getUUID().isEmpty());

        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        assertEquals(1, JniService.getVersionCode());
        assertEquals("GooglePlay", JniService.getChannelName());
        // The install and update times come back as decimal strings of the PackageInfo longs.
        assertEquals(Long.toString(info.firstInstallTime), JniService.getFirstInstallTime());
        assertEquals(Long.toString(info.lastUpdateTime), JniService.getLastUpdateTime());
    }

    @Test
    public void phoneStateIsAskedForAndReadOnceGranted() {
        // m_deviceId is static and may hold an earlier test's value, so it is reset first.
        DeviceUtil.m_deviceId = "";
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("device-2");
        AppActivity activity = TestSupport.start().get();
        // 1000 is the request code DeviceUtil uses for READ_PHONE_STATE.
        assertEquals(1000, shadowOf(activity).getLastRequestedPermission().requestCode);
        String[] permissions = {Manifest.permission.READ_PHONE_STATE};
        // A denied result and an empty result array must both leave the id unread.
        activity.onRequestPermissionsResult(1000, permissions, new int[]{PackageManager.PERMISSION_DENIED});
        activity.onRequestPermissionsResult(1000, permissions, new int[0]);
        assertEquals("", DeviceUtil.m_deviceId);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // With the permission now held, a granted result for code 1000 runs the read again and
        // picks up device-2.
        activity.onRequestPermissionsResult(1000, permissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("device-2", DeviceUtil.m_deviceId);
    }

    /**
     * Request code 1 has two granted handlers and one denied handler. Code 2 has only a granted
     * handler.
     */
    public static class AnnotatedActivity extends Activity {
        final List<String> called = new ArrayList<String>();
        @PermissionUtils.PermissionHelper(permissionResult = true, requestCode = 1) void granted() { called.add("granted"); }
        @PermissionUtils.PermissionHelper(permissionResult = true, requestCode = 1) void grantedToo() { called.add("granted"); }
        @PermissionUtils.PermissionHelper(permissionResult = false, requestCode = 1) void denied() { called.add("denied"); }
        @PermissionUtils.PermissionHelper(permissionResult = true, requestCode = 2) void other() { called.add("other"); }
    }

    @Test
    public void injectActivityCallsTheFirstMatchingMethodOnly() {
        AnnotatedActivity activity = Robolectric.buildActivity(AnnotatedActivity.class).get();
        // Both granted handlers match (true, 1), yet only one "granted" is expected. (false, 1)
        // reaches denied, and (false, 2) matches nothing.
        PermissionUtils.injectActivity(activity, true, 1);
        PermissionUtils.injectActivity(activity, false, 1);
        PermissionUtils.injectActivity(activity, false, 2);
        assertEquals(List.of("granted", "denied"), activity.called);
    }

    @Test
    public void copyTextToClipboard() {
        TestSupport.start();
        JniService.copyTextToClipboard("copied");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text must be the first item of the primary clip.
        assertEquals("copied", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void linksOpenTheirUrlsAndTheMarket() {
        AppActivity activity = TestSupport.start().get();
        // openUrl takes no argument and opens a fixed market details url.
        JniService.openUrl();
        assertEquals("market://details?id=com.madnow.blocknetearninglib", shadowOf(activity).getNextStartedActivity().getDataString());
        JniService.openOtherUrl("https://example.org/page");
        assertEquals("https://example.org/page", shadowOf(activity).getNextStartedActivity().getDataString());
        // launchMarket opens the same url but pins the intent to com.android.vending, the value
        // propertiesAreReadFromTheAssets finds under MarketGooglePlay.
        JniService.launchMarket();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.madnow.blocknetearninglib", market.getDataString());
        assertEquals("com.android.vending", market.getPackage());

        // With activity checking on, Robolectric finds no handler for the pinned intent.
        // launchMarket then shows a toast whose text starts with a space.
        shadowOf(app).checkActivities(true);
        JniService.launchMarket();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadFileFetchesIntoTheFilesFolder() throws Exception {
        // Port 0 picks a free port. The "/file" context matches by path prefix, so "/file-missing"
        // also reaches this handler and gets 404.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/file", exchange -> {
            byte[] body = "payload".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/file") ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            TestSupport.start();
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            // The 404 makes opening the stream fail before the output file is made, so missing.txt
            // must not appear.
            JniService.downloadFile(base + "/file-missing", "missing.txt");
            JniService.downloadFile(base + "/file", "got.txt");
            File got = new File(app.getFilesDir(), "got.txt");
            // Each download runs on its own thread; this polls up to 100 times 50 ms, five
            // seconds, until all 7 bytes of "payload" are on disk.
            for (int i = 0; i < 100 && !(got.exists() && got.length() == 7); i++) {
                Thread.sleep(50);
            }
            assertEquals("payload", new String(Files.readAllBytes(got.toPath()), StandardCharsets.UTF_8));
            assertFalse(new File(app.getFilesDir(), "missing.txt").exists());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void payGoesToPayServiceForCpIdEightOnly() {
        TestSupport.start();
        // Only the call whose second argument is 8 reaches PayService, so buyId stays 7 after the
        // second call.
        JniService.toPay(7, 8);
        JniService.toPay(9, 1);
        assertEquals(7, PayService.buyId);
    }

    @Test
    public void networkAndToasts() {
        AppActivity activity = TestSupport.start().get();
        // Robolectric reports a connected network by default; clearing the active network info
        // makes the check false.
        assertTrue(Common.isNetworkConnected());
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(Common.isNetworkConnected());

        Common.showToast(activity, "common");
        assertEquals("common", ShadowToast.getTextOfLatestToast());
        CommonService.getInstance().showToast(activity, "service");
        assertEquals("service", ShadowToast.getTextOfLatestToast());
        // Once the activity is finishing, neither toast helper shows anything, so the count stays
        // at the two earlier toasts.
        activity.finish();
        Common.showToast(activity, "late");
        CommonService.getInstance().showToast(activity, "late");
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void propertiesAreReadFromTheAssets() {
        PropertyService properties = new PropertyService();
        // Before init nothing is loaded, so the lookup gives null.
        assertNull(properties.getChannelPropertie("MarketGooglePlay"));
        properties.init(app);
        assertEquals("com.android.vending", properties.getPropertie("MarketGooglePlay"));
        // The channel properties are read from the named asset file, separately from the ones init
        // loads.
        properties.initChannelProperties(app, "property.tex");
        assertEquals("com.android.vending", properties.getChannelPropertie("MarketGooglePlay"));
    }
}
