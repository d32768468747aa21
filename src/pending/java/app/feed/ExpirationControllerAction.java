/*
 * Component for the bottom sheet's close icon, whose handler is an ExpirationDismissHandler that
 * dismisses the controller's open popover.
 */
package app.feed;

public final class ExpirationControllerAction implements ComponentInstance {
    public final ExpirationDialogController component;

    public ExpirationControllerAction(ExpirationDialogController component) {
        this.component = component;
    }

    @Override
    public final ComponentEventDispatcher createHandler() {
        return new ExpirationDismissHandler(this);
    }
}
