/*
 * Supplies feed sources for the primary feed: the constructor keeps a repository, a
 * FeedTypeRegistry and a config as public fields, and createFeedSource returns what the registry's
 * createFor gives for FeedType.PRIMARY.
 */
package app.feed;

import com.facebook.api.feedtype.FeedType;

public final class FeedSourceProviderA implements FeedSource {
  public final FeedRepository feedRepo;

  public final FeedTypeRegistry feedSupplier;

  public final FeedConfig feedConfig;

  public FeedSourceProviderA(
          final FeedRepository feedRepo,
          final FeedTypeRegistry feedSupplier,
          final FeedConfig feedConfig) {
    this.feedRepo = feedRepo;
    this.feedSupplier = feedSupplier;
    this.feedConfig = feedConfig;
  }

  @Override
  public FeedSourceImpl createFeedSource() {
    return feedSupplier.createFor(FeedType.PRIMARY);
  }
}
