package com.facebook.models;

import app.feed.NativeLibLoader;

import com.facebook.jni.HybridData;

import java.util.List;

public class EvaluatorManager {
  public HybridData mHybridData;

  static {
    // The native library must be loaded before initHybrid can be called.
    NativeLibLoader.loadLibrary("models-evaluator");
  }

  public static native HybridData initHybrid(ModelLoader modelLoader, List models);
}
