package app.feed;

/**
 * The loading step for requests_type 2 (the avatar share requests): it loads the editor's
 * config as the default loading step does, then opens the home screen with its share options.
 */
public final class TypeTwoRequestsController implements AvatarScreenLifecycle {
    public final AvatarLoadingController loading;

    public TypeTwoRequestsController(InjectorContext injector, AvatarLoadingFragment fragment) {
        this.loading = new AvatarLoadingController(injector, fragment, "home_with_share_options");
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
