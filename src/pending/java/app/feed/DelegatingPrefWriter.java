/*
 * Adapts PrefWriter onto a story tracker: string writes become annotations and long writes become
 * logged points, each under the same key.
 */
package app.feed;

public final class DelegatingPrefWriter implements PrefWriter {
  public final AbstractStoryTracker sink;

  @Override
  public final void writeString(String str, String str2) {
    this.sink.addAnnotation(str, str2);
  }

  @Override
  public final void writeLong(String str, long j) {
    this.sink.logPoint(str, j);
  }

  public DelegatingPrefWriter(AbstractStoryTracker abstractStoryTracker) {
    this.sink = abstractStoryTracker;
  }
}
