/*
 * Application-wide factory that builds FeedUnitPair keys from a story holder. It takes the feed
 * unit returned by ADX() from the holder's story and from its parent story, and leaves either one
 * null when that story is absent.
 */
package app.feed;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class FeedUnitPairFactory {
    public static volatile FeedUnitPairFactory sInstance;
    public ScopedProvider2 scopedProvider;

    /**
     * Lazy singleton: the volatile field is tested without the lock, and under the lock the guard
     * decides whether to build, where a null guard skips it. The instance comes from the
     * application injector, and the guard is exited even if construction throws.
     */
    public static final FeedUnitPairFactory getInstance(InjectorContext injectorLike) {
        if (sInstance == null) {
            synchronized (FeedUnitPairFactory.class) {
                ApplicationScopeGuard guard = ApplicationScopeGuard.enter(sInstance, injectorLike);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = injectorLike.getApplicationInjector();
                        sInstance = new FeedUnitPairFactory(applicationInjector);
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return sInstance;
    }

    public FeedUnitPairFactory(InjectorContext injectorLike) {
        this.scopedProvider = new ScopedProvider2(1, injectorLike);
    }

    public final FeedUnitPair createUnitPair(StoryHolder feedProps) {
        // The holder's item must be a GraphQLStory or the cast throws, and a null item leaves that
        // unit null.
        GraphQLStory story = (GraphQLStory) feedProps.item;
        FeedUnit feedUnit = null;
        if (story != null) {
            StoryChecks.validate(story);
            if (story.ADX() != null) {
                feedUnit = story.ADX();
            }
        }
        GraphQLStory parentStory = AttachmentUtils.getParentStory(feedProps);
        FeedUnit feedUnit2 = null;
        if (parentStory != null) {
            StoryChecks.validate(parentStory);
            if (parentStory.ADX() != null) {
                feedUnit2 = parentStory.ADX();
            }
        }
        return new FeedUnitPair(feedProps, feedUnit, feedUnit2);
    }
}
