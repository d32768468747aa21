package app.feed;

import android.view.View;

/**
 * The quick friending step's send button: with people picked the onboarding host adds them and
 * the step is done; with nobody picked the button is the step's skip.
 */
public final class SendFriendsClickListener implements View.OnClickListener {
  public final QuickFriendingFragment fragment;

  public SendFriendsClickListener(QuickFriendingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    if (!fragment.adapter.selectedFriends.isEmpty()) {
      NuxListener listener = fragment.findListener(NuxListener.class);
      if (listener != null) {
        listener.onQuickFriendingClicked();
      }
    } else {
      SkipListener listener = fragment.findListener(SkipListener.class);
      if (listener != null) {
        listener.onQuickFriendingSkipped();
      }
    }
  }
}
