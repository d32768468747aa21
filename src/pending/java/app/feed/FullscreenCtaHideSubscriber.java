/*
 * Subscriber that hides the fullscreen call-to-action button when an IndexEvent arrives. The
 * ad-break view goes to the base class, and visibility 8 (View.GONE) also removes the button from
 * layout.
 */
package app.feed;

import com.facebook.feed.video.fullscreen.FullscreenCallToActionButtonPlugin;

public final class FullscreenCtaHideSubscriber extends CallToActionEventBase {

    public final FullscreenCallToActionButtonPlugin plugin;

    public FullscreenCtaHideSubscriber(FullscreenCallToActionButtonPlugin fullscreenCallToActionButtonPlugin, BasePlugin adBreakView) {
        super(adBreakView);
        this.plugin = fullscreenCallToActionButtonPlugin;
    }

    @Override
    public final Class getEventClass() {
        return IndexEvent.class;
    }

    @Override
    public final void hideButton(Event event) {
        this.plugin.callToActionButton.setVisibility(8);
    }
}
