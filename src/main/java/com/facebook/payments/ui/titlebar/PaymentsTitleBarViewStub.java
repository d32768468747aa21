package com.facebook.payments.ui.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.feed.BackPressListener2;
import app.feed.NavigationBarBase;
import app.feed.TitleBarButtonType;

import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarStyle;

/**
 * Where a payments screen's layout puts its title bar: setup makes the bar in the screen's style,
 * with a back arrow or a close cross that tells the listener.
 */
public class PaymentsTitleBarViewStub extends FrameLayout {
    public NavigationBarBase titleBar;

    public PaymentsTitleBarViewStub(Context context) {
        this(context, null);
    }

    public PaymentsTitleBarViewStub(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(ViewGroup root, BackPressListener2 listener, PaymentsTitleBarStyle style, TitleBarButtonType navIcon) {
        removeAllViews();
        titleBar = new NavigationBarBase(getContext());
        titleBar.setStyle(style);
        titleBar.setContentDescription(navIcon == TitleBarButtonType.CROSS ? "Close" : "Back");
        titleBar.setBackButtonVisible(view -> listener.onBackPressed());
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(CharSequence title, PaymentsTitleBarStyle style) {
        titleBar.setTitle(title, style);
    }
}
