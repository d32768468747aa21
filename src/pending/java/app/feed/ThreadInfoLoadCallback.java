package app.feed;

import com.facebook.messenger.threaddetails.mca.MailboxThreadDetailsJNI;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.util.NotificationScope;

/**
 * Runs once the Mailbox is ready. It registers a ThreadInfoUserCallback for the notification that
 * basic thread info has loaded and keeps the registration scope on the future. It then starts the
 * native load for threadKey, passing that scope along.
 */
public final class ThreadInfoLoadCallback implements Callback3 {
    public final NotificationStrings owner;
    public final MailboxFuture listener;
    public final long threadKey;

    public ThreadInfoLoadCallback(NotificationStrings notificationStringOwner, MailboxFuture observeLoader, long threadKey) {
        owner = notificationStringOwner;
        listener = observeLoader;
        this.threadKey = threadKey;
    }

    @Override
    public final void onResult(Object obj) {
        // Forwards to onSuccess, which casts the object to Mailbox.
        onSuccess(obj);
    }

    public final void onSuccess(Object obj) {
        Mailbox mailbox = (Mailbox) obj;
        String notificationString = NotificationStrings.getNotificationString("MCAMailboxThreadDetailsDidLoadBasicThreadInfoNotification");
        // The observer is registered before the native call is dispatched, so it is already in
        // place when the load starts.
        NotificationScope registerNotification = mailbox.mNotificationCenterCallbackManager.addObserver(notificationString, new ThreadInfoUserCallback(this));
        // The future retains the scope under the notification name.
        listener.retainScope(notificationString, registerNotification);
        MailboxThreadDetailsJNI.dispatchVIJOO(0, 0, threadKey, mailbox, registerNotification);
    }
}
