/*
 * Loads the models-evaluator native library; initHybrid builds native state from a model loader
 * and a models list.
 */
package com.facebook.models;

import app.feed.NativeLibraryLoader3;

import com.facebook.jni.HybridData;

import java.util.List;

public class EvaluatorManager {
  public HybridData mHybridData;

  static {
    NativeLibraryLoader3.loadLibrary("models-evaluator");
  }

  public static native HybridData initHybrid(ModelLoader modelLoader, List models);
}
