/*
 * Sends a message through a mailbox and routes the resulting id to a tracker. runOn registers a
 * SendMessageResultCallback for the send notification and gives the tracker the key and scope. It
 * then makes the native dispatch with the flags, type, timestamps, thread key, body, attachment,
 * sticker, reply target, extra value and sequence id.
 */
package app.feed;

import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxCoreJNI;
import com.facebook.msys.util.NotificationScope;

public final class SendMessageCallback
  implements MailboxCallback
{
  public final MailboxBridge bridge;
  public final MailboxTracker tracker;
  public final int flags;
  public final int messageType;
  public final long clientTime;
  public final long serverTime;
  public final String threadKey;
  public final String body;
  public final String attachmentId;
  public final String stickerId;
  public final String replyToId;
  public final String extra;
  public final Number sequenceId;
  
  public SendMessageCallback(MailboxBridge mailboxBridge, MailboxTracker mailboxTracker, int flagsValue, int type, long client, long server, String thread, String text, String attachment, String sticker, String replyTo, String extraValue, Number sequence)
  {
    bridge = mailboxBridge;
    tracker = mailboxTracker;
    flags = flagsValue;
    messageType = type;
    clientTime = client;
    serverTime = server;
    threadKey = thread;
    body = text;
    attachmentId = attachment;
    stickerId = sticker;
    replyToId = replyTo;
    extra = extraValue;
    sequenceId = sequence;
  }
  
  @Override
  public void runOn(Object object)
  {
    Mailbox mailbox = (Mailbox)object;
    String key = MailboxBridge.getKey("MCAMailboxDidSendMessageNotification");
    // The scope returned here is both tracked and passed as the native call's last argument, and
    // it is registered before that call is made.
    NotificationScope scope = mailbox.mNotificationCenterCallbackManager.A00(key, new SendMessageResultCallback(this));
    tracker.track(key, scope);
    // The third int argument is always 0, and the five object slots between the reply target and
    // extra are always null.
    MailboxCoreJNI.dispatchVIIIJJOOOOOOOOOOOOOO(10, flags, messageType, 0, clientTime, serverTime, mailbox, threadKey, body, attachmentId, stickerId, replyToId, null, null, null, null, null, extra, sequenceId, scope);
  }
}
