/*
 * Holds the paged list of trending tags and fetches the next page through GfycatReactionsProvider.
 * load sends one request at a time, guarded by the loading flag that GfycatTagFeedCallback clears,
 * and passes the cursor that callback stored. reset clears the tags and the cursor, so the next
 * load starts from the first page.
 */
package app.feed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GfycatTagFeedModel implements GfycatFeedModel {
    public final GfycatClient client;
    public final ErrorReporter2 logger;
    public String cursor;
    public final List<GfycatTag> tags;
    public final AtomicBoolean loading;

    public GfycatTagFeedModel(final GfycatClient client, final ErrorReporter2 logger) {
        this.cursor = "";
        this.tags = new ArrayList<GfycatTag>();
        this.loading = new AtomicBoolean(false);
        this.client = client;
        this.logger = logger;
    }

    @Override
    public final void load(final GallerySectionUpdater gallerySectionUpdater) {
        if (this.loading.compareAndSet(false, true)) {
            final String cursor;
            // Example: a fresh model has no tags and an empty cursor, so the first page is
            // fetched; after the final page the cursor is empty again while tags are present, so
            // nothing is fetched.
            synchronized (this) {
                // Every page has been loaded already
                if (!this.tags.isEmpty() && this.cursor.equals("")) {
                    this.loading.set(false);
                    return;
                }
                cursor = this.cursor;
            }
            this.client.fetch(new GfycatReactionsProvider(cursor), new GfycatTagFeedCallback(this, gallerySectionUpdater));
        }
    }

    @Override
    public final Integer getType() {
        return Constants.TAG_FEED;
    }

    @Override
    public final boolean isEmpty() {
        return this.tags.isEmpty();
    }

    @Override
    public final synchronized void reset() {
        this.cursor = "";
        this.tags.clear();
    }
}
