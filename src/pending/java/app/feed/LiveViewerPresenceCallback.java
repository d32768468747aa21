/*
 * Callback for live-viewer connection outcomes. Success and failure each post a toast runnable to
 * a resolved Handler, but only when the eligibility check from the parent state's provider is
 * enabled. Unlike LiveViewerCapabilityCallback, it carries no eligibility flag.
 */
package app.feed;

import android.os.Handler;

public final class LiveViewerPresenceCallback implements PresenceCallback {
    public final LiveViewerPresenceState parentState;

    public LiveViewerPresenceCallback(LiveViewerPresenceState liveViewerPresenceState) {
        this.parentState = liveViewerPresenceState;
    }

    @Override // app.feed.PresenceCallback
    public final void onFailure() {
        if (((FlexibleBonusEligibility) ServiceLocator2.resolve(2, 16691, this.parentState.provider)).isEnabled()) {
            ((Handler) ServiceLocator2.resolve(4, 8286, this.parentState.provider)).post(new LiveViewerFailureToast(this));
        }
    }

    @Override // app.feed.PresenceCallback
    public final void onSuccess() {
        if (((FlexibleBonusEligibility) ServiceLocator2.resolve(2, 16691, this.parentState.provider)).isEnabled()) {
            ((Handler) ServiceLocator2.resolve(4, 8286, this.parentState.provider)).post(new LiveViewerConnectedToast(this));
        }
    }
}
