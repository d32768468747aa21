package com.facebook.lasso.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The main screen's pager. Its pages change only through the tab bar, never by a swipe, since the
 * feed page uses vertical swipes of its own.
 */
public class KototoroCustomViewPager extends ViewPager {
    public KototoroCustomViewPager(Context context) {
        super(context);
    }

    public KototoroCustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
