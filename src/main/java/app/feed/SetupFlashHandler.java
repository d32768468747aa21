/*
 * Initialises flash state. It resolves whether any usable flash mode exists, records that by
 * setting or clearing flag 2 while always clearing flag 4, then switches the camera flash to OFF.
 */
package app.feed;

public final class SetupFlashHandler extends Action {
  private static final String LOG_TAG = "SetupFlashHandler";
  /**
   * Shared stateless instance.
   */
  public static final SetupFlashHandler INSTANCE = new SetupFlashHandler();

  @Override
  public void handle(
      ActionSink actionSink,
      ActionContext context,
      AttributeStore attributes,
      Object message) {
    CaptureConfigurations config = (CaptureConfigurations) attributes.get(CaptureConfigurations.KEY);
    if (config == null) {
      Logger2.warn(LOG_TAG, "No FeatureConfiguration");
      return;
    }
    EffectsConfiguration effectsConfig = (EffectsConfiguration) attributes.get(EffectsConfiguration.KEY);

    FlashModeResult flashModeResult = null;
    try {
      flashModeResult = FlashModes.resolveFlashMode(context, config, effectsConfig);
    } catch (FlashStateException e) {
      Logger2.error(LOG_TAG, e, "Disabling flash");
    }
    FlashModesBuilder builder = new FlashModesBuilder(config);
    if (flashModeResult == null) {
      builder.clearFlag(4L);
      builder.clearFlag(2L);
    } else {
      builder.clearFlag(4L);
      builder.setFlag(2L);
    }
    attributes.put(CaptureConfigurations.KEY, builder.build());

    // OFF is requested on every path past the config check, and its result is ignored, so a
    // rejected request leaves the stored flags as computed.
    context.setFlashMode(FocusMode.OFF);
  }
}
