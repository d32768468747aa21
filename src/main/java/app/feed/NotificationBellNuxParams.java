/*
 * Holder with final fields for the source name, component context and hide timeout that
 * VideoNotificationBellNuxController.onTrigger expects as its payload.
 */
package app.feed;

/** Notification bell nux params */
public final class NotificationBellNuxParams {

    public final String source;
    public final ComponentContext2 componentContext;
    public final TooltipTimeout hideTimeout;

    public NotificationBellNuxParams(String source, ComponentContext2 componentContext, TooltipTimeout hideTimeout) {
        this.source = source;
        this.componentContext = componentContext;
        this.hideTimeout = hideTimeout;
    }
}
