/*
 * Applies one commercial-break message to a live-with-guest session. The payload text becomes a
 * CommercialBreakState. A start state blacks out the host layout and pauses the call, and an end
 * state refreshes the paused overlay and resumes the call. The state is toasted while the
 * subscription is active.
 */
package app.feed;

import com.facebook.feed.video.livewithplugins.LiveWithGuestPlugin;
import com.fasterxml.jackson.databind.JsonNode;

public final class CommercialBreakStateRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.commercialbreak.pubsub.CommercialBreakMessageLiveWithGuestSubscriber$1$1";
    public final CommercialBreakMessageCallback callback;
    public final JsonNode payload;

    public CommercialBreakStateRunnable(CommercialBreakMessageCallback callback, JsonNode jsonNode) {
        this.callback = callback;
        this.payload = jsonNode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.payload.asText();
        // Parsing uses the subscriber name and the subscription's request id; a null state means
        // no UI change and no toast.
        CommercialBreakState state = ((CommercialBreakStateStore) ServiceLocator2.getService(3, 34068, this.callback.subscription.injector)).parseState("CommercialBreakMessageLiveWithGuestSubscriber", this.payload.asText(), this.callback.subscription.requestId);
        if (state != null) {
            LiveWithGuestHolder liveWithGuestHolder = this.callback.host;
            // Cases follow the enum ordinal, so reordering the state type enum changes which
            // branch runs; other ordinals reach only the toast.
            switch (state.type.ordinal()) {
                case 1: {
                    LiveWithGuestPlugin.dispatchEvent(liveWithGuestHolder.plugin, new SubtitleEvent(InviteScreen.COMMERCIAL_BREAK_STARTED));
                    LiveWithPipLayout hostLayout = liveWithGuestHolder.plugin.hostLayout;
                    hostLayout.inCommercialBreak = true;
                    // Black backdrop for the break; remember whether the overlay was already showing.
                    hostLayout.overlayContainer.setBackgroundColor(-16777216);
                    hostLayout.overlayContainer.removeView(hostLayout.overlayContent);
                    // The prior visibility is recorded before the container is forced visible
                    // below; otherwise wasOverlayVisible would always be true.
                    if (hostLayout.overlayContainer.getVisibility() == 0) {
                        hostLayout.wasOverlayVisible = true;
                    } else {
                        hostLayout.wasOverlayVisible = false;
                    }
                    hostLayout.overlayContainer.setVisibility(0);
                    LiveWithGuestPlugin.pauseCall(liveWithGuestHolder.plugin);
                    break;
                }
                case 3:
                    LiveWithGuestPlugin.dispatchEvent(liveWithGuestHolder.plugin, new SubtitleEvent(InviteScreen.COMMERCIAL_BREAK_ENDED));
                    LiveWithPipLayout liveWithPipLayout = liveWithGuestHolder.plugin.hostLayout;
                    // A null host layout skips the overlay update, but the call is still resumed.
                    if (liveWithPipLayout != null) {
                        liveWithPipLayout.updatePausedOverlay();
                    }
                    LiveWithGuestPlugin.resumeCall(liveWithGuestHolder.plugin);
                    break;
            }
            // The flag is read at run time, so a subscription turned off after dispatch shows no
            // toast.
            if (((Boolean) this.callback.subscription.subscribed.get()).booleanValue()) {
                ((Toaster) ServiceLocator2.getService(2, 8977, this.callback.subscription.injector)).show(new ErrorMessage(state.toString()));
            }
        }
    }
}
