/*
 * Callback interface that receives a single Result through onResult.
 */
package app.feed;

public interface ResultListener2 {
  void onResult(Result result);
}
