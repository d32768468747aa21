/*
 * Holds a notification row helper, primary and secondary text, and an action callback in final
 * fields, so they travel together as one value.
 */
package app.feed;

public final class ShareTextBundle {
    public final NotificationsRowWithActionHelper source;
    public final String primaryText;
    public final String secondaryText;
    public final NotificationActionCallback sink;

    public ShareTextBundle(final NotificationsRowWithActionHelper source, final String primaryText, final String secondaryText, final NotificationActionCallback sink) {
        this.source = source;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.sink = sink;
    }
}
