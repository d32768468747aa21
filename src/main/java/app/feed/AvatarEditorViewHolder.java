package app.feed;

import android.content.Context;
import android.view.View;

/**
 * Shows the avatar editor's slow-load warning: a snackbar over the preview (anchorView), built on
 * first use and hidden once the category has loaded or the editor pauses.
 */
public final class AvatarEditorViewHolder {
    public final Context context;
    public final View anchorView;
    public final LoadWarningListener controller;
    public Snackbar snackbar;

    public AvatarEditorViewHolder(Context context, View anchorView, LoadWarningListener controller) {
        this.context = context;
        this.anchorView = anchorView;
        this.controller = controller;
    }

    public void hideWarning() {
        if (snackbar != null) {
            snackbar.snackbar.dismiss();
        }
    }

    /** The editor pauses: a shown warning goes away with it. */
    public void cancel() {
        hideWarning();
    }
}
