/*
 * Flips the flash between its resolved lit mode and OFF, records the result in the
 * CaptureConfigurations flags, and sends SUCCESS or FAILURE on the sink. The flow matches
 * ReapplyFlashStateHandler except that the isFront branch is inverted.
 */
package app.feed;

public final class ToggleFlashHandler extends Action {
  private static final String LOG_TAG = "ToggleFlashHandler";

  public static final String SUCCESS_ACTION = ToggleFlashHandler.class.getName() + "." + "SUCCESS";
  public static final String FAILURE_ACTION = ToggleFlashHandler.class.getName() + "." + "FAILURE";

  @Override
  public void handle(ActionSink actionSink, ActionContext context,
      AttributeStore attributes, Object message) {
    CaptureConfigurations config = (CaptureConfigurations) attributes.get(CaptureConfigurations.KEY);
    if (config == null) {
      Logger2.warn(LOG_TAG, "No FeatureConfiguration");
      return;
    }
    EffectsConfiguration effectsConfig = (EffectsConfiguration) attributes.get(EffectsConfiguration.KEY);

    // A FlashStateException during resolution is logged and handled as no usable mode.
    FlashModeResult flashModeResult = null;
    try {
      flashModeResult = FlashModes.resolveFlashMode(context, config, effectsConfig);
    } catch (FlashStateException e) {
      Logger2.error(LOG_TAG, e, "Turning off flash");
    }
    // With no usable mode, both flags are cleared and stored before FAILURE is sent and OFF is
    // requested.
    if (flashModeResult == null) {
      FlashModesBuilder disabledBuilder = new FlashModesBuilder(config);
      disabledBuilder.clearFlag(4L);
      disabledBuilder.clearFlag(2L);
      attributes.put(CaptureConfigurations.KEY, disabledBuilder.build());

      actionSink.send(FAILURE_ACTION);

      context.setFlashMode(FocusMode.OFF);

      return;
    }

    FlashModesBuilder configBuilder = new FlashModesBuilder(config);
    // Flag 2 set here takes effect only if the camera accepts the new mode.
    configBuilder.setFlag(2L);

    FocusMode focusMode;
    // Mirrors ReapplyFlashStateHandler: a lit flash (flag 4) is turned OFF with flag 4 cleared, an
    // unlit one gets the lit mode with flag 4 set.
    if (config.isFront()) {
      focusMode = flashModeResult.offMode;
      configBuilder.clearFlag(4L);
    } else {
      focusMode = flashModeResult.mode;
      configBuilder.setFlag(4L);
    }
    // Example: isFront false with ON resolved asks for ON. If that is accepted, flags 2 and 4 are
    // stored and SUCCESS is sent; if rejected, the original config is stored with both flags
    // cleared and FAILURE is sent.
    String action = FAILURE_ACTION;

    if (context.setFlashMode(focusMode)) {
      attributes.put(CaptureConfigurations.KEY, configBuilder.build());
      action = SUCCESS_ACTION;
    } else {
      Logger2.info(LOG_TAG, "Unable to set flash mode");

      FlashModesBuilder disabledBuilder = new FlashModesBuilder(config);
      disabledBuilder.clearFlag(4L);
      disabledBuilder.clearFlag(2L);
      attributes.put(CaptureConfigurations.KEY, disabledBuilder.build());
    }

    actionSink.send(action);
  }
}
