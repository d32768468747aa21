package X;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

/** Runs for a fixed time on the UI thread and reports its progress, from exactly 0 to exactly 1, to its listener. */
public final class ProgressTimer {
  private final ProgressTimerListener listener;
  private final long durationMs;
  private ValueAnimator animator;

  public ProgressTimer(ProgressTimerListener listener, long durationMs) {
    this.listener = listener;
    this.durationMs = durationMs;
  }

  /** Starts again from 0. */
  public void start() {
    stop();
    animator = ValueAnimator.ofFloat(0f, 1f);
    animator.setDuration(durationMs);
    animator.setInterpolator(new LinearInterpolator());
    animator.addUpdateListener(animation -> listener.onProgress((Float) animation.getAnimatedValue()));
    animator.start();
  }

  public void stop() {
    if (animator != null) {
      animator.cancel();
      animator = null;
    }
  }

  public boolean isRunning() {
    return animator != null && animator.isRunning();
  }
}
