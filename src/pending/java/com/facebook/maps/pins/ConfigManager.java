package com.facebook.maps.pins;

import X.NativeLibLoader;

import com.facebook.jni.HybridData;

/**
 * Class performing loading and application of configs defining pins and pins layering.
 * It is just a wrapper around the native implementation.
 */
public class ConfigManager {
  static {
    NativeLibLoader.load();
  }

  public ConfigManager(final ConfigLoader configLoader) {
    // initHybrid is static, so the native peer is created from the loader before this instance
    // holds any native state of its own.
    mHybridData = ConfigManager.initHybrid(configLoader);
  }

  /**
   * Loads the config at the given path and reports through the callback.
   */
  public native void loadConfig(String configPath, ConfigManager$OnConfigLoadedCallback onConfigLoadedCallback);

  public native void onDestroy();

  private native void loadAndApplyConfig(
      String configPath,
      long sweetCoordsManager,
      LayerManager layerManager);

  private static native HybridData initHybrid(final ConfigLoader configLoader);

  private HybridData mHybridData;
}
