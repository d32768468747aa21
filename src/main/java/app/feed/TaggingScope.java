package app.feed;

/** The scope the tagging services of a tagging session are looked up in (binding 25526). */
public final class TaggingScope {
    public final InjectorContext injector;

    public TaggingScope(InjectorContext injector) {
        this.injector = injector;
    }
}
