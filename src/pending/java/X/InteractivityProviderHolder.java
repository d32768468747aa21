package X;

public final class InteractivityProviderHolder {
    public ScopedProvider2 $ul_mEnvironmentProvider;

    /**
     * The provider is built once per holder from the given injector context.
     */
    public InteractivityProviderHolder(InjectorContext injectorContext) {
        this.$ul_mEnvironmentProvider = new ScopedProvider2(2, injectorContext);
    }
}
