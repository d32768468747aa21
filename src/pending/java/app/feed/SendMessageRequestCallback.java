/*
 * Sends a message request through a mailbox. runOn registers a SendMessageRequestResultCallback on
 * the same send-notification key that SendMessageCallback uses, then tracks the key and scope and
 * dispatches natively with the timestamps, body and sequence id.
 */
package app.feed;

import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxCoreJNI;
import com.facebook.msys.util.NotificationScope;

public final class SendMessageRequestCallback
  implements MailboxCallback
{
  public final MailboxBridge bridge;
  public final MailboxTracker tracker;
  public final long clientTime;
  public final long serverTime;
  public final String emptyFieldOne;
  public final String emptyFieldTwo;
  public final String body;
  public final Number sequenceId;
  
  public SendMessageRequestCallback(MailboxBridge mailboxBridge, MailboxTracker mailboxTracker, long client, long server, String text, Number sequence)
  {
    bridge = mailboxBridge;
    tracker = mailboxTracker;
    clientTime = client;
    serverTime = server;
    // Both fields are always the empty string and fill two of the dispatch's object slots.
    emptyFieldOne = "";
    emptyFieldTwo = "";
    body = text;
    sequenceId = sequence;
  }
  
  @Override
  public void runOn(Object object)
  {
    Mailbox mailbox = (Mailbox)object;
    String key = MailboxBridge.getKey("MCAMailboxDidSendMessageNotification");
    NotificationScope scope = mailbox.mNotificationCenterCallbackManager.A00(key, new SendMessageRequestResultCallback(this));
    tracker.track(key, scope);
    // All three int arguments are always 0, and every object slot other than the mailbox, the two
    // empty strings, the body, the sequence id and the scope is null.
    MailboxCoreJNI.dispatchVIIIJJOOOOOOOOOOOOOOOOOO(9, 0, 0, 0, clientTime, serverTime, mailbox, null, null, null, null, emptyFieldOne, null, null, emptyFieldTwo, null, null, null, null, null, null, body, sequenceId, scope);
  }
}
