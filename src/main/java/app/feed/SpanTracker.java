package app.feed;

import android.content.Intent;

/** Marks intents opened from text spans with the span's kind (binding 25071). */
public class SpanTracker {
    public void track(Intent intent, SpanType type) {
        intent.putExtra("span_type", type.name());
    }
}
