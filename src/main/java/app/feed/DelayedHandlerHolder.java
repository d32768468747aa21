package app.feed;

import android.os.Handler;
import android.os.Looper;

/**
 * Releases the work held back during startup: message 0 (the configured delay passed) or 1 (the
 * post-chrome phase ended), whichever comes first.
 */
public final class DelayedHandlerHolder {
    public final ScopedProvider2 provider;
    public volatile boolean released;
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        released = true;
        return true;
    });

    public DelayedHandlerHolder(InjectorContext injector) {
        this.provider = new ScopedProvider2(1, injector);
    }
}
