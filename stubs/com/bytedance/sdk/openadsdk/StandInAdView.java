// Stand-in for the mediation ad SDK, which this build cannot fetch: a plain local version that lets
// the ad wrappers run. It serves no real ads; this is the view of a stand-in ad: a coloured box with a label that
// reports its show once it is first attached to a window and a click each time it is tapped.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

class StandInAdView extends TextView {
    private final Runnable onShow;
    private boolean shown = false;

    StandInAdView(Context context, String label, int color, Runnable onShow, Runnable onClick) {
        super(context);
        this.onShow = onShow;
        setText(label);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setBackgroundColor(color);
        setOnClickListener(view -> onClick.run());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!shown) {
            shown = true;
            onShow.run();
        }
    }
}
