/*
 * A frame layout that exposes its progress bar and pill view as plain views and passes a click
 * listener on to the pill.
 */
package com.facebook.feedback.comments.events.newcomments;

import android.view.View;
import android.widget.ProgressBar;

import com.facebook.widget.CustomFrameLayout;

public final class NewCommentsLoadingView extends CustomFrameLayout {
    private ProgressBar progressBar;
    private NewCommentsPillView pillView;

    public View getLoadingView() {
        return this.progressBar;
    }

    public View getPillView() {
        return this.pillView;
    }

    public void setOnPillClickListener(OnClickListener onClickListener) {
        this.pillView.setOnClickListener(onClickListener);
    }

    /**
     * Protected, so only subclasses or this package can create instances.
     */
    protected NewCommentsLoadingView() {
        super(null);
    }
}
