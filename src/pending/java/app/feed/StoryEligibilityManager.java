/*
 * Combines three checks into one eligibility answer and shares a lazily created instance through a
 * SingletonHolder guarded by the class lock.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;

/**
 * Decides whether a story is eligible for a recommendation.
 */
public final class StoryEligibilityManager {

  public ScopedProvider2 visibilityGate;

  public StoryEligibilityManager(InjectorContext injectorContext) {
    this.visibilityGate = new ScopedProvider2(1, injectorContext);
  }

  public final boolean isEligibleForRecommendation(final StoryHolder storyOrGroupOfStories) {
    // All three must hold, evaluated left to right with short-circuiting: a single attachment, not
    // a commerce story, and the scoped controller's isEligible returning false.
    return AttachmentUtils3.isSingleAttachment(storyOrGroupOfStories) &&
        !StoryAttachmentHelper2
            .isCommerceStory((GraphQLStory) storyOrGroupOfStories.story)
        && !((ScopedControllerProvider) ServiceLocator2.lookup(0, 34177, visibilityGate))
            .isEligible(storyOrGroupOfStories);
  }

  public static SingletonHolder instance;

  public static final StoryEligibilityManager getInstance(
      final InjectorContext injectorContext) {
    // The holder is created or reused, a new manager is built with the holder's scoped injector
    // only when shouldInitialize returns true, and unlock runs in finally even if construction
    // throws.
    synchronized (StoryEligibilityManager.class) {
      instance = SingletonHolder.of(instance);
      try {
        if (instance.shouldInitialize(injectorContext)) {
          instance.A00 =
              new StoryEligibilityManager((InjectorContext) instance.getScopedInjector());
        }
        return (StoryEligibilityManager)  instance.A00;
      } finally {
        instance.unlock();
      }
    }
  }
}
