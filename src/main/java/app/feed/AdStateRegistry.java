package app.feed;

import com.facebook.inject.ApplicationScoped;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

// Holds the state machines of ads by id and the set of active ads.
@ApplicationScoped
public final class AdStateRegistry {
  public static volatile AdStateRegistry instance;

  public ScopedProvider2 config;

  public final Map<String, AdStateMachine> adStates;

  /**
   * Ids added on entering AD_BREAK or POST_ROLL_ENDING_CTA_SCREEN and removed by
   * AdStateMachine.transitionTo.
   */
  public Set<String> activeAds;

  public AdStateRegistry(InjectorContext injectorContext) {
    this.config = new ScopedProvider2(1, injectorContext);

    // A synchronized map, so getAdState can be called from several threads.
    this.adStates = Collections.synchronizedMap(new HashMap<>());
    this.activeAds = new HashSet<>();
  }

  /**
   * Same lazy singleton pattern as VideoAdConfig; returns null if acquire returns null and nothing
   * was built.
   */
  public static final AdStateRegistry getInstance(InjectorContext injectorContext) {
    if (instance == null) {
      synchronized (AdStateRegistry.class) {
        InitGuard guard = InitGuard.acquire(instance, injectorContext);
        if (guard != null) {
          try {
            InjectorContext applicationInjector = injectorContext.getApplicationInjector();
            instance = new AdStateRegistry(applicationInjector);
          } finally {
            guard.release();
          }
        }
      }
    }
    return instance;
  }

  /** Gets the AdStateMachine for the ad identified by adId. Null if ad identified by adId doesn't exist. */
  public AdStateMachine getAdState(String adId) {
    return this.adStates.get(adId);
  }
}
