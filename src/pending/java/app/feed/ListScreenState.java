/*
 * State container for the list screen section that holds the item list, the mutation listener and
 * the store. applyUpdate acts only on update type 0, replacing items with a new ArrayList copied
 * from the list in the update's first argument.
 */
package app.feed;

import java.util.ArrayList;
import java.util.List;

public final class ListScreenState extends SectionState {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public NTListModelMutationListener dataSource;
    @com.facebook.litho.annotations.Comparable(type = 5)
    public List items;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ClippingStore treeProps;

    @Override
    public final void applyUpdate(StateUpdate stateUpdate) {
        Object[] objArr = stateUpdate.args;
        if (stateUpdate.type == 0) {
            StateHolder stateHolder = new StateHolderImpl();
            stateHolder.set(this.items);
            stateHolder.set(new ArrayList((List) objArr[0]));
            this.items = (List) stateHolder.value;
        }
    }
}
