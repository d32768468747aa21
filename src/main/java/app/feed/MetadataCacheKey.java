/*
 * Value key that pairs a RichVideoPlayerParams story with an InjectorHolder3 config; two keys are
 * equal only when both fields are equal or both null, and hashCode hashes the same two fields, so
 * equal keys hash alike.
 */
package app.feed;

import java.util.Arrays;

public final class MetadataCacheKey {
  public final RichVideoPlayerParams story;

  public final InjectorHolder3 config;

  public MetadataCacheKey(RichVideoPlayerParams feedModel, InjectorHolder3 config) {
    this.story = feedModel;
    this.config = config;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (obj == null || !(obj instanceof MetadataCacheKey)) {
      return false;
    }

    MetadataCacheKey other = (MetadataCacheKey) obj;
    // Null-safe comparison: a null story matches only another null story.
    if (this.story != null ? !this.story.equals(other.story) : other.story != null) {
      return false;
    }
    return this.config != null
        ? this.config.equals(other.config)
        : other.config == null;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] { story, config });
  }

}
