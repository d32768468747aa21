/*
 * Requests one page of messages from a mailbox and routes the outcome to a tracker. runOn
 * registers a FetchPageResultCallback for the fetch-page notification and hands the key and the
 * returned scope to the tracker. It then makes the native dispatch with the before and after
 * cursors, the page limit and that scope.
 */
package app.feed;

import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxCoreJNI;
import com.facebook.msys.util.NotificationScope;

public final class FetchPageCallback
  implements MailboxCallback
{
  public final MailboxBridge bridge;
  public final MailboxTracker tracker;
  public final Number beforeCursor;
  public final Number afterCursor;
  public final Number pageLimit;
  
  public FetchPageCallback(MailboxBridge mailboxBridge, MailboxTracker mailboxTracker, Number before, Number after, Number limit)
  {
    bridge = mailboxBridge;
    tracker = mailboxTracker;
    beforeCursor = before;
    afterCursor = after;
    pageLimit = limit;
  }
  
  @Override
  public void runOn(Object object)
  {
    Mailbox mailbox = (Mailbox)object;
    String key = MailboxBridge.getKey("MCAMailboxDidFetchMessagesPageNotification");
    // Registering before the dispatch means the listener already exists when the native side posts
    // its notification.
    NotificationScope scope = mailbox.mNotificationCenterCallbackManager.A00(key, new FetchPageResultCallback(this));
    tracker.track(key, scope);
    MailboxCoreJNI.dispatchVOOOOO(18, mailbox, beforeCursor, afterCursor, pageLimit, scope);
  }
}
