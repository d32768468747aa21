package app.feed;

import java.lang.ref.WeakReference;

/** The listener of an ad-break state machine: the last player plugin that added itself, held weakly. */
public final class DefaultAdBreakProvider implements AdBreakProvider {
    private WeakReference<AdBreakStateListener2> listener = new WeakReference<>(null);

    @Override
    public synchronized AdBreakStateListener2 getListener() {
        return listener.get();
    }

    @Override
    public synchronized void addListener(AdBreakStateListener2 listener) {
        this.listener = new WeakReference<>(listener);
    }

    @Override
    public synchronized void removeListener(AdBreakStateListener2 listener) {
        if (this.listener.get() == listener) {
            this.listener = new WeakReference<>(null);
        }
    }
}
