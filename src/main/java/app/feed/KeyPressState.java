/*
 * Same shape as KeyEventHolder: a KeyEvent and an int counter, publicly writable.
 */
package app.feed;

import android.view.KeyEvent;

public final class KeyPressState {
  public KeyEvent keyEvent;
  public int pressCount;
}
