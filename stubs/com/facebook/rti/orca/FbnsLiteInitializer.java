// Stand-in for the maker's FBNS-lite push client initializer (com.facebook.rti.orca), which starts
// the push service and registers the device with the maker's push servers. Those can't be reached
// here: the init task only marks the client started in this process, on the initializer's own
// background executor, so a boot or package-replaced broadcast can be seen to start it.
package com.facebook.rti.orca;

import app.feed.InjectorContext;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class FbnsLiteInitializer {
    private static volatile FbnsLiteInitializer instance;

    public final Executor executor = Executors.newSingleThreadExecutor();
    /** How many times the push client was started in this process. */
    public final AtomicInteger starts = new AtomicInteger();
    public final Runnable initTask = starts::incrementAndGet;

    public static FbnsLiteInitializer getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (FbnsLiteInitializer.class) {
                if (instance == null) {
                    instance = new FbnsLiteInitializer();
                }
            }
        }
        return instance;
    }
}
