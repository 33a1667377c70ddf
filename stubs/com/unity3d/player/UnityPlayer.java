// Stand-in for the Unity engine's player view: the engine is not part of this build. It is a plain
// view that records what the host forwards to it, and UnitySendMessage records and logs each message.
package com.unity3d.player;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.Log;
import android.view.InputEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnityPlayer extends FrameLayout {
    public static Activity currentActivity;
    /**
     * Every message sent to the game, as "object.method(arg)", oldest first.
     */
    public static final List<String> messages = Collections.synchronizedList(new ArrayList<String>());
    /**
     * Every call the host forwarded to this player, such as "pause" or "windowFocusChanged:true".
     */
    public final List<String> calls = new ArrayList<>();

    public UnityPlayer(Activity activity, IUnityPlayerLifecycleEvents events) {
        super(activity);
        currentActivity = activity;
        setBackgroundColor(Color.DKGRAY);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public static void UnitySendMessage(String gameObject, String method, String arg) {
        String message = gameObject + "." + method + "(" + arg + ")";
        Log.i("Unity", "UnitySendMessage " + message);
        messages.add(message);
    }

    public void newIntent(Intent intent) {
        calls.add("newIntent");
    }

    public void destroy() {
        calls.add("destroy");
    }

    public void pause() {
        calls.add("pause");
    }

    public void resume() {
        calls.add("resume");
    }

    public void configurationChanged(Configuration config) {
        calls.add("configurationChanged");
    }

    public void windowFocusChanged(boolean hasFocus) {
        calls.add("windowFocusChanged:" + hasFocus);
    }

    public void lowMemory() {
        calls.add("lowMemory");
    }

    public boolean injectEvent(InputEvent event) {
        calls.add("injectEvent:" + event.getClass().getSimpleName());
        return true;
    }
}
