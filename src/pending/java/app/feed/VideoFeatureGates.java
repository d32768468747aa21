/*
 * Feature checks for video overlays and surveys, exposed as one shared instance obtained through
 * getInstance. getInstance builds that instance lazily under the class lock. Two static checks
 * read boolean fields of a feedback object, and isSurveyEnabled combines two gatekeeper values
 * with an interstitial gate.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedback;

public final class VideoFeatureGates {
    public static SingletonHolder instanceCache;
    public ScopedProvider2 injector;
    public final Boolean autoPlayEnabled;

    public VideoFeatureGates(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(3, injectorContext);
        // Auto-play is read once at construction and is not refreshed here.
        this.autoPlayEnabled = AppInfoFactory.isAutoPlayEnabled(injectorContext);
    }

    public static final VideoFeatureGates getInstance(InjectorContext injectorContext) {
        VideoFeatureGates videoFeatureGates;
        synchronized (VideoFeatureGates.class) {
            instanceCache = SingletonHolder.of(instanceCache);
            try {
                if (instanceCache.needsInit(injectorContext)) {
                    instanceCache.A00 = new VideoFeatureGates((InjectorContext) instanceCache.getArg());
                }
                videoFeatureGates = (VideoFeatureGates) instanceCache.A00;
            } finally {
                // release runs in finally, so the holder is released even if construction throws.
                instanceCache.release();
            }
        }
        return videoFeatureGates;
    }

    public static final boolean hasReactionOverlay(GraphQLFeedback graphQLFeedback) {
        // Null feedback gives false instead of throwing; the comment check below works the same
        // way.
        return graphQLFeedback != null && graphQLFeedback.getBooleanField(1255950071, 3);
    }

    public static final boolean hasCommentOverlay(GraphQLFeedback graphQLFeedback) {
        return graphQLFeedback != null && graphQLFeedback.getBooleanField(-1212746558, 4);
    }

    public final boolean isSurveyEnabled() {
        // If the first gatekeeper is on and the interstitial gate is off, the result is false; in
        // every other case the second gatekeeper decides.
        if (((GatekeeperStore) ServiceLocator2.getService(1, 41690, this.injector)).getBoolean(2306131308896001744L, ExperimentOption.DEFAULT) && !((InterstitialGate) ServiceLocator2.getService(2, 24930, this.injector)).isEnabled()) {
            return false;
        }
        return ((GatekeeperStore) ServiceLocator2.getService(1, 41690, this.injector)).getBoolean(2306131308896198355L);
    }
}
