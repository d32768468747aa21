/*
 * Adds a hidden "360" text badge at the plugin's top end corner. It shows when new params load,
 * and hides on unload or on the first touch that passes through the plugin.
 */
package com.facebook.video.plugins;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.feed.BasePlugin;
import app.feed.RichVideoPlayerParams;

/** The 360 badge over a 360 video: it shows while a video is loaded and goes at the first touch. */
public class Video360NuxAnimationPlugin extends BasePlugin {
    public final TextView badge;

    public Video360NuxAnimationPlugin(Context context) {
        super(context);
        badge = new TextView(context);
        badge.setText("360");
        badge.setVisibility(View.GONE);
        addView(badge, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    @Override
    public void onLoad(RichVideoPlayerParams params, boolean isNewParams) {
        // Reloading the same params leaves the badge as it is, so a badge already hidden by a
        // touch stays hidden.
        if (isNewParams) {
            badge.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onUnload() {
        badge.setVisibility(View.GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(android.view.MotionEvent event) {
        badge.setVisibility(View.GONE);
        // Returning false never takes the gesture from the child views, so they still get every
        // touch.
        return false;
    }
}
