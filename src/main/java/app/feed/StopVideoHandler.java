/*
 * Reports failure only when no camera is available; when a camera is available it sends nothing.
 */
package app.feed;

public final class StopVideoHandler extends Action {
  public static final StopVideoHandler INSTANCE = new StopVideoHandler();

  @Override
  public void handle(
      ActionSink actionSink,
      ActionContext actionContext,
      AttributeStore attributeStore,
      Object message) {
    if (!actionContext.isCameraAvailable()) {
      Logger2.info("StopVideoHandler", "Can't stop taking a video when camera controller is null");
      // The failure name here is a string literal, not a class-derived constant.
      actionSink.send("TakeVideoMessages.FAILURE");
    }
  }
}
