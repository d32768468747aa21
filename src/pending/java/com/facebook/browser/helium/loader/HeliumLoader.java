/*
 * Makes an installed Helium bundle's assets and native library available to the running app. A
 * lazily created singleton looks up AssetManager.addAssetPath by reflection once. loadStatic then
 * adds the bundle's assets.zip to the application's AssetManager and loads its libhelium.so with
 * System.load. Two flags prevent repeats: the loader's own flag skips everything after one full
 * success, and LibraryLoader.INSTANCE's flag skips only the library load.
 */
package com.facebook.browser.helium.loader;

import app.feed.CrLog;
import app.feed.HeliumBundle;
import app.feed.LibraryLoadException;
import app.feed.LibraryLoader;
import app.feed.Logger2;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Loads the assets and the native library of an installed Helium bundle.
 */
public final class HeliumLoader {
  public static HeliumLoader instance;
  public static Method addAssetPathMethod;

  public boolean loaded = false;

  public HeliumLoader() {
    try {
      // If the lookup fails, addAssetPathMethod stays null, and loadStatic reports this later as
      // UnsupportedOperationException instead of failing here.
      addAssetPathMethod = AssetManager.class.getMethod("addAssetPath", String.class);
      addAssetPathMethod.setAccessible(true);
    } catch (NoSuchMethodException e) {
      Logger2.logFailure(
          HeliumLoader.class,
          "Failed to find AssetManager.addAssetPath",
          e);
    }
  }

  /**
   * Load Helium and add the assets of the given bundle to the application's asset manager.
   */
  public static void loadStatic(Context context, HeliumBundle bundle) {
    if (instance == null) {
      instance = new HeliumLoader();
    }

    HeliumLoader loader = instance;
    // loaded is set only after every step succeeds, so a call that threw can be retried.
    if (loader.loaded) {
      return;
    }

    if (!bundle.isInstalled()) {
      throw new IllegalStateException("Helium bundle not installed");
    }

    try {
      AssetManager assets = context.getApplicationContext().getAssets();

      if (addAssetPathMethod == null) {
        throw new UnsupportedOperationException("Dynamic asset loading unsupported");
      }

      if (!new File(HeliumBundle.getBundleDir(bundle), "assets.zip").exists()) {
        throw new FileNotFoundException("No assets present");
      }
      try {
        // Assets are registered before the library file is checked, so a missing libhelium.so
        // still leaves assets.zip added.
        addAssetPathMethod.invoke(
            assets,
            new File(HeliumBundle.getBundleDir(bundle), "assets.zip").getCanonicalPath());
      } catch (IllegalAccessException e) {
        throw new UnsupportedOperationException(e);
      } catch (InvocationTargetException e) {
        throw new UnsupportedOperationException(e);
      }

      if (!new File(HeliumBundle.getBundleDir(bundle), "libhelium.so").exists()) {
        throw new FileNotFoundException("No library present");
      }
      LibraryLoader libraryLoader = LibraryLoader.INSTANCE;
      String canonicalPath =
          new File(HeliumBundle.getBundleDir(bundle), "libhelium.so").getCanonicalPath();
      // The native library is loaded at most once per process.
      if (!libraryLoader.loaded) {
        try {
          System.load(canonicalPath);
        } catch (UnsatisfiedLinkError e) {
          CrLog.e("LibraryLoader", "Unable to load library.", e);
          throw new LibraryLoadException(e);
        }
        // Set only after System.load returns, so an UnsatisfiedLinkError leaves it false and a
        // later call loads again.
        libraryLoader.loaded = true;
      }
    } catch (IOException e) {
      // Covers FileNotFoundException for either missing file and getCanonicalPath failures.
      throw new IllegalStateException(e);
    }

    loader.loaded = true;
  }
}
