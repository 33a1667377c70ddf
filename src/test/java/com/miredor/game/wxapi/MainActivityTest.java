/*
 * Drives MainActivity, the consent screen, under Robolectric. The screen shows two documents in
 * one WebView and switches between them. It needs agreement to both before it stores
 * hasAcceptPivacy in the "is" preferences and opens WXEntryActivity, and it ends the process when
 * declined. Within one test, the flag that an earlier launch stored is what makes a later launch
 * skip the screen.
 */
package com.miredor.game.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.eachother.AndroidUnityTools;
import com.miredor.game.ProcessExit;
import com.miredor.game.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Runs the full lifecycle up to resume, so the layout and the first loaded URL are ready to
     * inspect.
     */
    private MainActivity launch() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /**
     * Reads the last URL the shadow WebView was asked to load. Nothing is fetched, so comparing
     * this URL with the AndroidUnityTools getters shows which document is up.
     */
    private static String loaded(WebView web) {
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void showsTheUserAgreementAndSwitchesDocuments() {
        MainActivity gate = launch();
        TextView title = gate.findViewById(R.id.tvHand);
        Button other = gate.findViewById(R.id.imgbtn_ysxy);
        WebView web = gate.findViewById(R.id.web1);
        assertEquals("用户协议", title.getText().toString());
        assertEquals(AndroidUnityTools.GetYongHuXieYi(), loaded(web));

        // The second button is labelled with the document not being shown, so after one press it
        // reads the user agreement title while the privacy policy is loaded.
        other.performClick();
        assertEquals("隐私政策", title.getText().toString());
        assertEquals("用户协议", other.getText().toString());
        assertEquals(AndroidUnityTools.GetYinSiXieYi(), loaded(web));

        // a link tapped inside reloads the document shown
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "file:///android_asset/user_agreement.html"));
        // shouldOverrideUrlLoading returned true, so the WebView did not navigate to the tapped
        // file URL, and the loaded URL is still the privacy policy.
        assertEquals(AndroidUnityTools.GetYinSiXieYi(), loaded(web));

        other.performClick();
        assertEquals("用户协议", title.getText().toString());
        assertEquals(AndroidUnityTools.GetYongHuXieYi(), loaded(web));
    }

    @Test
    public void agreeingToBothOpensTheGameAndSkipsTheGateNextTime() {
        MainActivity gate = launch();
        Button agree = gate.findViewById(R.id.imgbtn_start);
        TextView title = gate.findViewById(R.id.tvHand);
        WebView web = gate.findViewById(R.id.web1);

        // The first agree press only moves on to the second document: no activity starts and no
        // flag is stored.
        agree.performClick();
        assertEquals("隐私政策", title.getText().toString());
        assertEquals(AndroidUnityTools.GetYinSiXieYi(), loaded(web));
        // Right after the switch the button is disabled. Three seconds of main-looper time runs
        // the pending re-enable; a tap before then lands on a disabled button.
        assertFalse(agree.isEnabled());
        assertNull(shadowOf(gate).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(agree.isEnabled());

        agree.performClick();
        // The key is spelled here exactly as the activity stores it, hasAcceptPivacy.
        assertTrue(gate.getSharedPreferences("is", Context.MODE_PRIVATE).getBoolean("hasAcceptPivacy", false));
        assertEquals(WXEntryActivity.class.getName(), shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
        assertTrue(gate.isFinishing());

        // A second launch in the same test finds the stored flag, forwards straight to
        // WXEntryActivity and finishes without inflating the layout, which is why web1 is absent.
        MainActivity again = launch();
        assertEquals(WXEntryActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
        assertNull(again.findViewById(R.id.web1));
    }

    @Test
    public void agreeingInTheOtherOrderShowsTheUserAgreementSecond() {
        MainActivity gate = launch();
        gate.findViewById(R.id.imgbtn_ysxy).performClick();
        // When the privacy policy is read first, the agree press shows the user agreement second.
        // One agree press alone stores nothing, whichever document came first.
        gate.findViewById(R.id.imgbtn_start).performClick();
        assertEquals("用户协议", ((TextView) gate.findViewById(R.id.tvHand)).getText().toString());
        assertEquals(AndroidUnityTools.GetYongHuXieYi(), loaded(gate.findViewById(R.id.web1)));
        assertFalse(gate.getSharedPreferences("is", Context.MODE_PRIVATE).contains("hasAcceptPivacy"));
    }

    @Test
    public void decliningEndsTheProcessAndStoresNothing() {
        MainActivity gate = launch();
        // ProcessExit.statusOf reports the exit status that the click produced, here 0. Together
        // with the killed pid, this shows that declining ends the process both ways.
        Integer status = ProcessExit.statusOf(() -> gate.findViewById(R.id.imgbtn_end).performClick());
        assertEquals(Integer.valueOf(0), status);
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        assertFalse(gate.getSharedPreferences("is", Context.MODE_PRIVATE).contains("hasAcceptPivacy"));
    }
}
