package com.facebook.graphql.model;

/** A feed unit that may be an ad: it carries sponsored data and logs a sponsored impression. */
public interface Sponsorable {
    boolean isSponsored();

    SponsoredImpression getSponsoredImpression();

    /** The impression logged for this unit: a story caches it (SponsoredImpressionUtil), other units build it on each call. */
    default SponsoredImpression getImpression() {
        return getSponsoredImpression();
    }
}
