/*
 * Connects camera failures to the editor fragment: isActive reports the fragment's isCaptureActive
 * flag, and onFailure sends each failure as a soft report to an error reporter taken from the
 * fragment's injector.
 */
package app.feed;

public final class AvatarCameraDelegate implements CameraFailureListener{
    public final AvatarEditorFragment host;

    public AvatarCameraDelegate(AvatarEditorFragment host) {
        this.host = host;
    }

    @Override
    public final boolean isActive() {
        return host.isCaptureActive;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        ((ErrorReporter2) ServiceLocator2
                .getScopedObject(14, 41602, host.injector))
                .softReport("Airbender_Camera",
                        "Fragment_Camera_Controller_Delegate",
                        throwable);
    }
   }
