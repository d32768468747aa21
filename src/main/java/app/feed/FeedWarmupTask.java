/*
 * When run, hands a set of upload views to a FeedWarmupHelper. Passing null views detaches the old
 * ones: with a null ring, the helper's refresh returns early and updates nothing.
 */
package app.feed;

import android.view.View;

import com.facebook.widget.CircularProgressView;
import com.facebook.widget.FbImageView;

/** Hands the feed's upload views to the warm-up helper, or takes them back when given nulls. */
public final class FeedWarmupTask implements Runnable {
    public final FeedWarmupHelper helper;
    public final CircularProgressView progressRing;
    public final View successView;
    public final View failureView;
    public final FbImageView progressUnderlay;

    public FeedWarmupTask(FeedWarmupHelper helper, CircularProgressView progressRing, View successView, View failureView, FbImageView progressUnderlay) {
        this.helper = helper;
        this.progressRing = progressRing;
        this.successView = successView;
        this.failureView = failureView;
        this.progressUnderlay = progressUnderlay;
    }

    @Override
    public void run() {
        // attachViews is synchronized on the helper and refreshes at once, so the current upload
        // state appears on the new views.
        helper.attachViews(progressRing, successView, failureView, progressUnderlay);
    }
}
