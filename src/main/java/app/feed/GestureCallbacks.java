/*
 * Gives subclasses default gesture callbacks: begin does nothing, update returns false and end
 * returns true.
 */
package app.feed;

public class GestureCallbacks {

  public void onGestureBegin(ScaleGestureTracker callback) {
  }

  public boolean onGestureUpdate(ScaleGestureTracker callback) {
    return false;
  }

  public boolean onGestureEnd(ScaleGestureTracker callback) {
    return true;
  }
}
