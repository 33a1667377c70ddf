/*
 * Prints a walk through app start on Robolectric. It opens the launcher activity from the
 * package's launch intent and prints the gate screen's title, button texts and loaded page. It
 * then clicks the start button twice, opens the activity the gate started and lists the views in
 * that activity's content. Nothing is asserted, so the test fails only when a step throws.
 */
package com.miredor.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app as Android does, on Robolectric: the launcher activity first, then whatever it
 * opens. Run it with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity gate = open(launch);
        TextView title = gate.findViewById(R.id.tvHand);
        WebView web = gate.findViewById(R.id.web1);
        System.out.println("Screen title: " + title.getText());
        for (int id : new int[] {R.id.imgbtn_ysxy, R.id.imgbtn_start, R.id.imgbtn_end}) {
            System.out.println("Button: " + ((TextView) gate.findViewById(id)).getText());
        }
        System.out.println("WebView shows: " + shadowOf(web).getLastLoadedUrl());

        View agree = gate.findViewById(R.id.imgbtn_start);
        agree.performClick();
        System.out.println("Agreed to " + "用户协议" + "; now showing " + title.getText() + ": " + shadowOf(web).getLastLoadedUrl());
        // The two clicks agree to the two documents in turn, with three simulated seconds between
        // them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        agree.performClick();
        System.out.println("Agreed to " + "隐私政策" + "; gate finishing: " + gate.isFinishing());

        // If the gate started nothing, getNextStartedActivity gives null and open fails on it.
        Activity host = open(shadowOf(gate).getNextStartedActivity());
        ViewGroup content = host.findViewById(android.R.id.content);
        System.out.println(host.getClass().getSimpleName() + " is up; its content:");
        for (int i = 0; i < content.getChildCount(); i++) {
            System.out.println("  " + content.getChildAt(i).getClass().getName());
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The started intent names its component. The class is loaded by that name and checked to
        // be an Activity, and setup then drives it through create, start and resume until it is
        // visible.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Starting " + type.getName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
