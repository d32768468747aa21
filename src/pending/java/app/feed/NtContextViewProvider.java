/*
 * ViewDelegate that returns the controller's view, read from its CommentHolder field on each call
 * rather than cached.
 */
package app.feed;

import android.view.View;

public final class NtContextViewProvider implements ViewDelegate {
    public final DismissibleButtonController controller;

    public NtContextViewProvider(DismissibleButtonController controller) {
        this.controller = controller;
    }

    @Override
    public final View getView() {
        return (View) ((CommentHolder) this.controller).view;
    }
}
