/*
 * Supplies UptimeClock readings from a native method, loading the "graphservice-jni" library once
 * when the class initializes.
 */
package com.facebook.graphservice;

import app.feed.UptimeClock;
import app.feed.NativeLibraryLoader3;

public class SteadyClockJNI implements UptimeClock {
    @Override
    public long now() {
        return nowJNI();
    }

    private static native long nowJNI();

    static {
        NativeLibraryLoader3.loadLibrary("graphservice-jni");
    }
}
