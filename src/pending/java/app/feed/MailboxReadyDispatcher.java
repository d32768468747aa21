/*
 * Runs when a LazyMailbox's mailbox becomes available. It records the initialised flag, then
 * installs the mailbox and drains the queued callbacks under the LazyMailbox lock. Finally it runs
 * those callbacks in queue order and clears dispatching.
 */
package app.feed;

import com.facebook.msys.mca.Mailbox;

import java.util.LinkedList;

public final class MailboxReadyDispatcher
  implements MailboxCallback
{
  public final LazyMailbox lazyMailbox;
  
  public MailboxReadyDispatcher(LazyMailbox owner)
  {
    lazyMailbox = owner;
  }
  
  @Override
  public void runOn(Object object)
  {
    Mailbox mailbox = (Mailbox)object;
    ConfigEditor editor = ConfigStores.forContext(lazyMailbox.host.app.context).edit();
    editor.putBoolean("mailbox_has_init", true);
    editor.apply();
    LinkedList<MailboxCallback> pendingCallbacks = new LinkedList<>();
    synchronized (lazyMailbox)
    {
      NullChecks.requireNonNull(mailbox);
      lazyMailbox.mailbox = mailbox;
      pendingCallbacks.addAll(lazyMailbox.pending);
      lazyMailbox.pending.clear();
    }
    // The callbacks run from a private copy after the lock is released, so they execute without
    // the LazyMailbox monitor held.
    for (MailboxCallback callback : pendingCallbacks) {
      callback.runOn(mailbox);
    }
    lazyMailbox.dispatching = false;
  }
}
