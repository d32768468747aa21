package app.feed;

/**
 * The scope through which the short-form video creation flow queues its upload (binding 42037):
 * slot 0 the upload manager, 1 the media logger, 2 the viewer context.
 */
public final class UploadScopeProvider {
    public final ScopedProvider2 scopedProvider;

    public UploadScopeProvider(InjectorContext injector) {
        this.scopedProvider = new ScopedProvider2(3, injector);
    }
}
