/*
 * Callback that receives a single string result.
 */
package app.feed;

public interface StringResultListener {
    void onStringResult(String str);
}
