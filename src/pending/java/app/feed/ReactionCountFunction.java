/*
 * Maps a reaction entry to its int field 228 as an Integer, the count that FeedbackReactionSorter
 * sorts on.
 */
package app.feed;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape;
import com.google.common.base.Function;

public final class ReactionCountFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        return Integer.valueOf(((GQLTypeModelWTreeShape) obj).getIntField(228));
    }
}
