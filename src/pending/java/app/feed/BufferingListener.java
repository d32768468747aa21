/*
 * Relays start and frame callbacks to the wrapped listener, substituting the owning
 * BufferingVideoInput for the source input, so listeners see the buffered input rather than its
 * source.
 */
package app.feed;

public final class BufferingListener implements VideoInputListener {

  public final BufferingVideoInput owner;
  public final VideoInputListener listener;

  public BufferingListener(BufferingVideoInput owner, VideoInputListener listener) {
    this.owner = owner;
    this.listener = listener;
  }

  @Override
  public final void onInputStarted(FrameInfo frameInfo, VideoInput input) {
    listener.onInputStarted(frameInfo, owner);
  }

  @Override
  public final void onFrameReady(VideoInput input) {
    listener.onFrameReady(owner);
  }
}
