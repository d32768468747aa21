/*
 * Loads the livetrace native library once, when the class is first initialized, so that each new
 * instance can bind itself to native state through initHybrid.
 */
package com.facebook.mediastreaming.client.livestreaming.livetrace;

import app.feed.NativeLibraryLoader3;

import com.facebook.mediastreaming.client.livestreaming.interfaces.ServiceProviderHolder;

public class LiveTraceServiceProviderHolder extends ServiceProviderHolder {
    static {
        NativeLibraryLoader3.loadLibrary("mediastreaming-livetrace");
    }

    public LiveTraceServiceProviderHolder() {
        initHybrid();
    }

    private native void initHybrid();
}
