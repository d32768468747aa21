/*
 * Tears down a lazily held mailbox. It first runs the given callback on the current mailbox. Then,
 * under the LazyMailbox lock, it clears the mailbox and runs and drops any stored cleanup. Finally
 * it records in the config store that the mailbox is no longer initialised. When no mailbox is
 * held, run does nothing.
 */
package app.feed;

import com.facebook.msys.mca.Mailbox;

public final class CleanUpMailboxTask
  extends NamedTask
{
  public static final String __redex_internal_original_name = "com.facebook.msys.config.LazyMailbox$1";
  public final LazyMailbox lazyMailbox;
  public final MailboxCallback task;
  
  public CleanUpMailboxTask(LazyMailbox owner, MailboxCallback callback)
  {
    super("cleanUp-mailbox");
    lazyMailbox = owner;
    task = callback;
  }
  
  @Override
  public void run()
  {
    Mailbox mailbox = lazyMailbox.mailbox;
    if (mailbox != null)
    {
      task.runOn(mailbox);
      synchronized (lazyMailbox)
      {
        lazyMailbox.mailbox = null;
        MailboxCleanup cleanup = lazyMailbox.cleanup;
        if (cleanup != null) {
          cleanup.run();
        }
        lazyMailbox.cleanup = null;
      }
      ConfigEditor editor = ConfigStores.forContext(lazyMailbox.host.app.context).edit();
      editor.putBoolean("mailbox_has_init", false);
      editor.apply();
    }
  }
}
