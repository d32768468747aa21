/*
 * On each VideoStateEvent, calls performSupportClick on the DismissibleButtonController, but only
 * while the controller reports itself visible. The event's contents are not read.
 */
package app.feed;

public final class NtContextVisibilityHandler extends EventSubscriber3 {
    public final DismissibleButtonController controller;

    public NtContextVisibilityHandler(DismissibleButtonController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final Class getEventClass() {
        return VideoStateEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        DismissibleButtonController controller = this.controller;
        if (controller.isVisible()) {
            controller.performSupportClick();
        }
    }
}
