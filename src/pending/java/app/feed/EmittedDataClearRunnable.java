/*
 * Detaches the emitted data from its current fetch token and clears the token. With no token it
 * does nothing.
 */
package app.feed;

import com.facebook.surfaces.fb.live.LifecycleAwareEmittedData;

public final class EmittedDataClearRunnable implements Runnable {
    public final LifecycleAwareEmittedData emittedData;

    public EmittedDataClearRunnable(LifecycleAwareEmittedData lifecycleAwareEmittedData) {
        this.emittedData = lifecycleAwareEmittedData;
    }

    @Override
    public final void run() {
        if (this.emittedData.token != null) {
            this.emittedData.token.detach(this.emittedData);
            // Clearing the field means a later swap skips the detach step.
            this.emittedData.token = null;
        }
    }
}
