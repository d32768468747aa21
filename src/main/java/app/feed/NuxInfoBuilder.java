package app.feed;

/** A mutable type to construct an immutable NuxInfo object */
public final class NuxInfoBuilder {
  public int width;
  public int height;
  public String uri;

  /**
   * uri starts empty, so NuxInfo's non-null check passes unless a caller sets null.
   */
  public NuxInfoBuilder() {
    this.uri = "";
  }
}
