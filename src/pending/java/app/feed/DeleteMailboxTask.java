/*
 * A task named "delete" that, when run, logs out and deletes its mailbox natively, passing along
 * the notification scope given at construction.
 */
package app.feed;

import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.util.NotificationScope;

public final class DeleteMailboxTask
  extends NamedTask
{
  public static final String __redex_internal_original_name = "com.facebook.msys.mca.Mailbox$6";
  public final Mailbox mailbox;
  public final NotificationScope scope;
  
  public DeleteMailboxTask(Mailbox targetMailbox, NotificationScope notificationScope)
  {
    super("delete");
    mailbox = targetMailbox;
    scope = notificationScope;
  }
  
  @Override
  public void run()
  {
    mailbox.logoutAndDeleteNative(scope);
  }
}
