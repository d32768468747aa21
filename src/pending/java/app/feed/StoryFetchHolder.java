/*
 * Bundles a scoped query provider and the lazy experiment config for story fetch callbacks, such
 * as BucketLoadCallback, which reads the config.
 */
package app.feed;

public final class StoryFetchHolder {
    public ScopedProvider2 queryProvider;
    public final LazyProvider2 experimentConfig;

    public StoryFetchHolder(InjectorContext injector) {
        this.queryProvider = new ScopedProvider2(7, injector);
        this.experimentConfig = ExperimentConfigHolder.getLazyInstance(injector);
    }
}
