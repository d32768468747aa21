package app.feed;

/** The settings of one FileStash: its name, key naming, size limit and time to live. */
public final class StashConfigBuilder {
    public String mName;
    public CacheKeyFactory mCacheKeyFactory = CacheKeyFactory.DEFAULT;
    public CacheConfigFactory mCacheConfig;
    public CachePolicy mCachePolicy;

    /** A copy of the settings as they stand. */
    public StashConfigBuilder build() {
        StashConfigBuilder config = new StashConfigBuilder();
        config.mName = mName;
        config.mCacheKeyFactory = mCacheKeyFactory;
        config.mCacheConfig = mCacheConfig;
        config.mCachePolicy = mCachePolicy;
        return config;
    }
}
