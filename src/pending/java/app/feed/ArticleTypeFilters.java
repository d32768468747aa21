/*
 * Holds fixed sets of article types and related-article kinds, plus the services used to fetch
 * articles. RELATED_ARTICLE_KIND_SET is built from the four-entry kinds array, so both always hold
 * the same strings. The constructor resolves a gatekeeper through the scoped provider and uses one
 * of its values to build the feature store behind the article repository.
 */
package app.feed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class ArticleTypeFilters {
    public static final Set COMPLIANT_TYPES = new CompliantTypeSet();
    public static final Set NONCOMPLIANT_TYPES = new NoncompliantTypeSet();
    public static final String[] RELATED_ARTICLE_KINDS = new String[]{"footer_related_article", "inline_related_article", "publisher_home", "instant_article_link_entity"};
    public static final Set RELATED_ARTICLE_KIND_SET = new HashSet(Arrays.asList(RELATED_ARTICLE_KINDS));
    public final AccountLinkingState cacheStore;
    /**
     * Starts at 0, meaning no sync time has been recorded yet.
     */
    public long lastSyncTime = 0;
    public ScopedProvider2 lazyProvider;
    public final ArticleSource articleSource;

    public ArticleTypeFilters(InjectorContext injectorContext) {
        this.lazyProvider = new ScopedProvider2(8, injectorContext);
        cacheStore = AccountLinkingState.getInstance(injectorContext);
        GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator2.resolve(3, 41690, this.lazyProvider);
        // The repository pairs a feature store built from one gatekeeper value with a request
        // factory that reports to a resolved error reporter.
        articleSource = new ArticleRepository(FeatureStore.create(gatekeeperStore.getValue(568473281431522L)), new RequestFactory2((ErrorReporter2) ServiceLocator2.resolve(4, 41602, this.lazyProvider)));
    }

}
