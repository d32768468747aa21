/*
 * Single-method interface that returns an int span count.
 */
package app.feed;

public interface SpanCounter {
   int getSpanCount();
}
