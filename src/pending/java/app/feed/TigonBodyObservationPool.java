/*
 * Pool of TigonBodyObservationHolder objects, each created against the one observable given at
 * construction.
 */
package app.feed;

import com.facebook.tigon.tigonobserver.TigonBodyObservation;
import com.facebook.tigon.tigonobserver.TigonObservable;

public final class TigonBodyObservationPool extends ObjectPool {
    public final TigonObservable observable;

    @Override
    public final Object create() {
        return new TigonBodyObservationHolder(this.observable);
    }

    @Override
    public final void reset(Object obj) {
        // Reset returns a holder to its empty state: id -1, no payload, and any observation
        // cleaned up and dropped, so the next user starts without state from the previous one.
        TigonBodyObservationHolder tigonBodyObservationHolder = (TigonBodyObservationHolder) obj;
        tigonBodyObservationHolder.id = -1;
        tigonBodyObservationHolder.payload = null;
        TigonBodyObservation tigonBodyObservation = tigonBodyObservationHolder.observation;
        if (tigonBodyObservation != null) {
            tigonBodyObservation.cleanup();
            tigonBodyObservationHolder.observation = null;
        }
    }

    public TigonBodyObservationPool(TigonObservable tigonObservable, Class cls) {
        super(cls);
        this.observable = tigonObservable;
    }
}
