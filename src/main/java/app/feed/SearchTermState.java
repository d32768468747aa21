/*
 * State container for SearchCollectionComponent's search term. mergeFrom acts only on updates of
 * type 0, whose first parameter becomes the new term.
 */
package app.feed;

/**
 * State container class to hold the search term.
 */
public final class SearchTermState extends StateContainer2 {

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String searchTerm;

    @Override
    public final void mergeFrom(final StateUpdate stateUpdate) {
        final Object[] params = stateUpdate.params;

        if (stateUpdate.type == 0) {
            final StateHolder2 incomingStateHolder = new StateHolderImpl();
            incomingStateHolder.set(searchTerm);

            String incomingSearchTerm = (String) params[0];
            // Either way the term ends up equal to params[0]; the equals check only skips a
            // redundant set. Update types other than 0 leave the term unchanged.
            if (!((String) incomingStateHolder.value).equals(incomingSearchTerm)) {
                incomingStateHolder.set(incomingSearchTerm);
            }
            searchTerm = (String) incomingStateHolder.value;
        }
    }
}
