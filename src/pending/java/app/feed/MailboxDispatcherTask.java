/*
 * A dispatcher bound to one mailbox that runs each callback immediately on the calling thread.
 */
package app.feed;

import com.facebook.msys.mca.Mailbox;

public final class MailboxDispatcherTask
  implements MailboxDispatcher
{
  public final Mailbox mailbox;
  
  public MailboxDispatcherTask(Mailbox targetMailbox)
  {
    mailbox = targetMailbox;
  }
  
  @Override
  public void dispatch(MailboxCallback callback)
  {
    callback.runOn(mailbox);
  }
}
