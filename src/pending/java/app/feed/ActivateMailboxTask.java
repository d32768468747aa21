/*
 * A task named "activate_mailbox" that, when run, tells the mailbox given at construction to set
 * its sync handler and activate.
 */
package app.feed;

import com.facebook.msys.mca.Mailbox;

public final class ActivateMailboxTask
  extends NamedTask
{
  public static final String __redex_internal_original_name = "com.facebook.msys.config.internal.MsysMailbox$1";
  public final Mailbox mailbox;
  
  public ActivateMailboxTask(Mailbox targetMailbox)
  {
    super("activate_mailbox");
    mailbox = targetMailbox;
  }
  
  @Override
  public void run()
  {
    mailbox.setSyncHandlerAndActivateMailbox();
  }
}
