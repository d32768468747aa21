package com.facebook.graphservice;

import X.MonotonicClock;
import X.NativeLibraryLoader;

public class SteadyClockJNI implements MonotonicClock {
    @Override
    public long now() {
        return nowJNI();
    }

    private static native long nowJNI();

    static {
        // The static initializer loads the native library before nowJNI can first run.
        NativeLibraryLoader.loadLibrary("graphservice-jni");
    }
}
