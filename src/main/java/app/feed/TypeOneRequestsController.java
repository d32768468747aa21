package app.feed;

/**
 * The loading step for requests_type 1 (the avatar stickers' requests): it loads the editor's
 * config as the default loading step does, then opens the stickers list.
 */
public final class TypeOneRequestsController implements AvatarScreenLifecycle {
    public final AvatarLoadingController loading;

    public TypeOneRequestsController(InjectorContext injector, AvatarLoadingFragment fragment) {
        this.loading = new AvatarLoadingController(injector, fragment, "stickers_list");
    }

    @Override
    public void onStart() {
        loading.onStart();
    }

    @Override
    public void onBackPressed() {
        loading.onBackPressed();
    }

    @Override
    public void cancelRequests() {
        loading.cancelRequests();
    }
}
