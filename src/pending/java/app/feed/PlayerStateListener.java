/*
 * Starts or stops a ViewabilityLoggingView's polling when a player event arrives for the player
 * that view tracks. It matches events against the key and origin the view stores on mount, and it
 * is subscribed in the component's onMount and unsubscribed in onUnmount. The work runs between
 * two tracer calls, with the second in finally so it runs even when the body throws.
 */
package app.feed;

import android.os.Handler;

public final class PlayerStateListener extends EventSubscriber {
    public final ViewabilityLoggingView view;

    public PlayerStateListener(ViewabilityLoggingView view) {
        this.view = view;
    }

    @Override
    public final Class getEventClass() {
        // Names the event type this subscriber takes; handleEvent casts every event it receives to
        // this type.
        return PlayerEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        PlayerEvent playerEvent = (PlayerEvent) event;
        PlayerOrigin origin = (PlayerOrigin)this.view.playerOrigin.get();
        String key = (String)this.view.playerKey.get();
        // Events for other players are ignored: the message must equal the stored key, and the
        // stored origin and the event's source must both be set. Before mount or after unmount the
        // key is null, so nothing happens.
        if (origin != null && key != null && key.equals(playerEvent.message) && playerEvent.source != null) {
            com.facebook.debug.tracer.Tracer.A02("ViewabilityLoggingPlugin.handlePlayerStateChangedEvent");
            try {
                // State ordinal 3 resumes polling; any other state stops it
                if (playerEvent.source.ordinal() == 3) {
                    VideoPlayer player = ViewabilityLoggingView.getFbGrootPlayer(this.view);
                    ViewabilityLoggingView.startPolling(this.view, player);
                } else {
                    ViewabilityLoggingView view = this.view;
                    // Polling stops once the runnable is removed from the same injector-supplied
                    // handler that PollingRunnable reposts itself to.
                    final Handler newHandler = (Handler)ServiceLocator2.getInstance(0, 8286, view.injector);
                    final Runnable runnable = view.pollingRunnable;
                    newHandler.removeCallbacks(runnable);
                    ViewabilityLoggingView view1 = this.view;
                    // With the debug flag on, the guide lines and corner labels that
                    // updateViewability shows are hidden again (8 is View.GONE). Each one is
                    // null-checked because they exist only when the constructor inflated the debug
                    // layout.
                    if ((Boolean)ServiceLocator2.getInstance(5, 17067, view1.injector)) {
                        if (view1.topLine != null) {
                            view1.topLine.setVisibility(8);
                        }
                        if (view1.centerLine != null) {
                            view1.centerLine.setVisibility(8);
                        }
                        if (view1.bottomLine != null) {
                            view1.bottomLine.setVisibility(8);
                        }
                        if (view1.topLeftText != null) {
                            view1.topLeftText.setVisibility(8);
                        }
                        if (view1.topRightText != null) {
                            view1.topRightText.setVisibility(8);
                        }
                        if (view1.bottomLeftText != null) {
                            view1.bottomLeftText.setVisibility(8);
                        }
                        if (view1.bottomRightText != null) {
                            view1.bottomRightText.setVisibility(8);
                        }
                    }
                }
            } finally {
                com.facebook.debug.tracer.Tracer.A01();
            }
        }
    }
}
