/*
 * State container for the gallery's collection controller; applyStateUpdate ignores every update.
 */
package app.feed;

public final class GalleryStateHolder extends StateContainer2 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CollectionController cursorSettings;

    @Override
    public final void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
