/*
 * Receives the payload of a CallbackClickableSpan when that span is tapped.
 */
package app.feed;

public interface SpanClickCallback {
    void onSpanClicked(Object obj);
}
