/*
 * Implements EventBuilder so that every call does nothing. Each annotate overload and setLevel
 * discard their arguments and return the same builder, so chained calls keep working. report has
 * an empty body, and isSampled answers false.
 */
package app.feed;

import com.facebook.quicklog.EventBuilder;

public final class NoOpEventBuilder2 implements EventBuilder {
  /**
   * One shared instance is enough because the class holds no state.
   */
  public static final NoOpEventBuilder2 INSTANCE = new NoOpEventBuilder2();

  @Override // com.facebook.quicklog.EventBuilder
  public final EventBuilder annotate(String str, double d) {
    return this;
  }

  @Override // com.facebook.quicklog.EventBuilder
  public final EventBuilder annotate(String str, int i) {
    return this;
  }

  @Override // com.facebook.quicklog.EventBuilder
  public final EventBuilder annotate(String str, long j) {
    return this;
  }

  @Override // com.facebook.quicklog.EventBuilder
  public final EventBuilder annotate(String str, String str2) {
    return this;
  }

  @Override // com.facebook.quicklog.EventBuilder
  public final EventBuilder annotate(String str, boolean z) {
    return this;
  }

  @Override // com.facebook.quicklog.EventBuilder
  public final boolean isSampled() {
    // Answers false on every call, and nothing passed to the builder is ever kept.
    return false;
  }

  @Override // com.facebook.quicklog.EventBuilder
  public final void report() {}

  @Override // com.facebook.quicklog.EventBuilder
  public final EventBuilder setLevel(int i) {
    return this;
  }
}
