/*
 * Immutable state for the link-open action button: label text, click listener and an optional
 * icon; LinkOpenButtonBinder hides the glyph when icon is null.
 */
package app.feed;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class LinkActionViewState {
    public final String label;
    public final View.OnClickListener clickListener;
    public final Drawable icon;

    public LinkActionViewState(String label, View.OnClickListener clickListener, Drawable icon) {
        this.label = label;
        this.clickListener = clickListener;
        this.icon = icon;
    }
}
