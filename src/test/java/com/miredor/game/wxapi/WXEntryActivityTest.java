/*
 * Exercises WXEntryActivity, the activity that hosts the Unity player, always launched through
 * GameHost.start(). The tests cover view layout and lifecycle forwarding to the player, a relaunch
 * handing over to the live host, the debugger check, the advice overlay, runtime permission
 * answers, the OAID and SDK-init calls, and static utilities. Messages sent to the game are read
 * from UnityPlayer.messages as "Object.Method(arg)" strings, and the player's own lifecycle calls
 * are read from player.calls.
 */
package com.miredor.game.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Debug;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.miredor.game.ProcessExit;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    private static final String[] GRANTED = {"granted"};

    /**
     * Debug as it is with a debugger attached.
     */
    @Implements(Debug.class)
    public static class ShadowDebuggerAttached {
        /**
         * Matches the static signature of the framework method, so Robolectric routes calls here,
         * and every debugger check in the test that names this shadow sees true.
         */
        @Implementation
        protected static boolean isDebuggerConnected() {
            return true;
        }
    }

    /**
     * Holds the Unity messages in the order they were sent; GameHost empties this list at each
     * start.
     */
    private static List<String> messages() {
        return UnityPlayer.messages;
    }

    @Test
    public void hostsThePlayerUnderTheAdviceOverlayAndForwardsToIt() {
        ActivityController<WXEntryActivity> controller = GameHost.start();
        WXEntryActivity host = controller.get();
        UnityPlayer player = WXEntryActivity.mUnityPlayer;
        ViewGroup content = host.findViewById(android.R.id.content);
        // The player is the first child of the content view and the advice overlay is laid over it
        // as the second. The overlay's first child is an image, and so far the player has heard
        // only resume.
        assertSame(player, content.getChildAt(0));
        assertSame(WXEntryActivity.gameAdvice, content.getChildAt(1));
        assertTrue(WXEntryActivity.gameAdvice.getChildAt(0) instanceof ImageView);
        assertSame(host, UnityPlayer.currentActivity);
        assertEquals(Arrays.asList("resume"), player.calls);

        // Each host event below should reach the player once, in this order. The two trim calls
        // and onLowMemory together yield only two lowMemory entries.
        controller.pause().resume();
        controller.windowFocusChanged(true);
        Configuration landscape = new Configuration(host.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        host.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        host.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_BACKGROUND);
        host.onLowMemory();
        // Key and touch events reach the player through injectEvent and are recorded by event
        // class name.
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        long now = SystemClock.uptimeMillis();
        host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(Arrays.asList("resume", "pause", "resume", "windowFocusChanged:true", "configurationChanged",
                "lowMemory", "lowMemory", "injectEvent:KeyEvent", "injectEvent:MotionEvent"), player.calls);

        // a second launch hands its intent to the live host and finishes
        Intent fromWeChat = new Intent().putExtra("_wxapi_command_type", 1);
        // The second instance finishes at once and hands its intent to the live host, so app and
        // mUnityPlayer still point at the first host and player, and the player's last call is
        // newIntent.
        ActivityController<WXEntryActivity> second = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat).setup();
        assertTrue(second.get().isFinishing());
        assertSame(host, WXEntryActivity.app);
        assertSame(player, WXEntryActivity.mUnityPlayer);
        assertEquals(1, host.getIntent().getIntExtra("_wxapi_command_type", 0));
        assertEquals("newIntent", player.calls.get(player.calls.size() - 1));

        // only the owner destroys the player
        second.pause().stop().destroy();
        // Destroying the finished second instance leaves the player and app alone. Only the first
        // host's destroy reaches the player and resets app to null.
        assertFalse(player.calls.contains("destroy"));
        assertSame(host, WXEntryActivity.app);
        controller.pause().stop().destroy();
        assertTrue(player.calls.contains("destroy"));
        assertNull(WXEntryActivity.app);
    }

    @Test
    @Config(shadows = ShadowDebuggerAttached.class)
    public void aDebuggerEndsTheProcessBeforeThePlayerIsMade() {
        // The shadow makes the debugger check true during setup, so the process exits with status
        // 0 and the pid is recorded as killed. mUnityPlayer stays null, which shows the check runs
        // before the player is built.
        assertEquals(Integer.valueOf(0), ProcessExit.statusOf(GameHost::start));
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        assertNull(WXEntryActivity.mUnityPlayer);
    }

    @Test
    public void closingTheAdviceRemovesItAndKeepsOneUuid() {
        WXEntryActivity host = GameHost.start().get();
        ViewGroup content = host.findViewById(android.R.id.content);
        // Closing the advice removes the overlay and leaves only the player. It also saves a
        // generated id under the uuid_save key in the preferences file of the same name.
        WXEntryActivity.CloseGameAdvice();
        assertEquals(1, content.getChildCount());
        assertSame(WXEntryActivity.mUnityPlayer, content.getChildAt(0));
        String uuid = host.getSharedPreferences("uuid_save", Context.MODE_PRIVATE).getString("uuid_save", null);
        assertNotNull(uuid);

        // A second close, made after the overlay is already gone, keeps the saved id and does not
        // replace it with a new one.
        WXEntryActivity.CloseGameAdvice();
        assertEquals(uuid, host.getSharedPreferences("uuid_save", Context.MODE_PRIVATE).getString("uuid_save", null));
    }

    /**
     * Answers the permission request that the host made last, as the system's dialog does.
     */
    private static void answerPermissionRequest(WXEntryActivity host, int result) {
        // Robolectric records requestPermissions as a started activity with the platform's
        // request-permissions action. The permission names are read back from its extras, and
        // every name gets the same result.
        Intent request = shadowOf(host).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[names.length];
        Arrays.fill(results, result);
        shadowOf(host).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    @Test
    public void permissionsAnswerTheGame() {
        WXEntryActivity host = GameHost.start().get();
        ShadowActivity shadow = shadowOf(host);
        // Only INTERNET is granted at first, so the location permission is still missing for the
        // request further down.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);

        // With first argument 1, the call answers at once and shows no permission dialog: callback
        // 3 for the false flag, then callback 2 for the true one.
        WXEntryActivity.CheckPermissions(1, 0, false);
        WXEntryActivity.CheckPermissions(1, 0, true);
        assertEquals(Arrays.asList("LoginController.AndroidCallUnityCallBack(3)", "LoginController.AndroidCallUnityCallBack(2)"), messages());
        assertNull(shadow.getLastRequestedPermission());

        messages().clear();
        // With first argument 0 and a permission missing, the call requests under request code 0.
        // It leaves out permissions already granted, such as INTERNET, and sends nothing until the
        // answer arrives.
        WXEntryActivity.CheckPermissions(0, 1, false);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(0, request.requestCode);
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        assertFalse(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.INTERNET));
        assertTrue(messages().isEmpty());
        // Returns false here because location is still not granted.
        assertFalse(WXEntryActivity.CheckPermissionsByGame());
        // Granting everything answers callback 3 for the false flag, the same code the immediate
        // path gave.
        answerPermissionRequest(host, PackageManager.PERMISSION_GRANTED);
        assertEquals(Arrays.asList("LoginController.AndroidCallUnityCallBack(3)"), messages());

        // a refusal with auth_login 1 answers "4" and sends the player to the settings
        WXEntryActivity.CheckPermissions(0, 1, true);
        answerPermissionRequest(host, PackageManager.PERMISSION_DENIED);
        // The earlier callback 3 is still at index 0, so index 1 is this refusal's answer.
        assertEquals("LoginController.AndroidCallUnityCallBack(4)", messages().get(1));
        // The refusal also shows an AlertDialog with this title. Idling the main looper after the
        // positive click runs any pending work before the started intent is read.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("温馨提示", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadow.getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // Settings opens on this app's own details page, addressed through a package: URI.
        assertEquals("package:" + host.getPackageName(), settings.getDataString());

        // with auth_login 0 a refusal is let through for a login, and answered with nothing else
        WXEntryActivity.CheckPermissions(0, 0, true);
        answerPermissionRequest(host, PackageManager.PERMISSION_DENIED);
        // After the two earlier messages, this refusal adds callback 2 at index 2, the same answer
        // a grant with the true flag gave.
        assertEquals("LoginController.AndroidCallUnityCallBack(2)", messages().get(2));
        WXEntryActivity.CheckPermissions(0, 0, false);
        answerPermissionRequest(host, PackageManager.PERMISSION_DENIED);
        // A refusal with both arguments 0 and the false flag sends nothing, so the list stays at
        // three.
        assertEquals(3, messages().size());

        // Once the whole permissions array is granted, CheckPermissionsByGame returns true and
        // isPermissions is set as well.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WXEntryActivity.permissions);
        assertTrue(WXEntryActivity.CheckPermissionsByGame());
        assertTrue(WXEntryActivity.isPermissions);
    }

    @Test
    public void oaidReachesTheGameOnce() {
        GameHost.start();
        // Robolectric lets the test write ANDROID_ID directly. SetOAID sends it and stores it in
        // oaid, and the second call adds nothing.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        WXEntryActivity.SetOAID();
        WXEntryActivity.SetOAID();
        assertEquals(Arrays.asList("AndroidUnityTools.SetOAIDByAndroid(a1b2c3d4)"), messages());
        assertEquals("a1b2c3d4", WXEntryActivity.oaid);

        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "");
        // SetOAIDOwn is not blocked by the earlier SetOAID calls and sends again. With an empty
        // ANDROID_ID the argument is empty, giving SetOAIDByAndroid().
        WXEntryActivity.SetOAIDOwn();
        assertEquals("AndroidUnityTools.SetOAIDByAndroid()", messages().get(1));
    }

    @Test
    public void sdkInitStoresTheChannelOnceAndSendsTheLocation() {
        WXEntryActivity host = GameHost.start().get();
        // The first InitSDK sets user_channel to official. A second call leaves a value changed in
        // between alone, so the channel is written only once.
        WXEntryActivity.InitSDK();
        assertEquals("official", WXEntryActivity.user_channel);
        WXEntryActivity.user_channel = "changed";
        WXEntryActivity.InitSDK();
        assertEquals("changed", WXEntryActivity.user_channel);
        WXEntryActivity.SetTongDun();
        WXEntryActivity.SetKSInit();
        // SetTongDun and SetKSInit are checked only through their flags.
        assertTrue(WXEntryActivity.isSetTongDun && WXEntryActivity.isSetKsInit);

        // without a permission the location is not sent
        WXEntryActivity.SetBD();
        assertTrue(messages().isEmpty());

        // The flag is cleared by hand so that the next SetBD is treated as a first call.
        WXEntryActivity.isSetBD = false;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.5);
        here.setLongitude(114.25);
        here.setTime(System.currentTimeMillis());
        // simulateLocation gives the LocationManager a fresh GPS fix. SetBD sends latitude, then
        // longitude, comma-joined, as in 30.5,114.25.
        shadowOf((LocationManager) host.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        WXEntryActivity.SetBD();
        assertEquals(Arrays.asList("AndroidUnityTools.SetLocationByAndroid(30.5,114.25)"), messages());
    }

    @Test
    public void hostUtilities() {
        WXEntryActivity host = GameHost.start().get();
        ShadowActivity shadow = shadowOf(host);
        WXEntryActivity.showToast("你好");
        assertEquals("你好", ShadowToast.getTextOfLatestToast());
        long seconds = Long.parseLong(WXEntryActivity.getTime());
        // getTime returns Unix seconds as a string; the test accepts one second of drift from its
        // own clock.
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - seconds) <= 1);

        WXEntryActivity.SetUserId("u-7");
        assertEquals("u-7", WXEntryActivity.GetUserId());
        // onclickCount is a public static the test writes directly, and setOnClickClear sets it
        // back to 0.
        WXEntryActivity.onclickCount = 4;
        assertEquals(4, WXEntryActivity.getOnclickCount());
        WXEntryActivity.setOnClickClear();
        assertEquals(0, WXEntryActivity.getOnclickCount());

        // UpdateUnityGame opens the given URL in an ACTION_VIEW intent, leaving the download to
        // whatever app handles that intent.
        WXEntryActivity.UpdateUnityGame("https://example.com/game.apk");
        Intent update = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        assertEquals("https://example.com/game.apk", update.getDataString());

        // With checkActivities(true), startActivity fails when no activity resolves the intent.
        // joinQQGroup therefore returns false until a resolver is registered for this exact URI.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertFalse(host.joinQQGroup("k1"));
        Intent qq = new Intent();
        // The group key k1 ends the URL-encoded query, so the registered intent matches only the
        // key that joinQQGroup is given.
        qq.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3Dk1"));
        ResolveInfo qqApp = new ResolveInfo();
        qqApp.activityInfo = new android.content.pm.ActivityInfo();
        qqApp.activityInfo.packageName = "com.tencent.mobileqq";
        qqApp.activityInfo.name = "JumpActivity";
        shadowOf(host.getPackageManager()).addResolveInfoForIntent(qq, qqApp);
        assertTrue(host.joinQQGroup("k1"));
        assertEquals(qq.getData(), shadow.getNextStartedActivity().getData());

        // ReStartApp exits with status 0 and leaves an RTC alarm set about three seconds ahead.
        // The alarm's immutable PendingIntent relaunches MainActivity.
        assertEquals(Integer.valueOf(0), ProcessExit.statusOf(WXEntryActivity::ReStartApp));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) host.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm restart = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC, restart.getType());
        // The 1000 ms tolerance covers the time between scheduling and this check: a trigger near
        // now+3000 passes, and one at now would fail.
        assertTrue(Math.abs(restart.getTriggerAtMs() - System.currentTimeMillis() - 3000) < 1000);
        assertEquals(MainActivity.class.getName(), shadowOf(restart.operation).getSavedIntent().getComponent().getClassName());
        assertTrue(shadowOf(restart.operation).isImmutable());

        // onExitApp and userLogout each end through the exit path with status 0.
        assertEquals(Integer.valueOf(0), ProcessExit.statusOf(WXEntryActivity::onExitApp));
        assertEquals(Integer.valueOf(0), ProcessExit.statusOf(WXEntryActivity::userLogout));
    }
}
