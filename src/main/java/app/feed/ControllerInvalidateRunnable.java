/*
 * Running this looks up an AvatarRefreshController through the service provider held by the source
 * listener's helper and calls refresh on it, repeating the lookup on every run.
 */
package app.feed;

public final class ControllerInvalidateRunnable
        implements Runnable {
    public final AvatarSaveClickListener source;

    public ControllerInvalidateRunnable(AvatarSaveClickListener avatarController) {
        super();
        source = avatarController;
    }

    @Override
    public final void run() {
        AvatarRefreshController avatarRefreshController =
                (AvatarRefreshController) ServiceLocator2.getInstance(6, 25369, source.helper.serviceProvider);
        avatarRefreshController.refresh();
    }
}
