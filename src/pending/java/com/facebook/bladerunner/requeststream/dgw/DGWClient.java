/*
 * Wraps a native DGW client. Two native libraries are loaded when the class loads. The constructor
 * reads a gatekeeper flag, passes it to native initHybrid together with the Tigon service holder,
 * the executor and the analytics holder, and keeps the returned HybridData as the link to the
 * native peer.
 */
package com.facebook.bladerunner.requeststream.dgw;

import app.feed.AnalyticsHolderProvider;
import app.feed.GatekeeperStore;
import app.feed.NativeLibraryLoader3;

import com.facebook.jni.HybridData;
import com.facebook.tigon.iface.TigonServiceHolder;
import com.facebook.tigon.nativeservice.NativeTigonServiceHolder;
import com.facebook.xanalytics.XAnalyticsHolder;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Java side of the native DGW client, backed by a hybrid native object.
 */
public class DGWClient {
  /**
   * A volatile static slot for a shared instance; no shown code assigns it.
   */
  public static volatile DGWClient $ul_$xXXcom_facebook_bladerunner_requeststream_dgw_DGWClient$xXXINSTANCE;

  static {
    // Runs at class load, before any constructor, so the native initHybrid can be bound.
    NativeLibraryLoader3.loadLibrary("rtclient");
    NativeLibraryLoader3.loadLibrary("liger");
  }

  public final HybridData mHybridData;

  public DGWClient(
      NativeTigonServiceHolder tigonServiceHolder,
      ScheduledExecutorService executorService,
      AnalyticsHolderProvider analyticsHolderProvider,
      GatekeeperStore gkStore) {
    // The gatekeeper read uses true as the fallback argument.
    boolean quicEnable = gkStore.getBoolean(2306126605904579034L, true);
    mHybridData = initHybrid(
        tigonServiceHolder,
        executorService,
        analyticsHolderProvider.getAnalyticsHolder(),
        quicEnable);
  }

  /**
   * The isHybridClient argument receives the quicEnable flag read in the constructor.
   */
  public static native HybridData initHybrid(
      TigonServiceHolder tigonServiceHolder,
      ScheduledExecutorService executorService,
      XAnalyticsHolder analyticsHolder,
      boolean isHybridClient);

}
