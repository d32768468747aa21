/*
 * Holds the badge's enabled flag, online flag and presence listener. A00 handles update type 0 by
 * setting isOnline to the update's first parameter and ignores every other type.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;


public final class PresenceBadgeState
  extends StateContainer2
{
  @Comparable(type=13)
  public Boolean isEnabled;
  @Comparable(type=13)
  public UserKeyFilter presenceListener;
  @Comparable(type=13)
  public Boolean isOnline;
  
  @Override
  public final void A00(StateUpdate stateUpdate)
  {
    Object[] args = stateUpdate.params;
    if (stateUpdate.type == 0)
    {
      StateValue stateValue = new SimpleStateValue();
      stateValue.set(this.isOnline);
      stateValue.set((Boolean)args[0]);
      this.isOnline = ((Boolean)stateValue.value);
    }
  }
}
