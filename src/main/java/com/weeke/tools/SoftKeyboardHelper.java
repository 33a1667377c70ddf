/*
 * Registers a global-layout listener that compares the window's visible frame height with the last
 * height seen. It calls the listener's show method when the height shrinks and its hide method
 * when the height grows.
 */
package com.weeke.tools;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the visible height of the window: when it shrinks a soft keyboard is taken as shown,
 * when it grows back as hidden.
 */
public class SoftKeyboardHelper {
    private final Activity activity;
    private int visibleHeight = 0;

    public SoftKeyboardHelper(Activity activity) {
        this.activity = activity;
    }

    public void setKeyboardListener(View view, SoftKeyboardListener listener) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect frame = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                int height = frame.height();
                // The first layout only records the height, because visibleHeight starts at 0, and
                // an unchanged height calls nothing. Example: 2000 then 1400 calls show(1400),
                // then 2000 calls hide(2000).
                if (visibleHeight != 0 && height < visibleHeight) {
                    listener.onSoftKeyboardShow(height);
                } else if (visibleHeight != 0 && height > visibleHeight) {
                    listener.onSoftKeyboardHide(height);
                }
                // The height is stored after every layout, so each comparison is against the
                // latest height rather than the first one.
                visibleHeight = height;
            }
        });
    }

    public interface SoftKeyboardListener {
        void onSoftKeyboardShow(int contentViewHeight);

        void onSoftKeyboardHide(int contentViewHeight);
    }
}
