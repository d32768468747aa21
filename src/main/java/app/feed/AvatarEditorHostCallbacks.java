/*
 * Host listener for the editor fragment that ignores cancellation and permission results, and on
 * completion toggles the camera only when frontCamera is false, so the front camera ends up in
 * use.
 */
package app.feed;

public final class AvatarEditorHostCallbacks implements AvatarHostListener{
    public final AvatarEditorFragment host;
    public AvatarEditorHostCallbacks(AvatarEditorFragment host) {
        this.host = host;
    }

    @Override
    public final void onCancelled() {}

    @Override
    public final void onComplete() {
        if(!host.frontCamera){
            AvatarEditorFragment.toggleCamera(host);
        }
    }

    @Override
    public final void onPermissionsResult(
            String[] permissions,
            String[] grantResults) {}
}
