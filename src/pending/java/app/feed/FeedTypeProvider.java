/*
 * Holds the feed type source and config passed at construction, and answers getFeedType with the
 * constant NEWS_FEED on every call.
 */
package app.feed;

import com.facebook.api.feedtype.FeedType;

/**
 * Viewer source with a fixed feed type.
 */
public final class FeedTypeProvider implements ViewerSource {
	public final FeedTypeSource feedTypeSource;
	public final FeedConfig feedConfig;

	public FeedTypeProvider(FeedTypeSource feedType, FeedConfig config) {
		this.feedTypeSource = feedType;
		this.feedConfig = config;
	}

	@Override
	public final FeedType getFeedType() {
		return FeedType.NEWS_FEED;
	}
}
