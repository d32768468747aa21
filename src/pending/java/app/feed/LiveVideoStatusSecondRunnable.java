/*
 * Runnable that, when run, calls setState(false, 1) on the status view's live indicator; it
 * differs from LiveVideoStatusFirstRunnable only in that argument.
 */
package app.feed;

import com.facebook.facecast.display.livestatus.LiveVideoStatusView;

public final class LiveVideoStatusSecondRunnable implements Runnable {
    public final LiveVideoStatusView liveVideoStatusView;

    public LiveVideoStatusSecondRunnable(LiveVideoStatusView liveVideoStatusView) {
        this.liveVideoStatusView = liveVideoStatusView;
    }

    @Override
    public final void run() {
        this.liveVideoStatusView.liveIndicatorView.setState(false, 1);
    }
}
