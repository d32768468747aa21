/*
 * Recomputes overlay visibility whenever a RepeatCountEvent arrives, and marks the controller as
 * handling a display event for the duration of that call.
 */
package app.feed;

public final class DisplayStateSubscriber extends EventSubscriber2 {
    public final InteractivityOverlayController owner;

    public DisplayStateSubscriber(InteractivityOverlayController controller) {
        this.owner = controller;
    }

    @Override
    public final Class getEventClass() {
        return RepeatCountEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        RepeatCountEvent repeatCountEvent = (RepeatCountEvent) event;
        InteractivityOverlayController controller = this.owner;
        controller.handlingDisplayEvent = true;
        // The visibility argument is true only when the count is exactly 2; a count of 1 or 3
        // passes false.
        InteractivityOverlayController.updateVisibility(controller, repeatCountEvent.count == 2);
        this.owner.handlingDisplayEvent = false;
    }
}
