/*
 * Reads the OTID string from the send notification's user info and completes the owning request's
 * tracker with it; both the map and the value go through Preconditions6.checkNotNull first.
 */
package app.feed;

import java.util.Map;

public final class SendMessageRequestResultCallback
  implements MapCallback
{
  public final SendMessageRequestCallback owner;
  
  public SendMessageRequestResultCallback(SendMessageRequestCallback sendMessageRequestCallback)
  {
    owner = sendMessageRequestCallback;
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
