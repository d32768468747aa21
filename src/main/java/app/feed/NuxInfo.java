/*
 * Immutable width, URI and height taken from a NuxInfoBuilder, with value equality over all three
 * fields.
 */
package app.feed;

/** Immutable value type built from a {@link NuxInfoBuilder}. */
public final class NuxInfo {
  public final int width;
  public final String uri;
  public final int height;

  public NuxInfo(NuxInfoBuilder builder) {
    this.width = builder.width;
    String uri = builder.uri;
    // The builder's uri must not be null; it is checked here before it is stored.
    Preconditions6.checkNotNull(uri, "uri");
    this.uri = uri;
    this.height = builder.height;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof NuxInfo)) {
      return false;
    }

    NuxInfo other = (NuxInfo) o;
    return this.width == other.width &&
            Preconditions6.equal(this.uri, other.uri) &&
            this.height == other.height;
  }

  @Override
  public int hashCode() {
    // The width is folded in as 31 + width before hashing together with the uri, then height is
    // mixed in by 31 * hash + height.
    int hash = Preconditions6.hash(31 + this.width, this.uri);
    hash = 31 * hash + height;
    return hash;
  }

}
