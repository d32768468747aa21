/*
 * Maps a reaction entry to the position of its ReactionNode in the store's reaction list, which
 * the sorter uses to break ties in count. A missing store or list, or a node that is not in the
 * list, gives Integer.MAX_VALUE, which places such entries after the listed ones under natural
 * order.
 */
package app.feed;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape;
import com.google.common.base.Function;

public final class ReactionIndexFunction implements Function {
    public final FeedbackReactionSorter owner;

    public ReactionIndexFunction(FeedbackReactionSorter owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        int i;
        GQLTypeModelWTreeShape reaction = (GQLTypeModelWTreeShape) obj;
        ReactionsOrderingStore reactionsOrderingStore = (ReactionsOrderingStore) ServiceLocator2.getInstance(1, 25461, this.owner.provider);
        if (reactionsOrderingStore == null || reactionsOrderingStore.getReactionList() == null) {
            return Integer.MAX_VALUE;
        }
        // A null entry, or an entry without a type object, is looked up as type 0.
        if (reaction == null || reaction.getObjectField(438) == null) {
            i = 0;
        } else {
            i = reaction.getObjectField(438).getIntField(122);
        }
        int indexOf = ((ReactionsOrderingStore) ServiceLocator2.getInstance(1, 25461, this.owner.provider)).getReactionList().indexOf(((ReactionsOrderingStore) ServiceLocator2.getInstance(1, 25461, this.owner.provider)).getReactionByType(i));
        return indexOf < 0 ? Integer.MAX_VALUE : Integer.valueOf(indexOf);
    }
}
