package com.facebook.acra.anr;

/** Told by the ANR detector when the main thread stops and starts answering again. */
public abstract class AppStateUpdater {
  public enum AnrState {
    NO_ANR_DETECTED,
    DURING_ANR,
    ANR_RECOVERED
  }

  public abstract void updateAnrState(AnrState anrState, Runnable runnable);

  public abstract boolean isAppInForegroundV1();
}
