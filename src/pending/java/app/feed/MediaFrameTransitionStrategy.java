/*
 * Registers an initial and a final transition over the target frame, then defers to the host media
 * frame's own strategy: getEndState reads that strategy's active transition, onLayoutChanged
 * re-targets to its current state, and updateBounds sizes both rects from its transitions.
 */
package app.feed;

import android.graphics.Rect;

/**
 * Transition strategy whose end state and bounds follow the media frame's own transition strategy.
 */
public final class MediaFrameTransitionStrategy extends FrameTransition {

  public MediaFrameTransitionStrategy(final MediaFrame mediaFrame) {
    super(mediaFrame);

    transitions.put(
        TransitionState.INITIAL,
        new InitialStateTransition(
            this,
            (MediaFrame) target,
            Constants.INT_0,
            Constants.INT_1,
            0));
    transitions.put(
        TransitionState.FINAL,
        new FinalStateTransition(
            this,
            (MediaFrame) target,
            Constants.INT_0,
            Constants.INT_1,
            1));
  }

  @Override
  public TransitionState getEndState() {
    // Any exception while walking the host chain, such as a null active transition, yields INITIAL
    // instead of propagating.
    try {
      return getHost()
          .getMediaFrame()
          .getTransitionStrategy()
          .getActiveTransition()
          .state.getTarget();
    } catch (Exception ignored) {
      // fall back to the initial state
      return TransitionState.INITIAL;
    }

  }

  @Override
  public void onLayoutChanged() {
    // Base layout handling runs first; the target state is then taken from the host strategy as it
    // stands at that moment.
    super.onLayoutChanged();

    // target the current state of the frame's transition strategy
    setTargetState(((FrameTransitionStrategy) getHost()
        .getMediaFrame()
        .getTransitionStrategy())
        .currentState);
  }

  @Override
  public void updateBounds() {
    final FrameTransitionStrategy transitionStrategy = getHost()
        .getMediaFrame()
        .getTransitionStrategy();

    final RectValue b0 = (RectValue) transitionStrategy
        .getTransition(TransitionState.INITIAL)
        .evaluate(getHost(), ValueKind.RECT);

    // Only sizes are kept: an evaluated rect at (10, 20) sized 640 by 360 becomes (0, 0, 640,
    // 360), and the same holds for toRect.
    fromRect = new Rect(
        0,
        0,
        b0.rect.width(),
        b0.rect.height());

    final RectValue b1 = (RectValue) transitionStrategy
        .getTransition(TransitionState.FINAL)
        .evaluate(getHost(), ValueKind.RECT);

    toRect = new Rect(
        0,
        0,
        b1.rect.width(),
        b1.rect.height());
  }
}
