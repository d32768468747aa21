package app.feed;

import android.content.Context;

/** A message for the user: a string resource or a ready text. */
public final class ErrorMessage {

  public final int messageRes;

  public final CharSequence message;

  /** Where the toast shows (Gravity flags); 0 for the default place. */
  public int gravity;

  public ErrorMessage(int messageRes) {
    this.messageRes = messageRes;
    this.message = null;
  }

  public ErrorMessage(CharSequence message) {
    this.messageRes = 0;
    this.message = message;
  }

  public CharSequence getText(Context context) {
    return message != null ? message : context.getText(messageRes);
  }
}
