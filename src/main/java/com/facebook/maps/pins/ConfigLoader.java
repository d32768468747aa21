/*
 * Abstract holder of a native HybridData handle passed to ConfigManager; class loading first loads
 * the native library.
 */
package com.facebook.maps.pins;

import X.NativeLibLoader;

import com.facebook.jni.HybridData;

/**
 * Native-backed loader handed to ConfigManager.
 */
public abstract class ConfigLoader {
  static {
    NativeLibLoader.load();
  }

  public ConfigLoader(final HybridData hybridData) {
    mHybridData = hybridData;
  }

  private final HybridData mHybridData;
}
