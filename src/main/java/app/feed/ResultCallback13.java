/*
 * Callback that receives a ClickableSpanBase as its result.
 */
package app.feed;

public interface ResultCallback13 {
    void onResult(ClickableSpanBase colorSpan);
}
