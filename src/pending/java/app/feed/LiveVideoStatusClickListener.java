/*
 * Click listener that posts a new LiveVideoStatusClickEvent for each click to the event bus looked
 * up, at click time, from the status view's own service scope.
 */
package app.feed;

import android.view.View;

import com.facebook.facecast.display.livestatus.LiveVideoStatusView;

public final class LiveVideoStatusClickListener implements View.OnClickListener {
    public final LiveVideoStatusView liveVideoStatusView;

    public LiveVideoStatusClickListener(LiveVideoStatusView liveVideoStatusView) {
        this.liveVideoStatusView = liveVideoStatusView;
    }

    @Override
    public final void onClick(View view) {
        ((EventBus5) ServiceLocator2.getService(1, 16932, this.liveVideoStatusView.serviceScope)).post(new LiveVideoStatusClickEvent());
    }
}
