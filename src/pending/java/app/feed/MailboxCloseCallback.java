/*
 * Completes its tracker with null once the close result arrives; the notification's user info is
 * never read.
 */
package app.feed;

import com.facebook.msys.mca.Mailbox;

import java.util.Map;

public final class MailboxCloseCallback
  implements MapCallback
{
  public final Mailbox mailbox;
  public final MailboxTracker tracker;
  
  public MailboxCloseCallback(Mailbox targetMailbox, MailboxTracker mailboxTracker)
  {
    mailbox = targetMailbox;
    tracker = mailboxTracker;
  }
  
  @Override
  public void onResult(Map map)
  {
    tracker.complete(null);
  }
}
