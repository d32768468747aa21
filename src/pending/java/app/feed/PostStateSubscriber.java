/*
 * Makes the controller refresh its state each time a VideoEvent2 arrives.
 */
package app.feed;

public final class PostStateSubscriber extends EventSubscriber3 {
    public final SocialButtonController controller;

    public PostStateSubscriber(SocialButtonController socialButtonController) {
        this.controller = socialButtonController;
    }

    @Override
    public final Class getEventType() {
        return VideoEvent2.class;
    }

    @Override
    public final void handleEvent(Event event) {
        // The event is not inspected; its arrival alone triggers refreshState.
        this.controller.refreshState();
    }
}
