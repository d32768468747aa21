/*
 * Wraps a native model cache behind ModelCache, returning Caffe2ModelPaths for lookups. The three
 * interface overrides are thin shims: they drop the ARVersionedCapability parameter and call
 * native overloads that take only the remaining arguments. Native state comes from initHybrid in
 * the constructor, after the static block has loaded the library.
 */
package com.facebook.cameracore.ardelivery.modelcache.hairsegmentation;

import app.feed.NativeLibraryLoader3;
import common.ModelCache;

import com.facebook.cameracore.ardelivery.model.ARVersionedCapability;
import com.facebook.cameracore.ardelivery.model.modelpaths.BaseModelPaths;
import com.facebook.cameracore.ardelivery.model.modelpaths.Caffe2ModelPaths;
import com.facebook.cameracore.ardelivery.xplatcache.ARDFileCache;
import com.facebook.jni.HybridData;

public class HairSegmentationModelCache implements ModelCache {
    private final HybridData mHybridData;

    @Override
    public boolean addModelForVersionIfInCache(int i, String str, String str2, ARVersionedCapability aRVersionedCapability) {
        return addModelForVersionIfInCache(i, str, str2);
    }

    public native boolean addModelForVersionIfInCache(int i, String str, String str2);

    @Override
    public BaseModelPaths getBaseModelPaths(int i, ARVersionedCapability aRVersionedCapability) {
        return getModelPaths(i);
    }

    public native Caffe2ModelPaths getModelPaths(int i);

    private static native HybridData initHybrid(ARDFileCache aRDFileCache);

    @Override
    public void trimExceptVersion(int i, ARVersionedCapability aRVersionedCapability) {
        // Only the int reaches the native trim; the capability is never consulted.
        trimExceptVersion(i);
    }

    public native void trimExceptVersion(int i);

    public HairSegmentationModelCache(ARDFileCache aRDFileCache) {
        // The ARDFileCache is handed to native code at construction; this Java object keeps no
        // reference to it.
        this.mHybridData = initHybrid(aRDFileCache);
    }

    static {
        NativeLibraryLoader3.loadLibrary("hairsegmentation-model-cache-native-android");
    }
}
