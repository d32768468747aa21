/*
 * Turns the live status view's animation on or off based on the ordinal of the event's subtitle
 * track.
 */
package app.feed;

import com.facebook.facecast.display.livestatus.LiveVideoStatusView;
import com.facebook.feed.video.inline.status.LiveVideoStatusPlugin;

public final class LiveStatusStateSubscriber extends EventSubscriber2 {
    public final LiveVideoStatusPlugin plugin;

    public LiveStatusStateSubscriber(LiveVideoStatusPlugin plugin) {
        super();
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return LiveWithGuestEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        int ordinal = ((LiveWithGuestEvent) event).subtitleTrack.ordinal();
        // Ordinal 5 enables animation. Ordinal 9 disables it and also applies state (false, 2) to
        // the live indicator. Every other ordinal leaves the view unchanged.
        if (ordinal != 5) {
            if (ordinal == 9) {
                LiveVideoStatusView liveVideoStatusView = this.plugin.statusView;
                liveVideoStatusView.animateEnabled = false;
                liveVideoStatusView.liveIndicatorView.applyState(false, 2);
                return;
            }
            return;
        }
        this.plugin.statusView.animateEnabled = true;
    }
}
