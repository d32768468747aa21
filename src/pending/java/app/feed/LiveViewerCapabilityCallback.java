/*
 * Reports a live-viewer capability update as a toast, but only when the eligibility check resolved
 * from the parent state's provider is enabled; otherwise success and failure pass silently.
 * isEligible is captured at construction and shown in the success toast.
 */
package app.feed;

import android.os.Handler;

public final class LiveViewerCapabilityCallback implements PresenceCallback {
    public final LiveViewerPresenceState parentState;
    public final boolean isEligible;

    public LiveViewerCapabilityCallback(LiveViewerPresenceState liveViewerPresenceState, boolean z) {
        this.parentState = liveViewerPresenceState;
        this.isEligible = z;
    }

    @Override // app.feed.PresenceCallback
    public final void onFailure() {
        // The toast runnable is posted to a resolved Handler, so it runs on that handler's thread
        // rather than the caller's.
        if (((FlexibleBonusEligibility) ServiceLocator2.resolve(2, 16691, this.parentState.provider)).isEnabled()) {
            ((Handler) ServiceLocator2.resolve(4, 8286, this.parentState.provider)).post(new CapabilityFailureToast(this));
        }
    }

    @Override // app.feed.PresenceCallback
    public final void onSuccess() {
        if (((FlexibleBonusEligibility) ServiceLocator2.resolve(2, 16691, this.parentState.provider)).isEnabled()) {
            ((Handler) ServiceLocator2.resolve(4, 8286, this.parentState.provider)).post(new CapabilityEligibleToast(this));
        }
    }
}
