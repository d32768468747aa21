package app.feed;

/** The log of the media that the upload bundle cache keeps bundles of, under the upload's scope. */
public final class MediaLogger {
    public final ScopedProvider2 injector;

    public MediaLogger(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(1, injectorContext);
    }
}
