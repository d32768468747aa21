/*
 * Turns a page token query result into a viewer context for one page and updates the page cache
 * along the way. Each call first logs a fetch event, and a result without the nested token then
 * yields null. Otherwise the page id, an optional detail string and the token are merged into the
 * cached page tree. A new entry stamped with the cache clock is stored, and the repository builds
 * the viewer context.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;
import com.google.common.base.Optional;

public final class PageViewerContextFunction implements Function {
    public final PageRepository pageRepository;
    public final String pageId;

    public PageViewerContextFunction(PageRepository pageRepository, String str) {
        this.pageRepository = pageRepository;
        this.pageId = str;
    }

    @Override
    public final Object apply(Object obj) {
        CacheEntry cacheEntry;
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        USLEBaseShape0S0000000 uSLEBaseShape0S0000000 = new USLEBaseShape0S0000000(this.pageRepository.analyticsLogger.createEvent("viewer_context_util_fetched"));
        if (uSLEBaseShape0S0000000.A0B()) {
            uSLEBaseShape0S0000000.A00();
        }
        // Each level of the chain AHd(1229), AHd(48), AHs(1) is checked for null, so any missing
        // level returns null instead of throwing.
        if (!(graphQLResult == null || graphQLResult.data == null || ((GSTModelShape1S0000000) graphQLResult.data).AHd(1229) == null || ((GSTModelShape1S0000000) graphQLResult.data).AHd(1229).AHd(48) == null || ((GSTModelShape1S0000000) graphQLResult.data).AHd(1229).AHd(48).AHs(1) == null)) {
            String str = null;
            String accessToken = ((GSTModelShape1S0000000) graphQLResult.data).AHd(1229).AHd(48).AHs(1);
            String pageDetail = ((GSTModelShape1S0000000) graphQLResult.data).AHd(1229).AHs(283);
            PageRepository pageRepository = this.pageRepository;
            String pageId = this.pageId;
            Optional optional = Optional.absent();
            PageCache pageCache = pageRepository.pageCache;
            // The whole read-modify-write runs under the cache's monitor, so concurrent updates
            // for the same page cannot slip in between the get and the put.
            synchronized (pageCache) {
                cacheEntry = (CacheEntry) pageCache.get(pageId);
                GSMBuilderShape0S0000000 tree;
                // A cached entry supplies the builder's starting tree. A fresh builder is created
                // when the page has no entry or its cached tree is missing or no longer valid.
                if (cacheEntry != null) {
                    // Start from the cached page tree when it is still valid.
                    Tree cachedTree = cacheEntry.tree;
                    tree = null;
                    if (cachedTree != null && cachedTree instanceof Tree && cachedTree.isValid()) {
                        tree = (GSMBuilderShape0S0000000) GraphServiceFactory.getInstance().newTreeBuilder("Page", GSMBuilderShape0S0000000.class, 2079136982, cachedTree);
                    }
                    if (tree == null) {
                        tree = GSTModelShape1S0000000.A0g(0);
                    }
                } else {
                    tree = GSTModelShape1S0000000.A0g(0);
                }
                tree.A0D(pageId, 6);
                if (!StringUtil.isNullOrEmpty(pageDetail)) {
                    tree.A0D(pageDetail, 13);
                }
                if (optional.isPresent()) {
                    GSMBuilderShape0S0000000 nestedBuilder = GSTModelShape1S0000000.A0g(2);
                    nestedBuilder.A0D((String) optional.get(), 22);
                    tree.A0B(nestedBuilder.A06(2), 29);
                }
                // The token from this result takes precedence over any token held in the old
                // entry.
                if (accessToken != null) {
                    str = accessToken;
                } else if (cacheEntry != null && cacheEntry.accessToken.isPresent()) {
                    str = (String) cacheEntry.accessToken.get();
                }
                CacheEntry updatedEntry;
                // An empty token produces an entry without a token rather than one holding an
                // empty string.
                if (StringUtil.isNullOrEmpty(str)) {
                    updatedEntry = new CacheEntry(tree.A06(1));
                } else {
                    updatedEntry = new CacheEntry(tree.A06(1), str);
                }
                // Java monitors are reentrant, so re-locking the cache that is already held here
                // does not deadlock.
                synchronized (pageCache) {
                    pageCache.put(pageId, updatedEntry, pageCache.clock.now());
                }
            }
            // The viewer context is built outside the lock from this result's values, not from the
            // merged cache entry.
            return pageRepository.buildViewerContext(this.pageId, accessToken, pageDetail);
        }
        return null;
    }
}
