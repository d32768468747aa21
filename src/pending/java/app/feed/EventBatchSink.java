/*
 * Callback that receives one batch of events with its timing, count, tag, data and int-keyed
 * events.
 */
package app.feed;

import android.util.SparseArray;

public interface EventBatchSink {
  void onBatch(
      long timestampNanos, long durationNanos, int eventCount,
      String tag, EventData data, SparseArray events);
}
