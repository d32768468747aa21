package com.facebook.browser.lite.chrome.container.watchandbrowse;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.feed.BrowserLiteChrome;

import com.facebook.browser.lite.chrome.widgets.progressbar.BrowserLiteProgressBar;
import com.facebook.lasso.R;

/**
 * The in-app browser's chrome under a watch-and-browse video: a thin bar with the load progress
 * that expands (setExpandFraction) to show its title row and close button.
 */
public class WatchAndBrowseLiteChrome extends RelativeLayout implements BrowserLiteChrome {
    /** 0 collapsed to the bar, 1 fully expanded. */
    public float expandFraction;

    public WatchAndBrowseLiteChrome(Context context) {
        this(context, null);
    }

    public WatchAndBrowseLiteChrome(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setProgress(int progress) {
        BrowserLiteProgressBar bar = (BrowserLiteProgressBar) findViewById(R.id.watch_and_browse_chrome_progress_bar);
        if (bar != null) {
            bar.setProgress(progress);
            bar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
        }
    }

    /** Expands the chrome by the fraction: its title row fades in, and shows only when above 0. */
    public final void setExpandFraction(float fraction) {
        this.expandFraction = Math.max(0.0f, Math.min(1.0f, fraction));
        View details = findViewById(R.id.watch_and_browse_chrome_details);
        if (details != null) {
            details.setAlpha(this.expandFraction);
            details.setVisibility(this.expandFraction > 0.0f ? View.VISIBLE : View.GONE);
        }
    }
}
