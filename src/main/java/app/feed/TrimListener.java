/*
 * Callback given the new trim start and end, in milliseconds, each time updateTrimRange runs.
 */
package app.feed;

public interface TrimListener {
   void onTrimRangeChanged(long startMs, long endMs);
}
