/*
 * Exposes a native model cache through ModelCache, with Caffe2ModelPaths as the typed lookup
 * result. Each overriding method discards its ARVersionedCapability and delegates to a native
 * overload. initHybrid, called in the constructor with the ARDFileCache, creates the native state
 * that all of them rely on.
 */
package com.facebook.cameracore.ardelivery.modelcache.gazecorrection;

import app.feed.NativeLibraryLoader3;
import common.ModelCache;

import com.facebook.cameracore.ardelivery.model.ARVersionedCapability;
import com.facebook.cameracore.ardelivery.model.modelpaths.BaseModelPaths;
import com.facebook.cameracore.ardelivery.model.modelpaths.Caffe2ModelPaths;
import com.facebook.cameracore.ardelivery.xplatcache.ARDFileCache;
import com.facebook.jni.HybridData;

public class GazeCorrectionModelCache implements ModelCache {
    private final HybridData mHybridData;

    @Override
    public boolean addModelForVersionIfInCache(int i, String str, String str2, ARVersionedCapability aRVersionedCapability) {
        return addModelForVersionIfInCache(i, str, str2);
    }

    public native boolean addModelForVersionIfInCache(int i, String str, String str2);

    @Override
    public BaseModelPaths getBaseModelPaths(int i, ARVersionedCapability aRVersionedCapability) {
        // Returns the native Caffe2ModelPaths widened to BaseModelPaths; callers that need the
        // subtype can call getModelPaths directly.
        return getModelPaths(i);
    }

    public native Caffe2ModelPaths getModelPaths(int i);

    private static native HybridData initHybrid(ARDFileCache aRDFileCache);

    @Override
    public void trimExceptVersion(int i, ARVersionedCapability aRVersionedCapability) {
        trimExceptVersion(i);
    }

    public native void trimExceptVersion(int i);

    public GazeCorrectionModelCache(ARDFileCache aRDFileCache) {
        this.mHybridData = initHybrid(aRDFileCache);
    }

    static {
        // Class initialization runs this before any constructor, so the library is loaded ahead of
        // initHybrid.
        NativeLibraryLoader3.loadLibrary("gazecorrection-model-cache-native-android");
    }
}
