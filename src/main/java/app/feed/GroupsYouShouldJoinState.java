/*
 * Holds the component state that Litho compares between renders: a set of items to hide and the
 * function that maps fetched results into pages. updateState applies queued updates; type 0
 * appends one model to the set by building a new ImmutableSet. Any other type leaves both fields
 * unchanged.
 */
package app.feed;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape2S0100000;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;

public final class GroupsYouShouldJoinState extends StateContainer2 {
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableSet unitIds;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Function mapper;

    @Override
    public final void updateState (StateUpdate stateUpdate) {

        // For type 0, args[0] is the single model to add, as queued by the delete event handler of
        // the scroll component.
        final Object[] stateUpdateArgs = stateUpdate.args;
        switch (stateUpdate.type) {
            case 0:
                // Adds the deleted item to the set of removed items
                final StateHolder2 deletedItemsHolder = new StateHolderImpl();
                deletedItemsHolder.set(unitIds);
                final GQLTypeModelWTreeShape2S0100000 deletedModel = (GQLTypeModelWTreeShape2S0100000) stateUpdateArgs[0];
                // ImmutableSet keeps insertion order and stores a duplicate only once, so deleting
                // the same model twice leaves the set size unchanged.
                final ImmutableSet.Builder builder = new ImmutableSet.Builder();
                builder.addAll((Iterable) deletedItemsHolder.value);
                builder.add(deletedModel);
                deletedItemsHolder.set(builder.build());
                unitIds = (ImmutableSet) deletedItemsHolder.value;
                break;
        }
    }
}
