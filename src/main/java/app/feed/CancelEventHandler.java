/*
 * On every event delivered to it, closes the selector through the shared callbacks with null and
 * false; the event itself is ignored.
 */
package app.feed;

public final class CancelEventHandler extends EventSubscriberBase {
    public final AlbumSelectorState state;

    @Override
    public final void onEvent(Event ignored) {
        this.state.callbacks.close(null, false);
    }

    public CancelEventHandler(AlbumSelectorState albumSelectorState) {
        this.state = albumSelectorState;
    }
}
