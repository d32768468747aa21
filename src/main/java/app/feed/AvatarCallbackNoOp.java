/*
 * Implements CameraCallback2 with empty error, cancel and success handlers, so any camera result
 * passed to it is ignored.
 */
package app.feed;

public final class AvatarCallbackNoOp implements CameraCallback2{
    public final AvatarEditorFragment host;

    public AvatarCallbackNoOp(AvatarEditorFragment host) {
        this.host = host;
    }

    @Override
    public final void onError(Throwable throwable) {}

    @Override
    public final void onCancel() {}

    @Override
    public final void onSuccess() {}
}
