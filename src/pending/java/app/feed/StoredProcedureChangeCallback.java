/*
 * Receives mailbox notifications. When the user info map is present, it looks up the
 * changed-stored-procedures entry and iterates over the mailbox's stored-procedure listeners; with
 * a null map it returns without doing anything.
 */
package app.feed;

import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mci.NotificationCenter;

import java.util.Map;

public final class StoredProcedureChangeCallback
  implements NotificationCenter.NotificationCallback
{
  public final Mailbox mailbox;
  
  public StoredProcedureChangeCallback(Mailbox targetMailbox)
  {
    mailbox = targetMailbox;
  }
  
  @Override
  public void onNewNotification(String name, Object source, Map userInfo)
  {
    if (userInfo != null)
    {
      userInfo.get("MCDNotificationKeyChangedStoredProcedures");
      // The registered listeners are walked but not invoked here.
      for (Object listener : mailbox.mStoredProcedureChangedListeners) {}
    }
  }
}
