/*
 * Tells a list diff whether two entries hold the same feed unit and whether that unit's content is
 * unchanged. Both callbacks cast entries to DiffPair, return false for null pairs, and read the
 * unit from the first StoryHolder. Identity rests on ids, with a fallback for stories that lack
 * one; content equality also needs matching creation time, source URL and actor.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLFeedOptimisticPublishState;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;

public final class FeedItemComparator implements DiffCallback {
    public final PublishStateResolver publishStateResolver;

    public FeedItemComparator(InjectorContext injector) {
        this.publishStateResolver = PublishStateResolver.getInstance(injector);
    }

    public final boolean isSameFeedUnit(StoryHolder oldStory, StoryHolder newStory) {
        FeedUnit oldFeedUnit = (FeedUnit) oldStory.feedUnit;
        FeedUnit newFeedUnit = (FeedUnit) newStory.feedUnit;

        if (oldFeedUnit.getId() == null) {
            if (!(oldFeedUnit instanceof GraphQLStory) || !(newFeedUnit instanceof GraphQLStory)) {
                return false;
            }
            // Stories without an id match only when both have a known publish state and the same source
            GraphQLFeedOptimisticPublishState oldPublishState = this.publishStateResolver.getPublishState((GraphQLStory) oldFeedUnit);
            GraphQLFeedOptimisticPublishState unsetState = GraphQLFeedOptimisticPublishState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
            return oldPublishState != unsetState
                    && this.publishStateResolver.getPublishState((GraphQLStory) newFeedUnit) != unsetState
                    && ((GraphQLStory) oldFeedUnit).getSourceTree() == ((GraphQLStory) newFeedUnit).getSourceTree();
        } else if (oldFeedUnit != newFeedUnit) {
            return oldFeedUnit.getId().equals(newFeedUnit.getId());
        } else {
            return true;
        }
    }

    @Override
    public final boolean isItemSame(Object oldPair, Object nextPair) {
        DiffPair dPair1 = (DiffPair) oldPair;
        DiffPair dPair2 = (DiffPair) nextPair;
        // A null entry on either side never matches, so it is always reported as a different item.
        return dPair1 != null && dPair2 != null && isSameFeedUnit(dPair1.first, dPair2.first);
    }

    @Override
    public final boolean areContentsSame(Object oldPair, Object nextPair, long nextPrimaryVisibleItem) {
        DiffPair pair1 = (DiffPair) oldPair;
        DiffPair pair2 = (DiffPair) nextPair;
        if (pair1 == null || pair2 == null) {
            return false;
        }
        FeedUnit oldFeedUnit = (FeedUnit) pair1.first.feedUnit;
        FeedUnit newFeedUnit = (FeedUnit) pair2.first.feedUnit;
        if (oldFeedUnit.getId() != null) {
            if (oldFeedUnit instanceof GraphQLStory && newFeedUnit instanceof GraphQLStory) {
                GraphQLStory oldStory = (GraphQLStory) oldFeedUnit;
                GraphQLStory newStory = (GraphQLStory) newFeedUnit;
                GraphQLActor oldActor = ActorResolver.getActor(oldStory);
                GraphQLActor newActor = ActorResolver.getActor(newStory);
                // Actors are compared only when both stories resolve one, and their ids are
                // checked by reference; a missing actor on either side skips this test.
                if (oldActor != null && newActor != null && oldActor.getId() != newActor.getId()) {
                    return false;
                }
            }
            // The units' ids must match by equals and their creation times must be equal; when
            // both are stories, they must also share the same source URL reference.
            return !(oldFeedUnit instanceof GraphQLStory && newFeedUnit instanceof GraphQLStory && (((GraphQLStory) oldFeedUnit).getSourceUrl() != ((GraphQLStory) newFeedUnit).getSourceUrl())) && oldFeedUnit.getId().equals(newFeedUnit.getId())
                    && oldFeedUnit.getCreationTime() == newFeedUnit.getCreationTime();
        } else {
            // A unit without an id never counts as unchanged, even when both pairs wrap the same
            // object.
            return false;
        }
    }
}
