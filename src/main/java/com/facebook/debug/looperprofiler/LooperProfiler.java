package com.facebook.debug.looperprofiler;

import app.feed.InjectorContext;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The main looper's profiler: its listeners, and whether profiling is on. One per application. */
public final class LooperProfiler {
    private static LooperProfiler instance;
    public final List<Object> listeners = new CopyOnWriteArrayList<>();
    public volatile boolean active;

    public static synchronized LooperProfiler getInstance(InjectorContext injector) {
        if (instance == null) {
            instance = new LooperProfiler();
        }
        return instance;
    }
}
