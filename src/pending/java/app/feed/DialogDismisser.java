/*
 * Dismisses the presenter's binding store when one is set, then notifies the presenter's callbacks
 * with null in either case.
 */
package app.feed;

public final class DialogDismisser {

    public final ReactionsFooterPresenter dialogHolder;

    public final void dismissDialog() {
        if (this.dialogHolder.bindingStore != null) {
            this.dialogHolder.bindingStore.dismiss();
        }
        this.dialogHolder.callbacks.onDialogDismissed(null);
    }

    public DialogDismisser(ReactionsFooterPresenter rv) {
        super();
        this.dialogHolder = rv;
    }
}
