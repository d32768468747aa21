/*
 * Serves notification name strings from a map that is loaded once from native code on the first
 * lookup. The class-level lock makes concurrent first calls load the map only once, and a key with
 * no entry yields null.
 */
package app.feed;

import com.facebook.messenger.threaddetails.mca.MailboxThreadDetailsJNI;

import java.util.Map;

public final class NotificationStrings
  extends MailboxCallbackBase
{
  public static Map notificationStrings;
  
  public NotificationStrings(MailboxDispatcher dispatcher)
  {
    super(dispatcher);
  }
  
  public static synchronized String getNotificationString(String key)
  {
    if (notificationStrings == null) {
      notificationStrings = MailboxThreadDetailsJNI.getNotificationStrings(0);
    }
    return (String)notificationStrings.get(key);
  }
}
