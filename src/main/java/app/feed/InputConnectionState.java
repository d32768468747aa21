/*
 * Holder for an EditorInfo and an InputConnection; both start null.
 */
package app.feed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public final class InputConnectionState {
  public EditorInfo editorInfo;
  public InputConnection inputConnection;
}
