/*
 * Holds one shared placeholder state object; closing it releases nothing.
 */
package app.feed;

public final class SignalStoreHolder implements Releasable {

    public final CohostSearchPlaceholder mState = new CohostSearchPlaceholder();

    @Override
    public final void close() {
    }
}
