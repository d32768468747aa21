/*
 * Re-applies the flash. It resolves a usable flash mode, asks the camera to use a mode, records
 * the outcome in the CaptureConfigurations flags, then sends SUCCESS or FAILURE to the sink. When
 * no mode resolves, or the camera rejects the mode, both flags 2 and 4 are cleared in the stored
 * configuration.
 */
package app.feed;

public final class ReapplyFlashStateHandler extends Action {
  private static final String LOG_TAG = "TryToReapplyFlashStateHandler";

  public static final String SUCCESS_ACTION = ReapplyFlashStateHandler.class.getName() + "." + "SUCCESS";
  public static final String FAILURE_ACTION = ReapplyFlashStateHandler.class.getName() + "." + "FAILURE";

  @Override
  public void handle(ActionSink actionSink, ActionContext context,
                     AttributeStore attributes, Object message) {
    CaptureConfigurations config = (CaptureConfigurations) attributes.get(CaptureConfigurations.KEY);
    if (config == null) {
      Logger2.warn(LOG_TAG, "No FeatureConfiguration");
      return;
    }

    EffectsConfiguration effectsConfig = (EffectsConfiguration) attributes.get(EffectsConfiguration.KEY);

    // A FlashStateException thrown during resolution is logged and treated the same as an
    // unresolved mode.
    FlashModeResult flashModeResult = null;
    try {
      flashModeResult = FlashModes.resolveFlashMode(context, config, effectsConfig);
    } catch (FlashStateException e) {
      Logger2.error(LOG_TAG, e, "Turning off flash");
    }
    // On this path the cleared configuration is stored first, then FAILURE is sent, and only then
    // is the camera asked for OFF; the result of that OFF request is not checked.
    if (flashModeResult == null) {
      FlashModesBuilder disabledBuilder = new FlashModesBuilder(config);
      disabledBuilder.clearFlag(4L);
      disabledBuilder.clearFlag(2L);
      attributes.put(CaptureConfigurations.KEY, disabledBuilder.build());

      actionSink.send(FAILURE_ACTION);

      context.setFlashMode(FocusMode.OFF);

      return;
    }

    // The flags set on configBuilder reach the store only if setFlashMode returns true.
    FlashModesBuilder configBuilder = new FlashModesBuilder(config);
    configBuilder.setFlag(2L);

    FocusMode focusMode;
    // A lit flash (flag 4) gets the lit mode again and keeps flag 4; an unlit one gets OFF.
    if (config.isFront()) {
      focusMode = flashModeResult.mode;
      configBuilder.setFlag(4L);
    } else {
      focusMode = flashModeResult.offMode;
      configBuilder.clearFlag(4L);
    }
    // Example: isFront true with TORCH resolved asks for TORCH and, if accepted, stores flags 2
    // and 4; isFront false asks for OFF and stores flag 2 with flag 4 cleared.
    String action = FAILURE_ACTION;

    if (context.setFlashMode(focusMode)) {
      attributes.put(CaptureConfigurations.KEY, configBuilder.build());
      action = SUCCESS_ACTION;
    } else {
      Logger2.info(LOG_TAG, "Unable to set flash mode");

      // A rejected mode discards configBuilder and stores a fresh copy of the original config with
      // both flags cleared.
      FlashModesBuilder disabledBuilder = new FlashModesBuilder(config);
      disabledBuilder.clearFlag(4L);
      disabledBuilder.clearFlag(2L);
      attributes.put(CaptureConfigurations.KEY, disabledBuilder.build());
    }

    actionSink.send(action);
  }
}
