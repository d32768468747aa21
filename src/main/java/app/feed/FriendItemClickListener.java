package app.feed;

import android.view.View;

/**
 * A tap on a quick friending row: picks the person, or drops them when already picked. Nobody
 * more is picked once maxSelections are.
 */
public final class FriendItemClickListener implements View.OnClickListener {
  public final QuickFriendingAdapter adapter;
  public final long friendId;

  public FriendItemClickListener(QuickFriendingAdapter adapter, long friendId) {
    this.adapter = adapter;
    this.friendId = friendId;
  }

  @Override
  public void onClick(View view) {
    if (adapter.selectedFriends.containsKey(friendId)) {
      adapter.selectedFriends.remove(friendId);
    } else if (adapter.selectedFriends.size() < adapter.maxSelections) {
      adapter.selectedFriends.put(friendId, adapter.friendsById.get(friendId));
    } else {
      return;
    }
    QuickFriendingAdapter.updateSendButton(adapter);
  }
}
