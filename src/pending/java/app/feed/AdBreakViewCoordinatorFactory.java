/*
 * Reuses an AdBreakViewCoordinatorFactory kept in a static SingletonHolder and resolves feed story
 * placement. getInstance acquires the holder under the class lock, builds a new factory only when
 * the holder reports it should, and releases the holder in a finally block.
 * createAdBreakController fetches three services from the factory's scoped provider and passes
 * them, with the feed unit and placement info, to StoryPlacementResolver, whose result it returns.
 */
package app.feed;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class AdBreakViewCoordinatorFactory {
    public static SingletonHolder scopedInstances = null;

    public ScopedProvider2 serviceHolder;

    public static final AdBreakViewCoordinatorFactory getInstance(InjectorContext context) {
        AdBreakViewCoordinatorFactory didIt;
        synchronized (AdBreakViewCoordinatorFactory.class) {
            scopedInstances = SingletonHolder.acquire(scopedInstances);
            try {
                if (scopedInstances.shouldCreate(context)) {
                    InjectorContext serviceLocator = (InjectorContext) scopedInstances.getInjector();
                    SingletonHolder holders = scopedInstances;
                    // A new factory is built from the holder's injector only when shouldCreate
                    // says so; otherwise the stored one is returned.
                    holders.A00 = new AdBreakViewCoordinatorFactory(serviceLocator);
                }
                didIt = (AdBreakViewCoordinatorFactory) scopedInstances.A00;
            } finally {
                // Runs even if construction throws, so every acquire is paired with a release.
                scopedInstances.release();
            }
        }
        return didIt;
    }

    public AdBreakViewCoordinatorFactory(InjectorContext serviceLocator) {
        this.serviceHolder = new ScopedProvider2(3, serviceLocator);
    }

    public PlacementType createAdBreakController(FeedUnitPair feedUnit, FeedPlacementInfo placementInfo) {
      FeedStoryPolicy displayPolicy = (FeedStoryPolicy) ServiceLocator2.getScoped(0, 25803, this.serviceHolder);
      SponsorCheck sponsorCheck = (SponsorCheck) ServiceLocator2.getScoped(1, 17032, this.serviceHolder);
      StoryVisibilityGate visibilityGate = (StoryVisibilityGate) ServiceLocator2.getScoped(2, 34384, this.serviceHolder);
      return StoryPlacementResolver.resolvePlacement(feedUnit, placementInfo, displayPolicy, sponsorCheck, visibilityGate);
    }
}
