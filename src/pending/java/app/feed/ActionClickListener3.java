/*
 * Forwards any click on its view to the callback's primary action, whatever view was clicked.
 */
package app.feed;

import android.view.View;

public final class ActionClickListener3 implements View.OnClickListener {
  public final DialogOwner owner;
  public final DialogCallback callback;

  public ActionClickListener3(
      DialogOwner owner,
      DialogCallback callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public final void onClick(final View v) {
    callback.onPrimaryClick();
  }
}
