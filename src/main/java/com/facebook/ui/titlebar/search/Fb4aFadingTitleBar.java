package com.facebook.ui.titlebar.search;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.ui.legacynavbar.LegacyNavigationBar;

/** The title bar that a screen lays out itself, over its content. */
public class Fb4aFadingTitleBar extends LegacyNavigationBar {
    public Fb4aFadingTitleBar(Context context) {
        super(context);
    }

    public Fb4aFadingTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
