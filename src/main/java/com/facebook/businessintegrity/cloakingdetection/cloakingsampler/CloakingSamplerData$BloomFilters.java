package com.facebook.businessintegrity.cloakingdetection.cloakingsampler;

import app.feed.BloomFilterInfo;

/** The bloom filters of the cloaking sampling data, as synced. */
public final class CloakingSamplerData$BloomFilters {
    public final BloomFilterInfo primary;
    public final BloomFilterInfo secondary;

    public CloakingSamplerData$BloomFilters(BloomFilterInfo primary, BloomFilterInfo secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
