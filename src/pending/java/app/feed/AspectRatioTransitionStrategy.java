package app.feed;

import android.graphics.Rect;

/**
 * Transition strategy for the media frame. The transition from the initial state is dropped
 * when the media's aspect ratio is close to the frame's.
 */
public final class AspectRatioTransitionStrategy extends FrameTransition {

  public AspectRatioTransitionStrategy(final MediaFrame mediaFrame) {
    super(mediaFrame);

    transitions.put(
        TransitionState.INITIAL,
        new ProgressTransition(
            (MediaFrame) target,
            Constants.INT_0,
            Constants.INT_1,
            0.0f));
    transitions.put(
        TransitionState.FINAL,
        new ProgressTransition(
            (MediaFrame) target,
            Constants.INT_12,
            Constants.INT_0,
            1.0f));
  }

  @Override
  public void updateBounds() {
    // Both fromRect and toRect take the size of the frame strategy's FINAL transition, so they are
    // equal and anchored at 0,0.
    RectValue b0 = (RectValue) getHost()
        .getMediaFrame()
        .getTransitionStrategy()
        .getTransition(TransitionState.FINAL)
        .evaluate(getHost(), ValueKind.RECT);

    fromRect = new Rect(
        0,
        0,
        b0.rect.width(),
        b0.rect.height());

    toRect = new Rect(
        0,
        0,
        b0.rect.width(),
        b0.rect.height());
  }

  @Override
  public void onLayoutChanged() {
    super.onLayoutChanged();

    // A zero height gives Infinity or NaN here, not an exception.
    final float frameAspectRatio =
        fromRect.width() / (float) fromRect.height();
    final float videoAspectRatio = ((MediaFrame) target).getMediaView().getMediaAspectRatio();
    // For example, a 16:9 frame (about 1.78) with media at 1.0 differs by 0.78 and keeps INITIAL;
    // media at 1.7 differs by 0.08 and drops it. A NaN ratio also drops it.
    final boolean acceptableAspectRatio = Math.abs(videoAspectRatio - frameAspectRatio) > 0.4f;
    if (!acceptableAspectRatio) {
      // the media already fits the frame closely, so drop the transition from the initial state
      transitions.remove(TransitionState.INITIAL);
    }
  }

  @Override
  public TransitionState getEndState() {
    return TransitionState.FINAL;
  }
}
