/*
 * Overflow menu plugin that swaps the button icon for a vertical fullscreen menu drawable: after
 * the base layout is inflated, the constructor applies the overridden getIconImageResId.
 */
package com.facebook.feed.video;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.lasso.R;

public class VerticalOverflowMenuPlugin extends OverflowMenuPlugin {
    public VerticalOverflowMenuPlugin(Context context) {
        this(context, null);
    }

    public VerticalOverflowMenuPlugin(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public VerticalOverflowMenuPlugin(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        ((OverflowMenuPlugin) this).menuButton.setImageResource(getIconImageResId());
    }

    @Override
    public int getIconImageResId() {
        return R.drawable.fullscreen_video_menu_button;
    }
}
