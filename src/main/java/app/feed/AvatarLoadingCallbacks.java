/*
 * Dialog callbacks for the loading-failure alert: dismissing goes back through the refresh
 * controller, and confirming reruns the controller's config fetch.
 */
package app.feed;

public final class AvatarLoadingCallbacks implements AvatarDialogCallbacks {
    public final AvatarLoadingController controller;

    @Override
    public final void onDismiss() {
        ((AvatarRefreshController) ServiceLocator2.getScopedInstance(1, 25369, this.controller.injector)).goBack();
    }

    @Override
    public final void onConfirm() {
        // Retry: fetchConfig builds a new latch and a new request, and launchIfReady runs again
        // when that fetch ends.
        AvatarLoadingController.fetchConfig(this.controller);
    }

    public AvatarLoadingCallbacks(final AvatarLoadingController controller) {
        this.controller = controller;
    }
}
