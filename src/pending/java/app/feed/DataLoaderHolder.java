/*
 * Holds one data loader, set once at construction.
 */
package app.feed;

public final class DataLoaderHolder {

    public final BaseCrfDataLoader dataLoaderHandler;

    public DataLoaderHolder(BaseCrfDataLoader baseCrfDataLoader) {
        this.dataLoaderHandler = baseCrfDataLoader;
    }
}
