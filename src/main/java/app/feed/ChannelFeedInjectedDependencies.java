/*
 * Gathers sixteen provider fields and one scoped provider, all created from the same injector
 * context during construction. Each provider field is final and fetched through ProviderFactory by
 * the numeric key that also appears in its field name, so that set stays fixed for the instance's
 * lifetime.
 */
package app.feed;

public final class ChannelFeedInjectedDependencies {

    /**
     * Unlike the provider fields this one is not final, so it can be replaced after construction.
     */
    public ScopedProvider2 injector;

    public final LazyProvider2 provider8622;
    public final LazyProvider2 provider24807;
    public final LazyProvider2 provider24808;
    public final LazyProvider2 provider33342;
    public final LazyProvider2 provider17244;
    public final LazyProvider2 provider9077;
    public final LazyProvider2 provider8798;
    public final LazyProvider2 provider9009;
    public final LazyProvider2 provider24745;
    public final LazyProvider2 provider16886;
    public final LazyProvider2 provider24852;
    public final LazyProvider2 provider24781;
    public final LazyProvider2 provider24782;
    public final LazyProvider2 provider32936;
    public final LazyProvider2 provider32939;
    public final LazyProvider2 provider32972;

    /**
     * Every field is filled from the same context s. Constructing with a different context changes
     * where all seventeen values come from.
     */
    public ChannelFeedInjectedDependencies(InjectorContext s) {
        this.injector = new ScopedProvider2(0, s);
        this.provider8622 = ProviderFactory.get(8622, s);
        this.provider24807 = ProviderFactory.get(24807, s);
        this.provider24808 = ProviderFactory.get(24808, s);
        this.provider33342 = ProviderFactory.get(33342, s);
        this.provider17244 = ProviderFactory.get(17244, s);
        this.provider9077 = ProviderFactory.get(9077, s);
        this.provider8798 = ProviderFactory.get(8798, s);
        this.provider9009 = ProviderFactory.get(9009, s);
        this.provider24745 = ProviderFactory.get(24745, s);
        this.provider16886 = ProviderFactory.get(16886, s);
        this.provider24852 = ProviderFactory.get(24852, s);
        this.provider24781 = ProviderFactory.get(24781, s);
        this.provider24782 = ProviderFactory.get(24782, s);
        this.provider32936 = ProviderFactory.get(32936, s);
        this.provider32939 = ProviderFactory.get(32939, s);
        this.provider32972 = ProviderFactory.get(32972, s);
    }

}
