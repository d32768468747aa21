/*
 * Keeps the list of items hidden from a groups carousel and rebuilds that list when a state update
 * arrives. The component that owns it reads the list on every render.
 */
package app.feed;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape2S0100000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;

public final class GroupsItemListState extends StateContainer2 {
    @Comparable(type = 5)
    public ImmutableList<GQLTypeModelWTreeShape2S0100000> items;
    
    // Update 0 appends the given item to the blacklisted items
    @Override
    public final void applyUpdate(final StateUpdate stateUpdate) {
        final Object[] params = stateUpdate.params;
        if (stateUpdate.type == 0) {
            final StateHolder2 stateHolder2 = new StateHolderImpl();
            stateHolder2.set(this.items);
            final GQLTypeModelWTreeShape2S0100000 item = (GQLTypeModelWTreeShape2S0100000)params[0];
            // Builds a new immutable list instead of changing the old one, so earlier renders keep
            // their own list. Duplicates are not checked, and Guava's builder rejects a null item.
            stateHolder2.set(ImmutableList.builder().addAll((Iterable)stateHolder2.value).add((Object)item).build());
            this.items = (ImmutableList<GQLTypeModelWTreeShape2S0100000>)stateHolder2.value;
        }
    }
}
