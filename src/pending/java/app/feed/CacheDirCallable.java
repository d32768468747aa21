/*
 * Callable that returns the cache directory of FacebookSdk.A01, so the lookup can run wherever a
 * Callable is accepted.
 */
package app.feed;

import com.facebook.FacebookSdk;

import java.util.concurrent.Callable;

public final class CacheDirCallable implements Callable {
    public CacheDirCallable() {
    }

    @Override
    public final Object call() {
        return FacebookSdk.A01.getCacheDir();
    }
}
