/*
 * Follows one reaction drawable's animation: it hides the drawable when the animation ends, cleans
 * up the launcher once no drawable in finishedDrawables is still visible, and reports metrics on
 * end or cancel.
 */
package app.feed;

import android.animation.Animator;
import android.graphics.drawable.Drawable;

import java.util.Iterator;

public final class DrawableAnimatorListener implements Animator.AnimatorListener {
   public final DelightsImageListener imageListener;
   public final PlayableDrawable drawable;

   public DrawableAnimatorListener(DelightsImageListener imageListener, PlayableDrawable drawable) {
      this.imageListener = imageListener;
      this.drawable = drawable;
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
      DelightsFloatingLauncher.reportMetrics(this.imageListener.metricsMap);
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      ((Drawable)this.drawable).setVisible(false, false);
      // This drawable is hidden first, so the last one to end finds none visible; e.g. with three
      // drawables, cleanup runs on the third end.
      DelightsFloatingLauncher launcher = this.imageListener.launcher;
      Iterator iterator = launcher.finishedDrawables.iterator();

      // Clean up only once every drawable has finished and been hidden.
      while(true) {
         if (!iterator.hasNext()) {
            DelightsFloatingLauncher.cleanup(launcher);
            // runningAnimator is cleared only together with cleanup.
            launcher.runningAnimator = null;
            break;
         }

         if (((Drawable)iterator.next()).isVisible()) {
            break;
         }
      }

      DelightsFloatingLauncher.reportMetrics(this.imageListener.metricsMap);
      // notifyFinished runs after metrics are reported, on every end, whether or not cleanup
      // happened.
      this.drawable.notifyFinished();
   }

   @Override
   public final void onAnimationRepeat(Animator animator) {
   }

   @Override
   public final void onAnimationStart(Animator animator) {
   }
}
