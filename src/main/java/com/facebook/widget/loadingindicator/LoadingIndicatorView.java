package com.facebook.widget.loadingindicator;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** A container that shows a spinner over its content until loading ends. */
public class LoadingIndicatorView extends FrameLayout {
    private final ProgressBar spinner;

    public LoadingIndicatorView(Context context) {
        super(context);
        spinner = new ProgressBar(context);
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** 0 small, 1 normal, 2 large spinner. */
    public void setImageSize(int size) {
        int dp = size == 0 ? 24 : size == 1 ? 40 : 56;
        int px = Math.round(dp * getResources().getDisplayMetrics().density);
        spinner.setLayoutParams(new LayoutParams(px, px, Gravity.CENTER));
    }

    public void showLoading(boolean loading) {
        spinner.setVisibility(loading ? VISIBLE : GONE);
    }
}
