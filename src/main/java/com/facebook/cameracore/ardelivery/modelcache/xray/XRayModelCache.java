/*
 * Presents a native cache as a ModelCache, with XRayModelPaths as its typed lookup result. Each
 * override drops its ARVersionedCapability and forwards the remaining arguments to a native
 * method. The native state is created by initHybrid in the constructor, after the library has been
 * loaded in the static block.
 */
package com.facebook.cameracore.ardelivery.modelcache.xray;

import app.feed.NativeLibraryLoader3;
import common.ModelCache;

import com.facebook.cameracore.ardelivery.model.ARVersionedCapability;
import com.facebook.cameracore.ardelivery.model.modelpaths.BaseModelPaths;
import com.facebook.cameracore.ardelivery.model.modelpaths.XRayModelPaths;
import com.facebook.cameracore.ardelivery.xplatcache.ARDFileCache;
import com.facebook.jni.HybridData;

public class XRayModelCache implements ModelCache {
    private final HybridData mHybridData;

    @Override
    public boolean addModelForVersionIfInCache(int i, String str, String str2, ARVersionedCapability aRVersionedCapability) {
        // The capability is discarded, so the native method sees only the int and the two strings.
        return addModelForVersionIfInCache(i, str, str2);
    }

    public native boolean addModelForVersionIfInCache(int i, String str, String str2);

    @Override
    public BaseModelPaths getBaseModelPaths(int i, ARVersionedCapability aRVersionedCapability) {
        return getModelPaths(i);
    }

    /**
     * Its result is returned unchanged through getBaseModelPaths as a BaseModelPaths.
     */
    public native XRayModelPaths getModelPaths(int i);

    private static native HybridData initHybrid(ARDFileCache aRDFileCache);

    @Override
    public void trimExceptVersion(int i, ARVersionedCapability aRVersionedCapability) {
        trimExceptVersion(i);
    }

    public native void trimExceptVersion(int i);

    public XRayModelCache(ARDFileCache aRDFileCache) {
        // The ARDFileCache passes straight to native setup and is not kept as a Java field.
        this.mHybridData = initHybrid(aRDFileCache);
    }

    static {
        NativeLibraryLoader3.loadLibrary("xray-model-cache-native-android");
    }
}
