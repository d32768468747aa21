/*
 * Single-method callback receiving one string result.
 */
package app.feed;

public interface StringCallback {
    void onResult(String result);
}
