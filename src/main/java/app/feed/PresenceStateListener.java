/*
 * Presence callback tied to one component context. On each matches call it reads the user's
 * current status from the store and queues state update type 0 when the context has a component
 * scope; it always returns true.
 */
package app.feed;

import com.facebook.user.model.UserKey;


public final class PresenceStateListener
  extends UserKeyFilter
{
  public final ComponentContext2 componentContext;
  public final PresenceManager2 presenceStore;
  
  public PresenceStateListener(ComponentContext2 componentContext, PresenceManager2 presenceStore)
  {
    this.componentContext = componentContext;
    this.presenceStore = presenceStore;
  }
  
  @Override
  public final boolean matches(UserKey userKey, PresenceOptions presenceOptions)
  {
    ComponentContext2 context = this.componentContext;
    Boolean online = Boolean.valueOf(this.presenceStore.isOnline(userKey));
    if (context.componentScope != null) {
      context.updateStateAsync(new StateUpdate(0, online), "updateState:PresenceBadge.updatePresenceState");
    }
    return true;
  }
}
