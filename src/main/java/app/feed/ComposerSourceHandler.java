/*
 * Records which way the camera currently faces by reading it from the camera controller in the
 * action context and storing a rebuilt camera configuration under CONFIG_KEY.
 */
package app.feed;

import X.CameraController;

/**
 * Stores the current camera facing in the camera configuration.
 */
public final class ComposerSourceHandler extends Action {
    @Override
    public final void handle(ActionSink actionCallback, ActionContext actionContext, AttributeStore handlerContext, Object obj) {
        CameraController cameraController = actionContext.getCameraController();
        CameraConfiguration cameraConfiguration = (CameraConfiguration) handlerContext.get(CameraConfiguration.CONFIG_KEY);
        CameraFacing cameraFacing = cameraController.getCameraFacing();
        AttributeKey featureKey = CameraConfiguration.CONFIG_KEY;
        // The builder is seeded with the existing configuration, and only cameraFacing is
        // overwritten before the new object replaces the old one in the store.
        CameraConfigurationBuilder cameraConfigurationBuilder = new CameraConfigurationBuilder(cameraConfiguration);
        cameraConfigurationBuilder.cameraFacing = cameraFacing;
        handlerContext.put(featureKey, new CameraConfiguration(cameraConfigurationBuilder));
    }
}
