/*
 * Adapts the ModelCache interface onto a native, JNI-backed cache. Each interface method drops its
 * ARVersionedCapability argument and forwards the rest to a native method of the same name. The
 * constructor must build the native side through initHybrid before any of those calls, and the
 * static initializer loads the native library before that.
 */
package com.facebook.cameracore.ardelivery.modelcache.fittedexpressiontracker;

import app.feed.NativeLibraryLoader3;
import common.ModelCache;

import com.facebook.cameracore.ardelivery.model.ARVersionedCapability;
import com.facebook.cameracore.ardelivery.model.modelpaths.BaseModelPaths;
import com.facebook.cameracore.ardelivery.model.modelpaths.FittedExpressionTrackerModelPaths;
import com.facebook.cameracore.ardelivery.xplatcache.ARDFileCache;
import com.facebook.jni.HybridData;

public class FittedExpressionTrackerModelCache implements ModelCache {
    /**
     * Set once from initHybrid, it pairs this object with the native state that the native methods
     * act on.
     */
    private final HybridData mHybridData;

    @Override
    public boolean addModelForVersionIfInCache(int i, String str, String str2, ARVersionedCapability aRVersionedCapability) {
        // The capability argument is ignored, so the result depends only on the int and the two
        // strings.
        return addModelForVersionIfInCache(i, str, str2);
    }

    public native boolean addModelForVersionIfInCache(int i, String str, String str2);

    @Override
    public BaseModelPaths getBaseModelPaths(int i, ARVersionedCapability aRVersionedCapability) {
        return getModelPaths(i);
    }

    public native FittedExpressionTrackerModelPaths getModelPaths(int i);

    private static native HybridData initHybrid(ARDFileCache aRDFileCache);

    @Override
    public void trimExceptVersion(int i, ARVersionedCapability aRVersionedCapability) {
        trimExceptVersion(i);
    }

    public native void trimExceptVersion(int i);

    public FittedExpressionTrackerModelCache(ARDFileCache aRDFileCache) {
        this.mHybridData = initHybrid(aRDFileCache);
    }

    static {
        NativeLibraryLoader3.loadLibrary("fittedexpressiontracker-model-cache-native-android");
    }
}
