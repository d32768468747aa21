package app.feed;

import android.view.View;

/** The user moved, scaled or turned the view of an art item (the item is the view's tag). */
public final class TransformationEvent {
    public final View view;
    /** The selected art item, kept pointing at the item as it is rebuilt; may be null. */
    public final ArtItemSelection selection;

    public TransformationEvent(View view, ArtItemSelection selection) {
        this.view = view;
        this.selection = selection;
    }
}
