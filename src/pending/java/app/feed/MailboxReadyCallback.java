/*
 * Receives a newly created mailbox and makes sure a receiver for channel-state change broadcasts
 * is registered. It then stores the mailbox in the shared holder and passes it on to the wrapped
 * consumer.
 */
package app.feed;

import com.facebook.msys.mca.Mailbox;

public final class MailboxReadyCallback implements MailboxConsumer {
  public final MailboxConsumer delegate;
  public final MailboxHolder mailboxHolder;

  @Override
  public final void onCallback(Object obj) {
    Mailbox mailbox = (Mailbox) obj;
    ChannelStateHolder channelStateHolder = ChannelStateHolder.instance;
    IntentSink intentSink = (IntentSink) ServiceLocator2.getService(0, 8411, this.mailboxHolder.serviceRegistry);
    // The shared state holder is locked, and only an empty registration is filled. A second ready
    // mailbox therefore adds no second receiver; shutdown nulls the registration again.
    synchronized (channelStateHolder) {
      if (channelStateHolder.registration == null) {
        BroadcastRegistrationBuilder builder = intentSink.getDispatcher();
        builder.addReceiver("com.facebook.push.mqtt.ACTION_CHANNEL_STATE_CHANGED", new ChannelStateListener(channelStateHolder));
        channelStateHolder.registration = builder.build();
        channelStateHolder.registration.start();
      }
    }
    MailboxHolder mailboxHolder = this.mailboxHolder;
    // The mailbox is stored before the delegate runs, so code reached from the delegate can read
    // it from the holder.
    NullChecks.checkNotNull(mailbox);
    mailboxHolder.mailbox = mailbox;
    this.delegate.onCallback(this.mailboxHolder.mailbox);
  }

  public MailboxReadyCallback(MailboxHolder mailboxHolder, MailboxConsumer callback) {
    this.mailboxHolder = mailboxHolder;
    this.delegate = callback;
  }
}
