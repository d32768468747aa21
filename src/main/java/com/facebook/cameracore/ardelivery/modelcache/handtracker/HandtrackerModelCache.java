/*
 * Bridges ModelCache to a native cache whose lookups yield Caffe2ModelPaths. The overrides ignore
 * ARVersionedCapability and forward to native methods. The library load in the static block and
 * initHybrid in the constructor must both complete before any forwarded call can reach the native
 * side.
 */
package com.facebook.cameracore.ardelivery.modelcache.handtracker;

import app.feed.NativeLibraryLoader3;
import common.ModelCache;

import com.facebook.cameracore.ardelivery.model.ARVersionedCapability;
import com.facebook.cameracore.ardelivery.model.modelpaths.BaseModelPaths;
import com.facebook.cameracore.ardelivery.model.modelpaths.Caffe2ModelPaths;
import com.facebook.cameracore.ardelivery.xplatcache.ARDFileCache;
import com.facebook.jni.HybridData;

public class HandtrackerModelCache implements ModelCache {
    /**
     * Final handle from initHybrid; the native methods below depend on the state it ties to this
     * instance.
     */
    private final HybridData mHybridData;

    @Override
    public boolean addModelForVersionIfInCache(int i, String str, String str2, ARVersionedCapability aRVersionedCapability) {
        return addModelForVersionIfInCache(i, str, str2);
    }

    public native boolean addModelForVersionIfInCache(int i, String str, String str2);

    @Override
    public BaseModelPaths getBaseModelPaths(int i, ARVersionedCapability aRVersionedCapability) {
        // The native typed result is upcast to BaseModelPaths, and the capability plays no part in
        // the lookup.
        return getModelPaths(i);
    }

    public native Caffe2ModelPaths getModelPaths(int i);

    private static native HybridData initHybrid(ARDFileCache aRDFileCache);

    @Override
    public void trimExceptVersion(int i, ARVersionedCapability aRVersionedCapability) {
        trimExceptVersion(i);
    }

    public native void trimExceptVersion(int i);

    public HandtrackerModelCache(ARDFileCache aRDFileCache) {
        this.mHybridData = initHybrid(aRDFileCache);
    }

    static {
        NativeLibraryLoader3.loadLibrary("handtracker-model-cache-native-android");
    }
}
