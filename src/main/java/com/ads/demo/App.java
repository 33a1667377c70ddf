package com.ads.demo;

import android.app.Application;
import android.content.Context;
import android.os.Debug;
import android.util.Log;

public class App extends Application {
    /**
     * The application context, for look-ups made before any activity is up.
     */
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    /**
     * False when a debugger is attached or awaited.
     */
    public static boolean checkAntiDebug(Context context) {
        return !Debug.isDebuggerConnected() && !Debug.waitingForDebugger();
    }

    public static void killAndExit(String reason) {
        Log.e("App", "killAndExit: " + reason);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
