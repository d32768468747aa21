/*
 * Completes the owning send's tracker with the OTID string taken from the send notification's user
 * info, after checking both the map and the value with Preconditions6.checkNotNull.
 */
package app.feed;

import java.util.Map;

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
    Preconditions6.checkNotNull(map);
    Object value = map.get(MailboxBridge.getKey("MCAMailboxOTIDUserInfoKey"));
    Preconditions6.checkNotNull(value);
    String otid = (String)value;
    owner.tracker.complete(otid);
  }
}
