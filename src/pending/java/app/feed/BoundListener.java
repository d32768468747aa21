/*
 * Wraps a VideoInputListener so every start and frame callback reaches it with the bound
 * RenderTarget in place of whichever input raised the event.
 */
package app.feed;

public final class BoundListener implements VideoInputListener {
  public final RenderTarget target;
  public final VideoInputListener listener;

  public BoundListener(RenderTarget target, VideoInputListener listener) {
    this.target = target;
    this.listener = listener;
  }

  @Override
  public final void onInputStarted(FrameInfo frameInfo, VideoInput input) {
    listener.onInputStarted(frameInfo, target);
  }

  @Override
  public final void onFrameReady(VideoInput input) {
    listener.onFrameReady(target);
  }
}
