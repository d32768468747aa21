package app.feed;

/** Makes the media store reader that a screen may use once the storage permission is held. */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static FolderQueryService create(InjectorContext injector) {
        return new FolderQueryService();
    }
}
