/*
 * Holds one bloom-filter pair, set once through the constructor; the field is final, so the
 * reference never changes after construction.
 */
package com.facebook.browser.liteclient.omnistore;

import com.facebook.businessintegrity.cloakingdetection.cloakingsampler.CloakingSamplerData$BloomFilters;

/** The cloaking sampling data synced to the device. */
public final class CloakingSamplingOmnistoreData {
    public final CloakingSamplerData$BloomFilters bloomFilters;

    public CloakingSamplingOmnistoreData(CloakingSamplerData$BloomFilters bloomFilters) {
        this.bloomFilters = bloomFilters;
    }
}
