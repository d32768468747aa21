/*
 * Runnable that makes a view held by the GLFrameRetriever visible when it is non-null;
 * setVisibility(0) is View.VISIBLE.
 */
package app.feed;

import android.view.View;

import com.facebook.video.scrubber.GLFrameRetriever;

public final class ShowCoverViewRunnable implements Runnable {
    public final GLFrameRetriever retriever;

    public static final String __redex_internal_original_name = "com.facebook.video.scrubber.GLFrameRetriever$1";

    public ShowCoverViewRunnable(GLFrameRetriever gLFrameRetriever) {
        retriever = gLFrameRetriever;
    }

    @Override
    public final void run() {
        View view = this.retriever.A08.A02;
        if (view != null) {
            view.setVisibility(0);
        }

    }
}
