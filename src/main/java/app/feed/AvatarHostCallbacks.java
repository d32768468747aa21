/*
 * Host listener for the autogen fragment that ignores cancellation and permission results and, on
 * completion, calls requestCameraComponent on the fragment.
 */
package app.feed;

public final class AvatarHostCallbacks implements AvatarHostListener{
    public final AvatarAutogenFragment host;

    public AvatarHostCallbacks(AvatarAutogenFragment host) {
        this.host = host;
    }

    @Override
    public final void onCancelled() {}

    @Override
    public final void onComplete() {
        AvatarAutogenFragment.requestCameraComponent(host);
    }

    @Override
    public final void onPermissionsResult(
            String[] permissions,
            String[] grantResults) {}
}
