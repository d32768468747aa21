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

  /** Key of the Video Home player setting below, in the gatekeeper store (41690). */
  public static final long VIDEO_HOME_PLAYER = 1688508L;

  /** Whether the Video Home player keeps its own surface; while off, it counts as Watch. */
  public boolean isEnabled() {
    return ((GatekeeperStore) ServiceLocator2.get(0, 41690, mGatekeeper)).isEnabled(VIDEO_HOME_PLAYER);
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
