package com.facebook.fig.texttabbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import androidx.viewpager.widget.ViewPager;

import com.facebook.lasso.R;

import com.google.android.material.tabs.TabLayout;

/**
 * A bar of text tabs, one per page of a pager, that follows and switches the pager's page. It is
 * drawn in the app's compat theme whatever the theme of the screen it is on.
 */
public class FigTextTabBar extends TabLayout {
    public FigTextTabBar(Context context, AttributeSet attrs) {
        super(new ContextThemeWrapper(context, R.style.Theme_AppCompat_Light), attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        setupWithViewPager(viewPager);
    }

    /** Marks the selected tab (its indicator and text) in the given colour. */
    public void setThemeColor(int color) {
        setSelectedTabIndicatorColor(color);
        setTabTextColors(android.graphics.Color.DKGRAY, color);
    }
}
