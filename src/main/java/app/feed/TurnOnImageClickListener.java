package app.feed;

import android.view.View;

/** The turn-on-notification step's image: turns notifications on, or moves on when they are. */
public final class TurnOnImageClickListener implements View.OnClickListener {
  public final TurnOnNotificationFragment fragment;

  public TurnOnImageClickListener(TurnOnNotificationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    TurnOnNotificationFragment.handleTurnOnClick(fragment);
  }
}
