/*
 * setViewPager builds one equal-width text tab per adapter page and hooks up the pager so the two
 * stay in step. A tab click passes the current and tapped positions to the click listener, and the
 * pager moves only if that listener is absent or returns false. A page change selects the matching
 * tab. setSelectedTab restyles every tab.
 */
package com.facebook.fbui.widget.pagerindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.feed.PageMoveListener;

/**
 * A row of tabs, one per page of a ViewPager, titled by the pager's page titles. A tap moves the
 * pager (unless the tab click listener handles it) and the selected tab follows the pager.
 */
public class TabbedViewPagerIndicator extends LinearLayout {
    private ViewPager viewPager;
    private PageMoveListener onTabClickListener;
    private int selectedTab;
    /**
     * -1 means no strip, because setSelectedTab builds the strip only for heights of 0 or more.
     */
    private int underlineHeight = -1;

    public TabbedViewPagerIndicator(Context context) {
        this(context, null);
    }

    public TabbedViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // A pager with no adapter gets no tabs, but the page listener below is still added.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            // Effectively final copy of i, for use in the click lambda.
            final int position = i;
            tab.setOnClickListener(v -> {
                int current = viewPager.getCurrentItem();
                // A listener that returns true consumes the click, and the pager stays where it
                // is. For example, on page 0 a tap on tab 2 calls onPageMoved(0, 2).
                if (onTabClickListener == null || !onTabClickListener.onPageMoved(current, position)) {
                    viewPager.setCurrentItem(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setSelectedTab(position);
            }
        });
        // Matches the tabs to the page already showing, because the listener only hears about
        // later changes.
        setSelectedTab(pager.getCurrentItem());
    }

    /** Marks the tab at position as the selected one (bold on a blue strip). */
    public void setSelectedTab(int position) {
        // Kept so setUnderlineHeight can reapply the style. A position outside the tabs leaves
        // every tab unselected.
        selectedTab = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            tab.setTextColor(selected ? Color.WHITE : Color.DKGRAY);
            tab.setBackgroundColor(selected ? Color.rgb(24, 119, 242) : Color.rgb(228, 230, 235));
            // With an underline height set, the selected tab's plain background is replaced by the
            // unselected colour with a strip of that height along the bottom. Its text also takes
            // the strip's colour.
            if (selected && underlineHeight >= 0) {
                android.graphics.drawable.GradientDrawable strip = new android.graphics.drawable.GradientDrawable();
                strip.setColor(Color.rgb(24, 119, 242));
                android.graphics.drawable.LayerDrawable underlined = new android.graphics.drawable.LayerDrawable(new android.graphics.drawable.Drawable[] {
                        new android.graphics.drawable.ColorDrawable(Color.rgb(228, 230, 235)), strip});
                // Layer 1 is the strip, and its gravity and height pin it to the bottom edge
                // across the full width.
                underlined.setLayerGravity(1, android.view.Gravity.BOTTOM | android.view.Gravity.FILL_HORIZONTAL);
                underlined.setLayerHeight(1, underlineHeight);
                tab.setBackground(underlined);
                tab.setTextColor(Color.rgb(24, 119, 242));
            }
        }
    }

    /** The height of the strip under the selected tab, in pixels; 0 shows no strip. */
    public void setUnderlineHeight(int height) {
        underlineHeight = height;
        // Restyles right away so the new height shows on the current tab.
        setSelectedTab(selectedTab);
    }

    public int getSelectedTab() {
        return selectedTab;
    }

    public void setOnTabClickListener(PageMoveListener listener) {
        onTabClickListener = listener;
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // Needs setViewPager to have been called first, because it forwards straight to the pager.
        viewPager.addOnPageChangeListener(listener);
    }
}
