/*
 * Builds a view of three dots that move up and down without end while attached to a window. The
 * constructor inflates the dot layout, scales three shared curves by a 6dp offset, and wires one
 * translationY ObjectAnimator per dot into a single AnimatorSet that plays them together.
 * Attaching starts that set, detaching ends it, and setDotColors recolors each dot's background
 * drawable.
 */
package app.feed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.lasso.R;

public final class TypingDotsView2 extends LinearLayout {
   public ContextHolder contextHolder;
   public AnimatorSet animatorSet;

   public TypingDotsView2(Context context) {
      super(context, null);
      Context viewContext = this.getContext();
      InjectorContext locator = ServiceLocator2.get(viewContext);
      // The holder built from the injector supplies the app context used for the pixel conversion
      // below, not this view's own context.
      ContextHolder holder = new ContextHolder(locator);
      this.contextHolder = holder;
      // Inflating with this view as root adds the layout's children here; the three dot ids looked
      // up next must exist in it, or findViewById returns null.
      LayoutInflater.from(viewContext).inflate(R.layout.talk_typing_dots_view, this);
      this.setGravity(Gravity.CENTER);
      View dot1 = this.findViewById(R.id.talk_typing_indicator_dot_1);
      View dot2 = this.findViewById(R.id.talk_typing_indicator_dot_2);
      View dot3 = this.findViewById(R.id.talk_typing_indicator_dot_3);
      DotViews dots = new DotViews(dot1, dot2, dot3);
      ContextHolder owner = this.contextHolder;
      Context appContext = owner.context;
      int offset = dots.offsetDp;
      // Converts the 6dp offset to pixels once; every curve point is multiplied by this value.
      offset = DimensionUtil.dpToPx(appContext, offset);
      float[][] curves = new float[3][];
      float[] curve1 = TypingDotsCurves.curveDot1;
      float[] scaled1 = new float[curve1.length];

      int index;
      // Each curve is copied before scaling, so the shared TypingDotsCurves arrays stay unchanged;
      // e.g. a point of 0.5 with a 12px offset becomes 6px.
      for(index = 0; index < curve1.length; ++index) {
         scaled1[index] = curve1[index] * (float)offset;
      }

      curves[0] = scaled1;
      float[] curve2 = TypingDotsCurves.curveDot2;
      float[] scaled2 = new float[curve2.length];

      for(index = 0; index < curve2.length; ++index) {
         scaled2[index] = curve2[index] * (float)offset;
      }

      curves[1] = scaled2;
      float[] curve3 = TypingDotsCurves.curveDot3;
      float[] scaled3 = new float[curve3.length];

      for(index = 0; index < curve3.length; ++index) {
         scaled3[index] = curve3[index] * (float)offset;
      }

      curves[2] = scaled3;
      int duration = dots.durationMs;
      int delay = dots.delayMs;
      AnimatorSet set = new AnimatorSet();
      // AnimatorSet.setDuration applies the 1633ms to each child animator, overriding their own
      // durations.
      set.setDuration((long)duration);
      // The listener applies the 367ms delay to this set when a repeat callback reaches it.
      set.addListener(new DelayRepeatListener(owner, set, delay));
      Animator[] animators = new Animator[3];
      View target = dots.dot1;
      float[] values1 = curves[0];
      ObjectAnimator animator = new ObjectAnimator();
      animator.setTarget(target);
      animator.setPropertyName("translationY");
      animator.setFloatValues(values1);
      // INFINITE repeats keep this animator running until it is ended, which onDetachedFromWindow
      // does.
      animator.setRepeatCount(ValueAnimator.INFINITE);
      animators[0] = animator;
      target = dots.dot2;
      float[] values2 = curves[1];
      animator = new ObjectAnimator();
      animator.setTarget(target);
      animator.setPropertyName("translationY");
      animator.setFloatValues(values2);
      animator.setRepeatCount(ValueAnimator.INFINITE);
      animators[1] = animator;
      target = dots.dot3;
      float[] values3 = curves[2];
      animator = new ObjectAnimator();
      animator.setTarget(target);
      animator.setPropertyName("translationY");
      animator.setFloatValues(values3);
      animator.setRepeatCount(ValueAnimator.INFINITE);
      animators[2] = animator;
      // playTogether starts all three animators at the same moment.
      set.playTogether(animators);
      this.animatorSet = set;
   }

   /**
    * Colors a background that is a ShapeDrawable, through its paint, or a GradientDrawable; any
    * other background, or none, is left as it is.
    */
   public static void setDotColor(View view, int color) {
      Drawable background = view.getBackground();
      if (background instanceof ShapeDrawable) {
         ((ShapeDrawable)background).getPaint().setColor(color);
      } else if (background instanceof GradientDrawable) {
         ((GradientDrawable)background).setColor(color);
         return;
      }

   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      // Starts on every attach; the set is built once in the constructor, so reattaching replays
      // the same animators.
      this.animatorSet.start();
   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      // end() is called only when the set has started, so detaching a view whose set never started
      // leaves it alone.
      if (this.animatorSet.isStarted()) {
         this.animatorSet.end();
      }

   }

   public void setDotColors(int color) {
      // The dots are found again by id on each call rather than kept from the constructor; all
      // three get the same color.
      View dot1 = this.findViewById(R.id.talk_typing_indicator_dot_1);
      View dot2 = this.findViewById(R.id.talk_typing_indicator_dot_2);
      View dot3 = this.findViewById(R.id.talk_typing_indicator_dot_3);
      TypingDotsView2.setDotColor(dot1, color);
      TypingDotsView2.setDotColor(dot2, color);
      TypingDotsView2.setDotColor(dot3, color);
   }
}
