/*
 * Callback contract with one no-argument method, called when some work finishes.
 */
package app.feed;

public interface CompletionListener2 {
    void onComplete();
}
