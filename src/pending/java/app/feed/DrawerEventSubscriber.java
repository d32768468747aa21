/*
 * Feeds each comment event posted to the plugin into the drawer's comment holder.
 */
package app.feed;

public final class DrawerEventSubscriber extends PluginSubscriber {
    public final DrawerPresenter drawer;

    public DrawerEventSubscriber(DrawerPresenter drawerPresenter) {
        this.drawer = drawerPresenter;
    }

    /**
     * Only CommentEvent instances are delivered, which makes the cast in onEvent hold.
     */
    @Override
    public final Class getEventClass() {
        return CommentEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        this.drawer.commentHolder.addComment(((CommentEvent) event).comment);
    }
}
