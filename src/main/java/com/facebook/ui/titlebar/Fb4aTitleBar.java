package com.facebook.ui.titlebar;

import android.content.Context;
import android.util.AttributeSet;

import app.feed.ColorResolver;
import app.feed.ColorUsage;
import app.feed.InjectorContext;
import app.feed.ServiceLocator2;

import com.facebook.ui.legacynavbar.LegacyNavigationBar;

/** The app's title bar: the navigation bar, with a background colour a screen may override and a settable height. */
public class Fb4aTitleBar extends LegacyNavigationBar {
    public final InjectorContext mServiceLocator;
    public boolean mOverrideBackground;
    public int mBackgroundColor;

    public Fb4aTitleBar(Context context) {
        this(context, null);
    }

    public Fb4aTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mServiceLocator = ServiceLocator2.get(context);
        mBackgroundColor = getDefaultBackgroundColor();
    }

    /** The bar's own colour (the surface colour). */
    public int getDefaultBackgroundColor() {
        return ColorResolver.resolve(getContext(), ColorUsage.SURFACE_BACKGROUND_FIX_ME);
    }

    /** Paints the bar: the overriding colour when a screen set one (and override is on), else its own. */
    public static void applyBackground(Fb4aTitleBar bar, boolean override) {
        bar.setBackgroundColor(override && bar.mOverrideBackground ? bar.mBackgroundColor : bar.getDefaultBackgroundColor());
    }

    public void setTitleBarHeight(int height) {
        setMinimumHeight(height);
        if (getLayoutParams() != null) {
            getLayoutParams().height = height;
            requestLayout();
        }
    }
}
