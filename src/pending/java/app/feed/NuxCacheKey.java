/*
 * Value key copying uri, width and height from a NuxSourceData, with equality and hashing over all
 * three fields.
 */
package app.feed;

/** Immutable value type built from a {@link NuxSourceData}. */
public final class NuxCacheKey {

  public final String uri;
  public final int width;
  public final int height;

  public NuxCacheKey(final NuxSourceData sourceData) {
    this.uri = sourceData.uri;
    this.width = sourceData.width;
    this.height = sourceData.height;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof NuxCacheKey)) {
      return false;
    }

    final NuxCacheKey other = (NuxCacheKey) o;
    return Preconditions6.equal(this.uri, other.uri)
        && this.width == other.width
        && this.height == other.height;
  }

  @Override
  public int hashCode() {
    // The hash starts from the uri hash seeded with 1, then mixes in width and height, each by 31
    // * hash + field, covering the same fields that equals compares.
    int hash = Preconditions6.hash(1, this.uri);
    hash = 31 * hash + this.width;
    return 31 * hash + this.height;
  }
}
