/*
 * Turns the fetch-page notification's user info into a boolean success flag and completes the
 * owning request's tracker with it.
 */
package app.feed;

import java.util.Map;

public final class FetchPageResultCallback
  implements MapCallback
{
  public final FetchPageCallback owner;
  
  public FetchPageResultCallback(FetchPageCallback fetchPageCallback)
  {
    owner = fetchPageCallback;
  }
  
  @Override
  public void onResult(Map map)
  {
    Preconditions6.checkNotNull(map);
    Object value = map.get(MailboxBridge.getKey("MCAMailboxCoreMessagesOperationSuccessUserInfoKey"));
    Preconditions6.checkNotNull(value);
    // The cast requires a Boolean; any other type throws ClassCastException.
    boolean success = (Boolean)value;
    owner.tracker.complete(success);
  }
}
