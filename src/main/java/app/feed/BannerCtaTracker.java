/*
 * Keeps separate per-type tallies for buyers and for sellers.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLMarketplaceThreadviewItemBannerCtaType;

import java.util.EnumMap;
import java.util.Map;

/** Counts the Marketplace banner CTAs shown (binding 33234), by kind and by side. */
public class BannerCtaTracker {
    public final Map<GraphQLMarketplaceThreadviewItemBannerCtaType, Integer> shownToBuyers = new EnumMap<>(GraphQLMarketplaceThreadviewItemBannerCtaType.class);
    public final Map<GraphQLMarketplaceThreadviewItemBannerCtaType, Integer> shownToSellers = new EnumMap<>(GraphQLMarketplaceThreadviewItemBannerCtaType.class);

    /**
     * merge adds one to the existing count or stores 1 for a type not yet seen, so three buyer
     * calls with one type leave 3 in the buyer map.
     */
    public void handleCta(GraphQLMarketplaceThreadviewItemBannerCtaType type, boolean isBuyer) {
        (isBuyer ? shownToBuyers : shownToSellers).merge(type, 1, Integer::sum);
    }
}
