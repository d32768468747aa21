/*
 * Whatever its payload, this action replaces the stored TextState with a new one over an empty
 * ItemListBuffer.
 */
package app.feed;

/** Drops the texts written over the camera. */
public final class ClearTextHandler extends Action {
    public final InjectorContext injector;

    public ClearTextHandler(InjectorContext injector) {
        this.injector = injector;
    }

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        store.put(TextState.KEY, new TextState(new ItemListBuffer()));
    }
}
