/*
 * Handles a component event by showing the controller's context menu; the event and its data are
 * ignored, and the result is always null.
 */
package app.feed;

public final class RefreshClickHandler implements AsyncFunction2 {
    public final ExpirationDialogController controller;

    public RefreshClickHandler(
            final ExpirationDialogController controller) {
        this.controller = controller;
    }

    @Override
    public final Object handleEvent(ComponentEvent ignoredEventHandler, Object eventData) {
        controller.showContextMenu();
        return null;
    }
}
