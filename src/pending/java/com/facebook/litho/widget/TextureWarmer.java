/*
 * Runs a background HandlerThread, started at construction, whose looper drives the public
 * WarmerHandler.
 */
package com.facebook.litho.widget;

import X.WarmerHandler;

import android.os.HandlerThread;

public final class TextureWarmer {

  public static TextureWarmer sInstance;
  public final WarmerHandler handler;

  public TextureWarmer() {
    HandlerThread thread = new HandlerThread(TextureWarmer.class.getCanonicalName(), 14);
    thread.start();
    // getLooper returns null unless the thread was started first.
    handler = new WarmerHandler(thread.getLooper());
  }

}
