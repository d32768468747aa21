package app.feed;

/** Shows the media card's photos once reading them is granted; a refusal leaves the card without them. */
public final class PermissionRequestCallback implements PermissionRequester.Callback {
    public final PermissionManager permissionManager;
    public final ReactionsFooterLauncher launcher;

    public PermissionRequestCallback(PermissionManager permissionManager, ReactionsFooterLauncher launcher) {
        this.permissionManager = permissionManager;
        this.launcher = launcher;
    }

    @Override
    public void onPermissionGranted() {
        launcher.show();
    }

    @Override
    public void onPermissionDenied() {
    }
}
