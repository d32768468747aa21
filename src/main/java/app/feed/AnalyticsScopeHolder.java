package app.feed;

/** The scope through which the short-form video creation flow reaches the analytics logger (binding 8917). */
public final class AnalyticsScopeHolder {
    public final ScopedProvider2 scopedProvider;

    public AnalyticsScopeHolder(InjectorContext injector) {
        this.scopedProvider = new ScopedProvider2(1, injector);
    }
}
