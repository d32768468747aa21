package app.feed;

import android.view.View;

/** A control's action (as the share bar's close control): a click runs onAction. */
public abstract class ActionCallback implements View.OnClickListener {
  public abstract void onAction();

  @Override
  public void onClick(View view) {
    onAction();
  }
}
