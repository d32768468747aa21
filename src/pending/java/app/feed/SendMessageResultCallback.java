package app.feed;

import java.util.Map;

/**
 * Completes the send tracker with the otid carried in the send notification.
 */
public final class SendMessageResultCallback
  implements MapCallback
{
  public final SendMessageCallback owner;
  
  public SendMessageResultCallback(SendMessageCallback sendMessageCallback)
  {
    owner = sendMessageCallback;
  }
  
  @Override
  public void onResult(Map map)
  {
    ArgumentChecks.checkNotNull(map);
    Object value = map.get(MailboxBridge.getKey("MCAMailboxOTIDUserInfoKey"));
    ArgumentChecks.checkNotNull(value);
    // A non-String value throws ClassCastException before the tracker completes.
    String otid = (String)value;
    owner.tracker.complete(otid);
  }
}
