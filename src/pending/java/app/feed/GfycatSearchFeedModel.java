/*
 * Holds the paged results of one GIF search and starts fetching the next page. load allows one
 * request at a time through the loading flag, which GfycatSearchFeedCallback clears when the
 * response arrives. The cursor saved by that callback selects the page after the last one
 * received. reset empties the results and the cursor, so the next load starts from the first page.
 */
package app.feed;

import com.facebook.youth.camera.configuration.gif.GfycatGif;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GfycatSearchFeedModel implements GfycatFeedModel {
    public final GfycatFeedManager cache;
    public final GfycatClient client;
    public final ErrorReporter2 logger;
    public final String query;
    /**
     * Empty both before the first page and after the last one; the results list tells the two
     * apart.
     */
    public String cursor;
    public final List<GfycatGif> results;
    public final AtomicBoolean loading;

    public GfycatSearchFeedModel(final GfycatClient client, final String query, final GfycatFeedManager cache, final ErrorReporter2 logger) {
        this.cursor = "";
        this.results = new ArrayList<GfycatGif>();
        this.loading = new AtomicBoolean(false);
        this.client = client;
        this.query = query;
        this.cache = cache;
        this.logger = logger;
    }

    @Override
    public final void load(final GallerySectionUpdater gallerySectionUpdater) {
        // A call made while a request is in flight returns at once without fetching.
        if (this.loading.compareAndSet(false, true)) {
            final String cursor;
            synchronized (this) {
                // Every page has been loaded already
                if (!this.results.isEmpty() && this.cursor.equals("")) {
                    this.loading.set(false);
                    return;
                }
                cursor = this.cursor;
            }
            this.client.fetch(new GfycatSearchRequest(this.query, cursor), new GfycatSearchFeedCallback(this, gallerySectionUpdater));
        }
    }

    @Override
    public final Integer getType() {
        return Constants.SEARCH_FEED;
    }

    @Override
    public final boolean isEmpty() {
        return this.results.isEmpty();
    }

    @Override
    public final synchronized void reset() {
        this.cursor = "";
        this.results.clear();
    }
}
