/*
 * Handles clicks on the bottom sheet's close icon: if a popover is open it is dismissed and its
 * reference cleared, and the method returns null.
 */
package app.feed;

public final class ExpirationDismissHandler implements ComponentEventDispatcher {
    public final ExpirationControllerAction action;

    public ExpirationDismissHandler(ExpirationControllerAction action) {
        this.action = action;
    }

    @Override
    public final Object dispatchEvent(ComponentEvent event, Object state) {
        if (this.action.component.popover != null) {
            this.action.component.popover.dismiss();
            // Clearing the reference keeps a second click from dismissing the same sheet again.
            this.action.component.popover = null;
        }
        return null;
    }
}
