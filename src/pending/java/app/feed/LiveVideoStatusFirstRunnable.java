/*
 * Runnable that, when run, calls setState(false, 2) on the live indicator of the status view it
 * was built with; it holds no other state.
 */
package app.feed;

import com.facebook.facecast.display.livestatus.LiveVideoStatusView;

public final class LiveVideoStatusFirstRunnable implements Runnable {
    public final LiveVideoStatusView liveVideoStatusView;

    public LiveVideoStatusFirstRunnable(LiveVideoStatusView liveVideoStatusView) {
        this.liveVideoStatusView = liveVideoStatusView;
    }

    @Override
    public final void run() {
        this.liveVideoStatusView.liveIndicatorView.setState(false, 2);
    }
}
