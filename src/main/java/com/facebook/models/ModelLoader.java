/*
 * Java side of a native model loader: the class initializer loads models-core, initHybrid creates
 * the native peer from analytics, network service, executor factory, manifest loader and cache
 * directory, and the private native load is given a model name, a set of loaded models and
 * callbacks.
 */
package com.facebook.models;

import app.feed.NativeLibraryLoader3;

import com.facebook.common.jniexecutors.AndroidAsyncExecutorFactory;
import com.facebook.jni.HybridData;
import com.facebook.models.interfaces.ManifestLoaderBase;
import com.facebook.models.interfaces.ModelLoaderBase;
import com.facebook.tigon.iface.TigonServiceHolder;
import com.facebook.xanalytics.XAnalyticsHolder;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Set;

public class ModelLoader extends ModelLoaderBase {
  public static final Class TAG = ModelLoader.class;

  static {
    NativeLibraryLoader3.loadLibrary("models-core");
  }

  public static native HybridData initHybrid(
      final XAnalyticsHolder xAnalyticsHolder,
      final TigonServiceHolder tigonServiceHolder,
      final AndroidAsyncExecutorFactory androidAsyncExecutorFactory,
      final ManifestLoaderBase manifestLoader,
      final String cacheDir);

  /**
   * Returns void, so the outcome of a load reaches the caller only through the callback passed
   * here.
   */
  private native void load(
      final String modelName,
      final Set loadedModels,
      final ModelLoaderCallbacks callback);

  @Override
  public ListenableFuture load(final String modelName) {
    throw null;
  }

  /**
   * Hands the base class null instead of a manifest or other argument.
   */
  protected ModelLoader() {
    super(null);
  }
}
