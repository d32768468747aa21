package app.feed;

import com.facebook.inject.ApplicationScoped;

import java.util.Locale;

/**
 * The configuration class for video ads.
 */
@ApplicationScoped
public final class VideoAdConfig {

  public static volatile VideoAdConfig instance;

  public ScopedProvider2 mGatekeeper;

  public VideoAdConfig(InjectorContext injectorContext) {
    mGatekeeper = new ScopedProvider2(1, injectorContext);
  }

  public static final VideoAdConfig getInstance(InjectorContext injectorContext) {
    if (instance == null) {
      synchronized (VideoAdConfig.class) {
        InitGuard guard = InitGuard.acquire(instance, injectorContext);
        // If acquire returns null, nothing is built here and the current instance, possibly still
        // null, is returned.
        if (guard != null) {
          try {
            InjectorContext applicationInjector = injectorContext.getApplicationInjector();
            instance = new VideoAdConfig(applicationInjector);
          } finally {
            guard.release();
          }
        }
      }
    }
    return instance;
  }

  /**
   * Returns {@code true} if the feature is enabled.
   */
  public boolean isFeatureEnabled() {
    return ((GatekeeperStore) ServiceLocator2.get(0, 41690, mGatekeeper))
        .isEnabled(281874413322789L, ExperimentOption.DEFAULT);
  }

  /** Keys of the ad-break settings below, in the gatekeeper store (41690). */
  public static final long FETCH_LOGGING = 1688501L;
  public static final long FETCH_THROTTLING = 1688502L;
  public static final long FETCH_INTERVAL_MS = 1688503L;
  public static final long PENDING_AD_WINDOW_MS = 1688504L;
  public static final long PRE_ROLL_WINDOW_SEC = 1688505L;
  public static final long MID_ROLL_INTERVAL_SEC = 1688506L;
  public static final long POST_ROLL_INTERVAL_SEC = 1688507L;
  public static final long VIDEO_HOME_PLAYER = 1688508L;

  /** Wall time of the last reset of the ad-break timer, -1 before the first. */
  private long timerResetAtMs = -1L;

  private GatekeeperStore store() {
    return (GatekeeperStore) ServiceLocator2.get(0, 41690, mGatekeeper);
  }

  public boolean isFetchLoggingEnabled() {
    return store().isEnabled(FETCH_LOGGING);
  }

  public boolean isFetchThrottlingEnabled() {
    return store().isEnabled(FETCH_THROTTLING);
  }

  public long getFetchIntervalMs() {
    return store().getLong(FETCH_INTERVAL_MS, 0L);
  }

  public int getPendingAdWindowMs() {
    return store().getInt(PENDING_AD_WINDOW_MS, 0);
  }

  public int getPreRollWindowSec() {
    return store().getInt(PRE_ROLL_WINDOW_SEC, 0);
  }

  public int getMidRollIntervalSec() {
    return store().getInt(MID_ROLL_INTERVAL_SEC, 0);
  }

  public int getPostRollIntervalSec() {
    return store().getInt(POST_ROLL_INTERVAL_SEC, 0);
  }

  /** The timer is reset once per process, on the first ad-break fetch. */
  public synchronized boolean shouldResetTimer() {
    return timerResetAtMs == -1L;
  }

  public synchronized void resetTimer() {
    timerResetAtMs = System.currentTimeMillis();
  }

  /** Whether the Video Home player keeps its own surface; while off, it counts as Watch. */
  public boolean isEnabled() {
    return store().isEnabled(VIDEO_HOME_PLAYER);
  }

  /** Ad watch time counts while video ads are on. */
  public boolean isActive() {
    return isFeatureEnabled();
  }

  /** An ad impression marks the watch time while video ads are on. */
  public boolean isVideoMarkerEnabled() {
    return isFeatureEnabled();
  }

  /**
   * Returns the {@code ContextCardStyle} we want to use for the context card design.
   */
  public ContextCardStyle getContextCardStyle() {
    try {
      // Locale.US upper-casing keeps constant-name matching independent of the device locale. An
      // unknown value throws IllegalArgumentException and falls back below.
      return ContextCardStyle.valueOf(
          ((GatekeeperStore) ServiceLocator2.get(0, 41690, mGatekeeper))
              .readString(844824362418231L, ExperimentOption.DEFAULT)
              .toUpperCase(Locale.US));
    } catch (IllegalArgumentException e) {
      return ContextCardStyle.MORE_CONTEXT_AND_GREY;  // The default.
    }
  }
}
