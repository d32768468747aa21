package app.feed;

/** The groups tab's load-state logging (binding 41483): the scope its perf logger and tracker come from. */
public final class SectionHolder {
    public final ScopedProvider2 context;

    public SectionHolder(InjectorContext injectorContext) {
        this.context = new ScopedProvider2(2, injectorContext);
    }
}
