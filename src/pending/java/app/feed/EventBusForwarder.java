/*
 * Posts a new AdBreakPluginBase to the comment event bus on every action, ignoring the handler
 * passed in.
 */
package app.feed;

public final class EventBusForwarder implements ActionCallback {
    public final CommentEventBus eventBus;

    public EventBusForwarder(CommentEventBus commentEventBus) {
        this.eventBus = commentEventBus;
    }

    @Override
    public final void onAction(LinkClickHandler linkClickHandler) {
        this.eventBus.post(new AdBreakPluginBase());
    }
}
