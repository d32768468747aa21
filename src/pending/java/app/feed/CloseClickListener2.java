/*
 * Handles a close-button tap: the owner's log parameters get the source close_button before the
 * callback runs, so the callback sees that source.
 */
package app.feed;

import android.view.View;

public final class CloseClickListener2 implements View.OnClickListener {
  public final DialogOwner owner;
  public final DialogCallback callback;

  public CloseClickListener2(
      DialogOwner owner,
      DialogCallback callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public final void onClick(final View v) {
    owner.logParams.source = "close_button";
    callback.onCloseClick();
  }
}
