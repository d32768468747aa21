/*
 * Supplies feed sources for the primary feed from a FeedCache-based setup: the constructor keeps
 * the cache, registry and config as public fields, and createFeedSource delegates to the
 * registry's createFor with FeedType.PRIMARY.
 */
package app.feed;

import com.facebook.api.feedtype.FeedType;

public final class FeedSourceProviderB implements FeedSource {
  public final FeedCache feedRepo;

  public final FeedTypeRegistry feedSupplier;

  public final FeedConfig feedConfig;

  public FeedSourceProviderB(
          final FeedCache feedRepo,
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
