/*
 * Single-method callback invoked when some operation completes.
 */
package app.feed;

public interface Callback2 {
  void onComplete();
}
