/*
 * Callbacks raised as comment input text changes, is cleared, or switches sending on or off.
 */
package app.feed;

public interface CommentTextListener {
  void onInputReset();

  void onSendEnabledChanged(boolean sendEnabled);

  void onTextChanged(CharSequence s, int start, int before, int count);

  void onTextCleared();
}
