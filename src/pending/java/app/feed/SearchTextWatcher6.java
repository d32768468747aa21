/*
 * Passes search bar text changes on to the component in the context's scope. When that
 * SearchBarComponent has a queryChangedHandler, the text is dispatched to it as a
 * SearchQueryChangeEvent; SearchBarComponent.updateQuery is then called in every case.
 */
package app.feed;

public final class SearchTextWatcher6 implements QueryChangeListener {

    public final ComponentContext2 context;

    public SearchTextWatcher6(ComponentContext2 context) {
        this.context = context;
    }
    
    @Override
    public final void onQueryChanged(CharSequence charSequence) {
        Component component = this.context.componentScope;
        // The handler is read from the scoped component on each change, so a handler replaced
        // between changes is picked up.
        EventHandler queryChangeEvent = (component == null ? null : ((SearchBarComponent) component).queryChangedHandler);
        if (queryChangeEvent != null) {
            String queryString = charSequence.toString();
            SearchQueryChangeEvent componentEvent = new SearchQueryChangeEvent();
            componentEvent.queryString = queryString;
            queryChangeEvent.dispatcherOwner.getEventDispatcher().dispatchOnEvent(queryChangeEvent, componentEvent);
        }
        
        // Runs whether or not any handler was notified, and only after the dispatch.
        SearchBarComponent.updateQuery(this.context, charSequence);
    }
}
