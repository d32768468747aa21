/*
 * Called when the bottom sheet is dismissed; it drops the controller's popover reference, so the
 * reference is null while no sheet is shown.
 */
package app.feed;

public final class ExpirationDismissListener implements DialogDismissListener {
    public final ExpirationDialogController component;

    public ExpirationDismissListener(ExpirationDialogController component) {
        this.component = component;
    }

    @Override
    public final void onDismiss() {
        this.component.popover = null;
    }
}
