/*
 * Shared AdStoryState whose getListType always returns FeedType4.PERMALINK.
 */
package app.feed;

public final class PermalinkFeedListType implements AdStoryState {
  public static final PermalinkFeedListType INSTANCE = new PermalinkFeedListType();

  @Override
  public final FeedType4 getListType() {
    return FeedType4.PERMALINK;
  }
}
