/*
 * Loads the tslog native library once, when the class is first initialized, so that each new
 * instance can bind itself to native state through initHybrid.
 */
package com.facebook.mediastreaming.client.livestreaming.tslog;

import app.feed.NativeLibraryLoader3;

import com.facebook.mediastreaming.client.livestreaming.interfaces.ServiceProviderHolder;

public class LiveStreamingTsLogServiceProviderHolder extends ServiceProviderHolder {
    static {
        NativeLibraryLoader3.loadLibrary("mediastreaming-tslog");
    }

    public LiveStreamingTsLogServiceProviderHolder() {
        initHybrid();
    }

    private native void initHybrid();
}
