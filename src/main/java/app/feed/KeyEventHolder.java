/*
 * Pairs a KeyEvent with an int counter; fields start null and zero.
 */
package app.feed;

import android.view.KeyEvent;

// Mutable fields
public final class KeyEventHolder {
  public KeyEvent keyEvent;
  public int pressCount;
}
