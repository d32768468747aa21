/*
 * Tears down a mailbox and the state tied to it. It subscribes an observer to the mailbox's
 * shutdown notification, runs a delete task, and clears the holder and the factory's current
 * mailbox. If a channel-state receiver was registered, it also queues the MQTT plugin shutdown,
 * marks the network session disconnected and unregisters the receiver. The registration cleared
 * here is the one MailboxReadyCallback fills, so a later ready callback registers afresh.
 */
package app.feed;

import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mcd.MqttNetworkSessionPlugin;
import com.facebook.msys.mci.Execution;
import com.facebook.msys.mci.NetworkSession;
import com.facebook.msys.mci.NotificationCenter;
import com.facebook.msys.util.NotificationScope;

public final class MailboxShutdownCallback implements MailboxConsumer {
  public final MailboxHolder mailboxHolder;

    @Override
    public final void onCallback(Object obj) {
        Mailbox mailbox = (Mailbox) obj;
        // The synchronous dispatcher is created lazily and cached on the mailbox, so later calls
        // reuse the same one.
        if (mailbox.mSynchronousMailboxProvider == null) {
            mailbox.mSynchronousMailboxProvider = new MailboxDispatcherTask(mailbox);
        }
        MailboxDispatcher mSynchronousMailboxProvider = mailbox.mSynchronousMailboxProvider;
        MailboxCallbacks mailboxCallbacks = new MailboxCallbacks(mSynchronousMailboxProvider);
        // The observer is subscribed and its scope recorded before the delete task is dispatched.
        // This lets a notification posted during deletion reach it.
        NotificationScope scope = mailbox.mNotificationCenterCallbackManager.A00("MCAMailboxDidShutdownNotification", new ShutdownNotificationObserver(mailbox, mailboxCallbacks));
        mailboxCallbacks.addScope("MCAMailboxDidShutdownNotification", scope);
        // Deletion may run on this thread or later. The holder fields below are cleared either
        // way, without waiting for it.
        Execution.executePossiblySync(new DeleteMailboxTask(mailbox, scope), 1);
        this.mailboxHolder.initCallback = null;
        this.mailboxHolder.mailbox = null;
        // The factory service is used only as a lock while the static current mailbox is cleared.
        synchronized (((MailboxFactory) ServiceLocator2.getService(1, 33010, this.mailboxHolder.serviceRegistry))) {
            MailboxFactory.currentMailbox = null;
        }
        ChannelStateHolder channelStateHolder = ChannelStateHolder.instance;
        // Network teardown runs only when a receiver was registered. The session is marked
        // disconnected only when both the session and its notification center exist.
        synchronized (channelStateHolder) {
            if (channelStateHolder.registration != null) {
                MqttNetworkSessionPlugin mqttNetworkSessionPlugin = MqttNetworkSessionPlugin.sInstance;
                Execution.executeAsyncWithPriority(new MqttShutdownTask(mqttNetworkSessionPlugin), 3, 0);
                MsysSessionHolder msysSessionHolder = MsysSessionHolder.instance;
                NetworkSession session = msysSessionHolder.getSession();
                NotificationCenter notificationCenter = msysSessionHolder.getNotificationCenter();
                if (!(session == null || notificationCenter == null)) {
                    session.setNetworkStateDisconnected();
                }
                channelStateHolder.registration.unregister();
                channelStateHolder.registration = null;
            }
        }
    }

  public MailboxShutdownCallback(MailboxHolder mailboxHolder) {
    this.mailboxHolder = mailboxHolder;
  }
}
