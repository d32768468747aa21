package app.feed;

/** Video, channel and origin ids of an up-next entry. */
public final class UpNextCacheKey {
  public final String videoId;
  public final String originId;
  public final String channelId;

  /**
   * The parameter order is video, channel, origin, which differs from the field order.
   */
  public UpNextCacheKey(String videoId, String channelId, String originId) {
    this.videoId = videoId;
    this.channelId = channelId;
    this.originId = originId;
  }
}
