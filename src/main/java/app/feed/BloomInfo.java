package app.feed;

/** The cloaking sampler's two bloom filters: a primary and a secondary list of hosts. */
public final class BloomInfo {
    public final BloomFilterInfo primaryFilter;
    public final BloomFilterInfo secondaryFilter;

    public BloomInfo(BloomFilterInfo primaryFilter, BloomFilterInfo secondaryFilter) {
        this.primaryFilter = primaryFilter;
        this.secondaryFilter = secondaryFilter;
    }
}
