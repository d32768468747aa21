/*
 * State container for the search text. mergeFrom acts only on updates of type 0, replacing
 * searchText with the update's first parameter.
 */
package app.feed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * State container holding the text present in the search view.
 */
public final class SearchTextState extends StateContainer2 {

    @com.facebook.litho.annotations.Comparable(type = 13)
    public AtomicReference searchTextRef;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public CharSequence searchText;

    @Override
    public final void mergeFrom(final StateUpdate stateUpdate) {
        final Object[] params = stateUpdate.params;

        if (stateUpdate.type == 0) {
            final StateHolder2 incomingStateHolder = new StateHolderImpl();
            // The second set overwrites the first, so searchText always becomes params[0];
            // searchTextRef is never touched here.
            incomingStateHolder.set(this.searchText);
            incomingStateHolder.set((CharSequence) params[0]);
            this.searchText = (CharSequence) incomingStateHolder.value;
        }
    }
}
