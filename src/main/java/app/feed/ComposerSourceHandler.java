package app.feed;

/**
 * Stores the current camera facing in the camera configuration.
 */
public final class ComposerSourceHandler extends FlashHandlerBase {
    /**
     * Copies the stored camera configuration, replaces only cameraFacing with the controller's
     * current value, and writes the copy back on every call, even when the value is unchanged.
     */
    @Override
    public final void apply(ActionCallback actionCallback, CameraController cameraController, HandlerContext handlerContext, Object obj) {
        CameraConfiguration cameraConfiguration = (CameraConfiguration) handlerContext.get(CameraConfiguration.CONFIG_KEY);
        CameraFacing cameraFacing = cameraController.getCameraFacing();
        FeatureKey featureKey = CameraConfiguration.CONFIG_KEY;
        CameraConfigurationBuilder cameraConfigurationBuilder = new CameraConfigurationBuilder(cameraConfiguration);
        cameraConfigurationBuilder.cameraFacing = cameraFacing;
        handlerContext.set(featureKey, new CameraConfiguration(cameraConfigurationBuilder));
    }
}
