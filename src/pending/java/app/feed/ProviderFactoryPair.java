/*
 * Holds a ResourceProvider and a ResourceFactory together; both final fields are set once in the
 * constructor.
 */
package app.feed;

public final class ProviderFactoryPair {
    public final ResourceProvider mProvider;
    public final ResourceFactory mFactory;

    public ProviderFactoryPair(ResourceProvider provider, ResourceFactory factory)
    {
        mProvider = provider;
        mFactory = factory;
    }
}
