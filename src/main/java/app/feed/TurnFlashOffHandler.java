/*
 * Switches the camera flash to OFF and clears flags 2 and 4 in the stored configuration, and
 * returns early only when no configuration exists.
 */
package app.feed;

public final class TurnFlashOffHandler extends Action {
  @Override
  public void handle(ActionSink actionSink, ActionContext context,
      AttributeStore attributes, Object message) {
    CaptureConfigurations config = (CaptureConfigurations) attributes.get(CaptureConfigurations.KEY);
    if (config == null) {
      Logger2.warn("TurnFlashOffHandler", "No FeatureConfiguration");
      return;
    }

    try {
      context.setFlashMode(FocusMode.OFF);
    } catch (FlashStateException e) {
      // ignored; the flash flags are cleared below either way
    }

    // The flags are cleared whatever setFlashMode returns, because its boolean result is not
    // checked.
    FlashModesBuilder builder = new FlashModesBuilder(config);
    builder.clearFlag(4L);
    builder.clearFlag(2L);
    attributes.put(CaptureConfigurations.KEY, builder.build());
  }
}
