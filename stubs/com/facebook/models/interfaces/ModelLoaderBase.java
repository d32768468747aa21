// Stand-in for the base of the maker's native model loader (its models library): on a device it
// holds the loader's native peer and loads ML models by name. The native library is not here.
package com.facebook.models.interfaces;

import com.facebook.jni.HybridData;
import com.google.common.util.concurrent.ListenableFuture;

public abstract class ModelLoaderBase {
  public final HybridData mHybridData;

  protected ModelLoaderBase(HybridData hybridData) {
    this.mHybridData = hybridData;
  }

  /** Loads the model of that name; the future gives where its files are. */
  public abstract ListenableFuture load(String modelName);
}
