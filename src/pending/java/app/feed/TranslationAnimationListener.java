/*
 * Animation listener that shifts a SlidingHeader's fading view sideways along a sine curve as the
 * animation progresses, holding the header only through a weak reference.
 */
package app.feed;

import java.lang.ref.WeakReference;

public final class TranslationAnimationListener implements ValueAnimationListener {
  public final WeakReference holderRef;

  public TranslationAnimationListener(final SlidingHeader holder) {
    super();
    this.holderRef = new WeakReference(holder);
  }

  @Override
  public final void onAnimationUpdate(AnimationController animation) {
    // Once the header has been collected, each update is ignored.
    SlidingHeader holder = (SlidingHeader) this.holderRef.get();
    if (holder != null) {
      double progress = animation.progress;
      double amplitude = holder.amplitude;

      // One full sine wave per animation cycle
      int x = (int) Math.round(amplitude * Math.sin(progress * 3.141592653589793d * 2.0d));
      // With amplitude 10, progress 0.25 gives round(10 * sin(pi/2)) = 10 px, and progress 0.75
      // gives -10.
      holder.fadingView.setTranslationX((float) x);
    }
  }
}
