/*
 * Runs on the manager's executor after a fetch to precompile each campaign pattern into the shared
 * cache, then notifies any waiting highlight work. For each campaign with an AFN(882) source it
 * caches three variants: the plain source, the source with "\P{L}$" appended and the source with
 * the mention marker appended. Lookups that add one of these suffixes can then hit the cache.
 */
package app.feed;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.google.common.collect.ImmutableList;

public final class RegexCacheRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.delights.composer.DelightsActiveCampaignManager$2";
    public final ImmutableList campaigns;
    public final DelightsActiveCampaignManager clickListeners;

    public RegexCacheRunnable(DelightsActiveCampaignManager delightsActiveCampaignManager, ImmutableList immutableList) {
        this.clickListeners = delightsActiveCampaignManager;
        this.campaigns = immutableList;
    }

    @Override
    public final void run() {
        int size = this.campaigns.size();
        for (int i = 0; i < size; i++) {
            GQLTypeModelWTreeShape1S0000000 campaign = (GQLTypeModelWTreeShape1S0000000) this.campaigns.get(i);
            if (campaign.AFN(882) != null) {
                String regex = campaign.AFN(882);
                DelightsActiveCampaignManager.cacheRegexPattern(this.clickListeners, regex);
                // "\P{L}$" requires the keyword to be followed by a single non-letter character at
                // the very end of the text.
                DelightsActiveCampaignManager.cacheRegexPattern(this.clickListeners, TextSliceHelper.appendPattern(regex, "\\P{L}$"));
                DelightsActiveCampaignManager.cacheRegexPattern(this.clickListeners, TextSliceHelper.appendPattern(regex, MentionMarker.MARKER.toString()));
            }
        }
        // Dispatching after every pattern is cached lets the deferred highlight run against a
        // filled cache.
        DelightsActiveCampaignManager.dispatchUpdate(this.clickListeners);
    }
}
