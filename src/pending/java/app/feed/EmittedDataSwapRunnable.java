/*
 * Rebinds the emitted data to a new fetch token, detaching it from the old token first when there
 * is one.
 */
package app.feed;

import com.facebook.surfaces.fb.live.LifecycleAwareEmittedData;

public final class EmittedDataSwapRunnable implements Runnable {
    public final LifecycleAwareEmittedData emittedData;
    public final Object newToken;

    public EmittedDataSwapRunnable(LifecycleAwareEmittedData lifecycleAwareEmittedData, Object obj) {
        this.emittedData = lifecycleAwareEmittedData;
        this.newToken = obj;
    }

    @Override
    public final void run() {
        // The cast throws ClassCastException before any state changes if the object is not a
        // FetchToken.
        FetchToken fetchToken = (FetchToken) this.newToken;
        if (this.emittedData.token != null) {
            this.emittedData.token.detach(this.emittedData);
        }
        this.emittedData.token = fetchToken;
        this.emittedData.token.attach(this.emittedData);
    }
}
