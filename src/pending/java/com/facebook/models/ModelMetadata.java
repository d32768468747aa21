/*
 * Wraps native metadata for one model: the class initializer loads models-core before any native
 * method runs, and each instance holds the HybridData the native side supplies, through which
 * version, properties, assets and loading are reached.
 */
package com.facebook.models;

import app.feed.NativeLibraryLoader3;

import com.facebook.jni.HybridData;

import java.util.Set;

/**
 * ModelMetadata class to store metadata for each model.
 */
public class ModelMetadata {
  public static final Class TAG;
  public final HybridData mHybridData;

  static {
    NativeLibraryLoader3.loadLibrary("models-core");
    TAG = ModelMetadata.class;
  }

  public ModelMetadata(HybridData hybridData) {
    mHybridData = hybridData;
  }

  public native long getVersion();

  private native String getPropertyNative(final String name);

  private native ModelAssetMetadata getAssetMetadataNative(final String assetType);

  private native String getAssetNative(final String assetType);

  private native void load(final Set disabledAssets, ModelLoaderCallbacks callback);
}
