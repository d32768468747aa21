/*
 * Decides whether a reaction entry stays in the sorter's list. An entry with a type object passes
 * when its type id equals reactionId or its count is at least minCount; null entries and entries
 * without a type object are dropped.
 */
package app.feed;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape;
import com.google.common.base.Predicate;

public final class ReactionVisibilityPredicate implements Predicate {
    public final int minCount;
    public final FeedbackReactionSorter owner;
    public final int reactionId;

    public ReactionVisibilityPredicate(FeedbackReactionSorter owner, int pinnedReactionId, int minCount) {
        this.owner = owner;
        this.reactionId = pinnedReactionId;
        this.minCount = minCount;
    }

    @Override
    public final boolean apply(Object obj) {
        GQLTypeModelWTreeShape reaction = (GQLTypeModelWTreeShape) obj;
        boolean z = reaction != null && reaction.getObjectField(438) != null;
        if (z) {
            if (this.reactionId == reaction.getObjectField(438).getIntField(122)) {
                return true;
            }
            // Example: with minCount 5, a count of 5 passes and a count of 4 fails.
            if (reaction.getIntField(228) >= this.minCount) {
                return true;
            }
        }
        return false;
    }
}
