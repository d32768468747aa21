package app.feed;

/**
 * Holds one provider per field, each created with the id in its field name from the same injector
 * context.
 */
public final class ChannelFeedInjectedDependencies {

    public ScopedProvider2 injector;

    public final LazyProvider provider8622;
    public final LazyProvider provider24807;
    public final LazyProvider provider24808;
    public final LazyProvider provider33342;
    public final LazyProvider provider17244;
    public final LazyProvider provider9077;
    public final LazyProvider provider8798;
    public final LazyProvider provider9009;
    public final LazyProvider provider24745;
    public final LazyProvider provider16886;
    public final LazyProvider provider24852;
    public final LazyProvider provider24781;
    public final LazyProvider provider24782;
    public final LazyProvider provider32936;
    public final LazyProvider provider32939;
    public final LazyProvider provider32972;

    /**
     * The injector is built with 0 and the context. Each providerN field is created with id N from
     * that same context.
     */
    public ChannelFeedInjectedDependencies(InjectorContext s) {
        this.injector = new ScopedProvider2(0, s);
        this.provider8622 = ScopedProviderFactory.create(8622, s);
        this.provider24807 = ScopedProviderFactory.create(24807, s);
        this.provider24808 = ScopedProviderFactory.create(24808, s);
        this.provider33342 = ScopedProviderFactory.create(33342, s);
        this.provider17244 = ScopedProviderFactory.create(17244, s);
        this.provider9077 = ScopedProviderFactory.create(9077, s);
        this.provider8798 = ScopedProviderFactory.create(8798, s);
        this.provider9009 = ScopedProviderFactory.create(9009, s);
        this.provider24745 = ScopedProviderFactory.create(24745, s);
        this.provider16886 = ScopedProviderFactory.create(16886, s);
        this.provider24852 = ScopedProviderFactory.create(24852, s);
        this.provider24781 = ScopedProviderFactory.create(24781, s);
        this.provider24782 = ScopedProviderFactory.create(24782, s);
        this.provider32936 = ScopedProviderFactory.create(32936, s);
        this.provider32939 = ScopedProviderFactory.create(32939, s);
        this.provider32972 = ScopedProviderFactory.create(32972, s);
    }

}
