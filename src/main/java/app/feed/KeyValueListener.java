/*
 * Callback that receives a string key together with its string params.
 */
package app.feed;

public interface KeyValueListener {

  void onValue(String key, String params);
}
