package app.feed;

/**
 * Holds the query provider and the lazily loaded experiment config that BucketLoadCallback reads.
 */
public final class StoryFetchHolder {
    public ScopedProvider queryProvider;
    public final LazyProvider experimentConfig;

    public StoryFetchHolder(InjectorLike injector) {
        this.queryProvider = new ScopedProvider(7, injector);
        this.experimentConfig = ExperimentConfigHolder.getLazyInstance(injector);
    }
}
