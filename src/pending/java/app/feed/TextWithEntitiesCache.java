/*
 * User-scoped store that maps a story's key to its text with entities, held in a BoundedCache with
 * a capacity of 50. putEntities stores the text under the story's key with origin 0. getEntities
 * returns the cached entry, or, for a null or empty key, a freshly built empty text with origin 1.
 * getInstance hands out one instance per scope.
 */
package app.feed;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;

@UserScoped
public final class TextWithEntitiesCache {
    public BoundedCache cache = new BoundedCache(50);
    public static SingletonHolder scopeStore;

    public final CachedEntities getEntities(String key) {
        if (StringUtil.isNullOrEmpty(key)) {
            // No key: hand back an empty text instead of looking up the cache
            GQLTypeModelMBuilderShape0S0000000 builder = GraphQLTextWithEntities.A09();
            builder.A1J("", 331);
            GraphQLTextWithEntities emptyText = builder.A0m();
            return new CachedEntities(emptyText, 1);
        }
        // A non-empty key is looked up directly, and the origin tag lets callers tell a cached
        // entry (0) from the empty fallback (1).
        return (CachedEntities) this.cache.get(key);
    }

    public final void putEntities(GraphQLStory graphQLStory, GraphQLTextWithEntities graphQLTextWithEntities) {
        String key;
        // Null text, a null story, or a story whose key is null or empty is ignored, so nothing is
        // ever stored under a key that getEntities would not look up.
        if (graphQLTextWithEntities != null && graphQLStory != null && !StringUtil.isNullOrEmpty(key = graphQLStory.AFA())) {
            BoundedCache boundedCache = this.cache;
            boundedCache.put(key, new CachedEntities(graphQLTextWithEntities, 0));
        }
    }

    public static final TextWithEntitiesCache getInstance(InjectorContext injectorContext) {
        synchronized (TextWithEntitiesCache.class) {
            SingletonHolder ensure = SingletonHolder.ensure(scopeStore);
            scopeStore = ensure;
            SingletonHolder singletonHolder4;
            TextWithEntitiesCache textWithEntitiesCache;
            try {
                // Built once per scope. The holder is released whether construction succeeds or
                // throws.
                if (ensure.needsInit(injectorContext)) {
                    scopeStore.get();
                    scopeStore.A00 = new TextWithEntitiesCache();
                }
                singletonHolder4 = scopeStore;
                textWithEntitiesCache = (TextWithEntitiesCache) singletonHolder4.A00;
            } catch (Throwable th) {
                scopeStore.release();
                throw th;
            }
            singletonHolder4.release();
            return textWithEntitiesCache;
        }
    }
}
