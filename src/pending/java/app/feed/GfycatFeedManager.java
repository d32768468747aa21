/*
 * Acts as the application-wide source of GIF items for a gallery section and picks a tag feed or a
 * search feed from the query string. Feed models are created on demand and kept in a cache keyed
 * by query. GIFs received from searches go into a second cache keyed by id, which getGif reads.
 * The synchronized methods pause and resume delivery, start loads on the current feed with the
 * stored callback, and on stop hand the callback an empty list.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;
import com.facebook.youth.camera.configuration.gif.GfycatGif;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

@ApplicationScoped
public final class GfycatFeedManager implements ItemsData {
    public static volatile GfycatFeedManager instance = null;
    public GallerySectionUpdater callback;
    public final GfycatClient client;
    /**
     * Feed models keyed by the query string that created them.
     */
    public final BoundedCache feedCache;
    /**
     * GIFs keyed by id; GfycatSearchFeedCallback fills it and getGif reads it.
     */
    public final BoundedCache gifCache;
    /**
     * Starts true, so isEmpty reports empty until start runs.
     */
    public boolean paused;
    /**
     * Starts as the empty string, which selects the tag feed.
     */
    public String query;
    public ScopedProvider2 scopeHolder;

    public GfycatFeedManager(final InjectorContext injectorContext) {
        this.query = "";
        this.feedCache = new BoundedCache(20);
        this.gifCache = new BoundedCache(1000);
        this.paused = true;
        this.scopeHolder = new ScopedProvider2(1, injectorContext);
        this.client = GfycatClient.from(injectorContext);
    }

    // An empty query selects the tag feed, anything else a search feed
    public static GfycatFeedModel getFeed(final GfycatFeedManager gfycatFeedManager, final String s) {
        // Locking the manager makes the contains check and the put a single step, so two callers
        // cannot create two models for the same query.
        synchronized (gfycatFeedManager) {
            if (!gfycatFeedManager.feedCache.contains(s)) {
                if (s.equals("")) {
                    gfycatFeedManager.feedCache.put(s, new GfycatTagFeedModel(gfycatFeedManager.client, (ErrorReporter2)ServiceLocator2.get(0, 41602, gfycatFeedManager.scopeHolder)));
                }
                else {
                    gfycatFeedManager.feedCache.put(s, new GfycatSearchFeedModel(gfycatFeedManager.client, s, gfycatFeedManager, (ErrorReporter2)ServiceLocator2.get(0, 41602, gfycatFeedManager.scopeHolder)));
                }
            }
            final Object value = gfycatFeedManager.feedCache.get(s);
            Preconditions.checkNotNull(value);
            return (GfycatFeedModel)value;
        }
    }

    @Override
    public final synchronized boolean canHandle(final GroupData groupData) {
        return true;
    }

    public final synchronized GfycatGif getGif(final String s) {
        return (GfycatGif)this.gifCache.get(s);
    }

    public final synchronized Integer getCurrentFeedType() {
        return getFeed(this, this.query).getType();
    }

    @Override
    public final synchronized boolean start() {
        this.paused = false;
        final GfycatFeedModel feed = getFeed(this, this.query);
        if (feed.isEmpty()) {
            feed.load(this.callback);
        }
        return false;
    }

    @Override
    public final synchronized boolean isEmpty() {
        return this.paused || getFeed(this, this.query).isEmpty();
    }

    @Override
    public final synchronized void refresh() {
        // Clears the current feed's cursor and items, then loads again from its first page.
        final GfycatFeedModel feed = getFeed(this, this.query);
        feed.reset();
        feed.load(this.callback);
    }

    @Override
    public final synchronized void setCallback(final GallerySectionUpdater callback) {
        this.callback = callback;
    }

    @Override
    public final synchronized void stop(final GroupData groupData) {
        this.paused = true;
        if (this.callback != null) {
            // Handing over an empty list clears what the section shows while the manager is
            // paused.
            this.callback.onListLoaded(ImmutableList.of());
        }
    }
}
