package com.facebook.browser.lite.chrome.widgets.progressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The in-app browser's thin load progress bar: a horizontal bar from 0 to 100. */
public class BrowserLiteProgressBar extends ProgressBar {
    public BrowserLiteProgressBar(Context context) {
        this(context, null);
    }

    public BrowserLiteProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(false);
        setMax(100);
    }
}
