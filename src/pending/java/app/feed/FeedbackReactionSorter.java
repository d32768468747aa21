/*
 * Turns a feedback object's top reactions into an ordered list of ReactionNode values.
 * getSortedReactions filters the entries with ReactionVisibilityPredicate and sorts them by count,
 * then by position in the ReactionsOrderingStore list. It then maps each entry to its
 * ReactionNode, and getTopReactions keeps at most the first three. The count ordering is static,
 * while the index ordering belongs to each instance because it reaches the store through this
 * object's provider.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape;
import com.facebook.inject.ApplicationScoped;
import com.google.common.base.Preconditions;
import com.google.common.collect.ByFunctionOrdering;
import com.google.common.collect.CompoundOrdering;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.NaturalOrdering;

@ApplicationScoped
public final class FeedbackReactionSorter {
    public static volatile FeedbackReactionSorter instance;
    public static final BaseOrdering countOrdering;
    public final BaseOrdering indexOrdering;
    public ScopedProvider2 provider;
    public final LazyProvider2 settings;

    static {
        // countOrdering compares entries by the Integer from ReactionCountFunction, using an
        // ordering derived from natural ordering.
        BaseOrdering ordering = NaturalOrdering.INSTANCE.A03();
        ReactionCountFunction countFunction = new ReactionCountFunction();
        countOrdering = new ByFunctionOrdering(countFunction, ordering);
    }

    public final ImmutableList getSortedReactions(GraphQLFeedback graphQLFeedback) {
        GQLTypeModelWTreeShape topReactions;
        // A null feedback or a missing top-reaction connection gives an empty result.
        if (graphQLFeedback == null) {
            topReactions = null;
        } else {
            topReactions = graphQLFeedback.getTopReactionConnection();
        }
        ImmutableList immutableList;
        if (topReactions == null) {
            immutableList = ImmutableList.of();
        } else {
            int shareCount = graphQLFeedback.getShareCount();
            // The threshold is the ceiling of a double setting times an int field of the reaction
            // type node, or 0 when that node is absent. Example: 0.4 times 12 is 4.8, so minCount
            // is 5.
            int minCount = (int) Math.ceil(((GatekeeperStore) ServiceLocator2.getInstance(3, 41690, this.provider)).getDouble(1127884181733460L)
                    * (graphQLFeedback.getReactionTypeNode() != null ? graphQLFeedback.getReactionTypeNode().getIntField(45) : 0));
            // An entry is kept when its type id equals the predicate's second argument or its
            // count reaches minCount.
            Iterable visibleReactions = IterableFilters.filter(topReactions.getListField(136), new ReactionVisibilityPredicate(this, shareCount, minCount));
            BaseOrdering byCount = countOrdering;
            BaseOrdering byIndex = this.indexOrdering;
            Preconditions.checkNotNull(byIndex);
            // Count order decides first, and entries with equal counts are ordered by their
            // position in the store's reaction list.
            immutableList = ImmutableList.sortedCopyOf(new CompoundOrdering(byCount, byIndex), visibleReactions);
        }
        if (immutableList != null && !immutableList.isEmpty()) {
            ImmutableList.Builder builder = ImmutableList.builder();
            int i = 0;
            int size = immutableList.size();
            while (i < size) {
                GQLTypeModelWTreeShape reaction = (GQLTypeModelWTreeShape) immutableList.get(i);
                int reactionType = 0;
                if (reaction != null && reaction.getObjectField(438) != null) {
                    reactionType = reaction.getObjectField(438).getIntField(122);
                }
                ReactionNode reactionByType = ((ReactionsOrderingStore) ServiceLocator2.getInstance(1, 25461, this.provider)).getReactionByType(reactionType);
                // Only entries with a positive count that map to a node other than NONE are kept,
                // so the result can be shorter than the sorted list.
                if (reaction.getIntField(228) > 0 && reactionByType != ReactionNode.NONE) {
                    builder.add(reactionByType);
                }
                i++;
            }
            return builder.build();
        }
        return ImmutableList.of();
    }

    public final ImmutableList getTopReactions(GraphQLFeedback graphQLFeedback) {
        ImmutableList sortedReactions = getSortedReactions(graphQLFeedback);
        // Takes the first min(3, size) entries: two entries give both, and an empty list gives an
        // empty list.
        return sortedReactions.subList(0, Math.min(3, sortedReactions.size()));
    }

    public FeedbackReactionSorter(InjectorContext injectorContext) {
        NaturalOrdering natural = NaturalOrdering.INSTANCE;
        ReactionIndexFunction indexFunction = new ReactionIndexFunction(this);
        // ReactionIndexFunction reads owner.provider only when it is applied during sorting, which
        // happens after this constructor has set provider.
        this.indexOrdering = new ByFunctionOrdering(indexFunction, natural);
        this.provider = new ScopedProvider2(4, injectorContext);
        this.settings = ProviderFactory.create(33551, injectorContext);
    }
}
