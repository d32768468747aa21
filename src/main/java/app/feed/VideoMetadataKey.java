/*
 * Key over a single RichVideoPlayerParams story, compared null-safely with equals; hashCode runs
 * the same field through Arrays.hashCode, so a null story gives 31 * 1 + 0 = 31.
 */
package app.feed;

import java.util.Arrays;

public final class VideoMetadataKey {
  public final RichVideoPlayerParams story;

  public VideoMetadataKey(RichVideoPlayerParams feedModel) {
    this.story = feedModel;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (obj == null || !(obj instanceof VideoMetadataKey)) {
      return false;
    }

    VideoMetadataKey other = (VideoMetadataKey) obj;
    return this.story == null ? other.story == null : this.story.equals(other.story);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] { story });
  }

}
