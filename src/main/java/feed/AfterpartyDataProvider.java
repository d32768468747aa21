package feed;

import app.feed.ComponentPublisher;
import app.feed.FeedSurface;
import app.feed.ReactionsData;

import com.facebook.inject.APAProvider;

/**
 * Environment of the after-party panels: their rows are published on the video channel surface;
 * the provider resolves what the rows inject.
 */
public final class AfterpartyDataProvider implements ReactionsData, ComponentPublisher {
    public final APAProvider provider;
    public final AfterpartyDefaults defaults;

    public AfterpartyDataProvider(APAProvider provider, AfterpartyDefaults defaults) {
        this.provider = provider;
        this.defaults = defaults;
    }

    @Override
    public ComponentPublisher getPublisher() {
        return this;
    }

    @Override
    public FeedSurface getAttachmentType() {
        return FeedSurface.VIDEO_CHANNEL;
    }
}
