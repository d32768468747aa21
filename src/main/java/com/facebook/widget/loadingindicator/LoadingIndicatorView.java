package com.facebook.widget.loadingindicator;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.feed.RetryListener;

import com.facebook.lasso.R;

/**
 * A container that shows a spinner over its content until loading ends; it may hold a content
 * layout, shown once loaded, and shows an error message with a retry button when loading fails.
 */
public class LoadingIndicatorView extends FrameLayout {
    private final ProgressBar spinner;
    private View content;
    private LinearLayout errorView;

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

    /** Inflates the content layout under the spinner; it stays hidden until the content is shown. */
    public void setContentLayout(int layoutRes) {
        if (content != null) {
            removeView(content);
        }
        content = LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
        content.setVisibility(GONE);
        addView(content, 0);
    }

    /** The spinner, with the content and any error hidden. */
    public void showLoading() {
        show(spinner);
    }

    /** The content, loading done. */
    public void showContent() {
        show(content);
    }

    public void showLoaded() {
        showContent();
    }

    /** The message and a retry button, which calls the listener back. */
    public void showError(String message, final RetryListener listener) {
        if (errorView == null) {
            errorView = new LinearLayout(getContext());
            errorView.setOrientation(LinearLayout.VERTICAL);
            errorView.setGravity(Gravity.CENTER);
            errorView.addView(new TextView(getContext()));
            Button retry = new Button(getContext());
            retry.setText(R.string.loading_indicator_retry);
            errorView.addView(retry);
            addView(errorView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        ((TextView) errorView.getChildAt(0)).setText(message);
        errorView.getChildAt(1).setOnClickListener(v -> listener.onRetry());
        show(errorView);
    }

    private void show(View shown) {
        for (View view : new View[] {spinner, content, errorView}) {
            if (view != null) {
                view.setVisibility(view == shown ? VISIBLE : GONE);
            }
        }
    }
}
