/*
 * Reads the set-sync-params result as a Boolean from the notification's user info and completes
 * the owner's tracker with that success flag; a non-Boolean value throws ClassCastException.
 */
package app.feed;

import java.util.Map;

public final class SetSyncParamsResultCallback
  implements MapCallback
{
  public final SyncParamsOwner owner;
  
  public SetSyncParamsResultCallback(SyncParamsOwner syncParamsOwner)
  {
    owner = syncParamsOwner;
  }
  
  @Override
  public void onResult(Map map)
  {
    Preconditions6.checkNotNull(map);
    Object value = map.get(MailboxBridge.getKey("MCAMailboxSetMailboxSyncParamsUserInfoKey"));
    Preconditions6.checkNotNull(value);
    boolean success = (Boolean)value;
    owner.tracker.complete(success);
  }
}
