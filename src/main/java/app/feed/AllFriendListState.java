/*
 * Holds one FriendListState field; bind leaves that state unchanged.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class AllFriendListState extends StateContainer2 {

  @Comparable(type = 13)
  public FriendListState state;

  @Override
  public final void bind(StateUpdate stateUpdate) {  }
}
