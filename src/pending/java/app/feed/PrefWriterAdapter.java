/*
 * Routes PrefWriter calls to a preference store: strings go through its putString and longs go
 * straight into its underlying prefs. Both sinks are fixed at construction.
 */
package app.feed;

public final class PrefWriterAdapter implements PrefWriter {
  public final StringSink fallbackSink;
  public final PrefStore primarySink;

  @Override
  public final void writeString(String str, String str2) {
    this.primarySink.putString(str, str2);
  }

  @Override
  public final void writeLong(String str, long j) {
    this.primarySink.prefs.putLong(str, j);
  }

  public PrefWriterAdapter(StringSink fallbackSink, PrefStore primarySink) {
    this.fallbackSink = fallbackSink;
    this.primarySink = primarySink;
  }
}
