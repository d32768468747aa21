/*
 * Connects a Java object to a native listener for app network session ids. The static block loads
 * the native library before any instance is built, and the constructor then creates the hybrid
 * peer. Native onInit with the video service runs only when the config enables app-net session
 * ids; otherwise a warning is logged and the service is not initialised.
 */
package com.facebook.video.heroplayer.tigon;

import app.feed.Logger2;
import app.feed.NativeLibraryLoader3;
import app.feed.VpsConfig;

import com.facebook.jni.HybridData;
import com.facebook.tigon.tigonvideo.TigonVideoService;

public class VpsAppNetSessionIdListenerImpl {
    static {
        NativeLibraryLoader3.loadLibrary("vpsappnetsessionidlistener");
    }

    public VpsConfig mConfig;
    public final HybridData mHybridData;

    public VpsAppNetSessionIdListenerImpl(VpsConfig vpsConfig, TigonVideoService tigonVideoService) {
        this.mConfig = vpsConfig;
        // initHybrid runs before the config check, so mHybridData is set even when the service is
        // disabled.
        this.mHybridData = initHybrid();
        if (this.mConfig.enableAppNetSessionId) {
            onInit(tigonVideoService);
        } else {
            Logger2.logWarning("VpsAppNetSessionIdListenerImpl", "Service init request but service is disabled!");
        }
    }

    public static native HybridData initHybrid();

    public native void nativeOnNewAppNetSession(String str, String str2, String str3, long j, long j2, long j3);

    private native boolean onInit(TigonVideoService tigonVideoService);
}
