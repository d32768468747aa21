/*
 * A story qualifies for ad breaks only if the holder is non-null, the ad component feature is on
 * and the story's attachments are playable; the checks short-circuit in that order.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;

public final class AdBreakEligibility {
    public ScopedProvider2 injector;

    public AdBreakEligibility(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(1, injectorContext);
    }

    public final boolean isEligible(StoryHolder holder) {
        return holder != null && ((AdComponentHolder) ServiceLocator2.getService(0, 16850, this.injector)).isFeatureEnabled() && PlayableAttachmentChecker.isPlayable(StoryAttachments2.getAttachments((GraphQLStory) holder.feedUnit));
    }
}
