/*
 * A Runnable bound to one NotificationsRowWithActionHelper. Its run() calls setPendingAction(null)
 * on that helper, which applies the helper's locked rule for replacing its pending action.
 */
package app.feed;

public final class NotificationRowActionRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.notifications.action.NotificationsRowWithActionHelper$1";
    public final NotificationsRowWithActionHelper helper;

    public NotificationRowActionRunnable(NotificationsRowWithActionHelper notificationsRowWithActionHelper) {
        this.helper = notificationsRowWithActionHelper;
    }

    @Override
    public final void run() {
        this.helper.setPendingAction(null);
    }
}
