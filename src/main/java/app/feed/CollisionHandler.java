package app.feed;

/** An art item dragged onto the trash (or off it): the texts are marked as being deleted, or not. */
public final class CollisionHandler extends Action {
    public final boolean colliding;

    public CollisionHandler(boolean colliding) {
        this.colliding = colliding;
    }

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        TextState textState = store.get(TextState.KEY);
        if (textState != null && textState.isDeleting != colliding) {
            store.put(TextState.KEY, new TextState(textState, colliding));
        }
    }
}
