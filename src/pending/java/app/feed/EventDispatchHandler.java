/*
 * Comment action handler that accepts every state and announcement and is not interactive; each
 * dispatch posts a new CommentActionEvent to the comment event bus taken from the injector
 * context, ignoring both arguments.
 */
package app.feed;

public final class EventDispatchHandler extends CommentActionHandler {
    public final CommentEventBus eventBus;

    public EventDispatchHandler(InjectorContext injectorContext) {
        this.eventBus = CommentEventBus.getInstance(injectorContext);
    }

    @Override
    public final void dispatchEvent(CommentState commentState, AnnouncementData announcementData) {
        this.eventBus.post(new CommentActionEvent());
    }

    @Override
    public final boolean isInteractive() {
        return false;
    }

    @Override
    public final boolean canHandle(CommentState commentState, AnnouncementData announcementData) {
        return true;
    }
}
