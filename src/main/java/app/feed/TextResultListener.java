/*
 * Single-method callback that receives a String through onResult.
 */
package app.feed;

public interface TextResultListener {
    void onResult(String str);
}
