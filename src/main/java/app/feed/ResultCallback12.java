/*
 * Callback that receives a result code and a credentials string together.
 */
package app.feed;

public interface ResultCallback12 {
  void onResult(Integer resultCode, String credentials);
}
