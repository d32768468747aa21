/*
 * Resolves a context, a DelightsFrequencyLimiter, a network status provider and a boolean gate
 * value from the injector once, at construction, and keeps them in final fields.
 */
package app.feed;

import android.content.Context;

/**
 * Holds dependencies resolved from the injector.
 */
public final class FeatureLimitDependencies {
  public final Boolean enabled;
  public final NetworkStatusProvider networkStatus;
  public final Context context;
  public final DelightsFrequencyLimiter viewerContextHolder;

  public FeatureLimitDependencies(InjectorContext injectorLike) {
    this.context = ContextProvider.getContext(injectorLike);
    this.viewerContextHolder = DelightsFrequencyLimiter.getInstance(injectorLike);
    this.networkStatus = NetworkStatusProvider.getInstance(injectorLike);
    this.enabled = BooleanGatekeeper.get(injectorLike);
  }
}
