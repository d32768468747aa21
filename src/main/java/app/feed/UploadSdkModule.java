package app.feed;

/** The injector scope from which the upload manager takes the video upload SDK's context and settings (binding 25228). */
public final class UploadSdkModule {
    public final ScopedProvider2 mInjector;

    public UploadSdkModule(InjectorContext injectorContext) {
        this.mInjector = new ScopedProvider2(2, injectorContext);
    }
}
