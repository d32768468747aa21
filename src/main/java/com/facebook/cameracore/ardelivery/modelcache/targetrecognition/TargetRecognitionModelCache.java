/*
 * Routes ModelCache calls into a native cache that returns TargetRecognitionModelPaths. The
 * capability-taking overrides ignore that argument and call the native overloads. The constructor
 * obtains native state from initHybrid, using the ARDFileCache, after the static initializer has
 * loaded the library.
 */
package com.facebook.cameracore.ardelivery.modelcache.targetrecognition;

import app.feed.NativeLibraryLoader3;
import common.ModelCache;

import com.facebook.cameracore.ardelivery.model.ARVersionedCapability;
import com.facebook.cameracore.ardelivery.model.modelpaths.BaseModelPaths;
import com.facebook.cameracore.ardelivery.model.modelpaths.TargetRecognitionModelPaths;
import com.facebook.cameracore.ardelivery.xplatcache.ARDFileCache;
import com.facebook.jni.HybridData;

public class TargetRecognitionModelCache implements ModelCache {
    /**
     * Holds the handle from initHybrid, which links this instance to the native state used by all
     * native calls.
     */
    private final HybridData mHybridData;

    @Override
    public boolean addModelForVersionIfInCache(int i, String str, String str2, ARVersionedCapability aRVersionedCapability) {
        return addModelForVersionIfInCache(i, str, str2);
    }

    public native boolean addModelForVersionIfInCache(int i, String str, String str2);

    @Override
    public BaseModelPaths getBaseModelPaths(int i, ARVersionedCapability aRVersionedCapability) {
        // Supplies the native TargetRecognitionModelPaths as a BaseModelPaths, looked up by the
        // int alone.
        return getModelPaths(i);
    }

    public native TargetRecognitionModelPaths getModelPaths(int i);

    private static native HybridData initHybrid(ARDFileCache aRDFileCache);

    @Override
    public void trimExceptVersion(int i, ARVersionedCapability aRVersionedCapability) {
        trimExceptVersion(i);
    }

    public native void trimExceptVersion(int i);

    public TargetRecognitionModelCache(ARDFileCache aRDFileCache) {
        this.mHybridData = initHybrid(aRDFileCache);
    }

    static {
        // This runs at class initialization, ahead of the first constructor and its initHybrid
        // call.
        NativeLibraryLoader3.loadLibrary("targetrecognition-model-cache-native-android");
    }
}
