/*
 * Implements ModelCache by delegating to native code, with MSuggestionsCoreModelPaths as the
 * concrete lookup type. Every override discards its ARVersionedCapability and forwards the other
 * arguments to a native overload. Construction passes the ARDFileCache to initHybrid, which sets
 * up the native state those calls use once the library has been loaded.
 */
package com.facebook.cameracore.ardelivery.modelcache.msuggestionscore;

import app.feed.NativeLibraryLoader3;
import common.ModelCache;

import com.facebook.cameracore.ardelivery.model.ARVersionedCapability;
import com.facebook.cameracore.ardelivery.model.modelpaths.BaseModelPaths;
import com.facebook.cameracore.ardelivery.model.modelpaths.MSuggestionsCoreModelPaths;
import com.facebook.cameracore.ardelivery.xplatcache.ARDFileCache;
import com.facebook.jni.HybridData;

public class MSuggestionsCoreModelCache implements ModelCache {
    private final HybridData mHybridData;

    @Override
    public boolean addModelForVersionIfInCache(int i, String str, String str2, ARVersionedCapability aRVersionedCapability) {
        // Returns whatever boolean the native overload reports, for the same int and strings.
        return addModelForVersionIfInCache(i, str, str2);
    }

    public native boolean addModelForVersionIfInCache(int i, String str, String str2);

    @Override
    public BaseModelPaths getBaseModelPaths(int i, ARVersionedCapability aRVersionedCapability) {
        return getModelPaths(i);
    }

    /**
     * Declared with the concrete paths type; getBaseModelPaths reuses it and widens the result.
     */
    public native MSuggestionsCoreModelPaths getModelPaths(int i);

    private static native HybridData initHybrid(ARDFileCache aRDFileCache);

    @Override
    public void trimExceptVersion(int i, ARVersionedCapability aRVersionedCapability) {
        trimExceptVersion(i);
    }

    public native void trimExceptVersion(int i);

    public MSuggestionsCoreModelCache(ARDFileCache aRDFileCache) {
        // Native setup happens here, so an instance can only exist after initHybrid has returned.
        this.mHybridData = initHybrid(aRDFileCache);
    }

    static {
        NativeLibraryLoader3.loadLibrary("msuggestionscore-model-cache-native-android");
    }
}
