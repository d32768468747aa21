/*
 * Litho mount component that renders a horizontal ProgressBar. bind sets the max and the drawable,
 * resets progress to zero and, when animated, stores an ObjectAnimator in the view's tag. mount
 * starts that animator if it has not started yet, and unbind cancels it and clears the tag. mount
 * and unbind act only when the tag holds an ObjectAnimator. shouldComponentUpdate and
 * isEquivalentTo compare the same three props.
 */
package app.feed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

public final class ProgressBarComponent extends Component {
  @com.facebook.litho.annotations.Comparable(type = 13)
  public Drawable progressDrawable;
  @com.facebook.litho.annotations.Comparable(type = 3)
  public int maxProgress;
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean animated;

  @Override
  public final Integer getRenderType() {
    return ComponentTypes.PROGRESS_BAR;
  }

  @Override
  public final Object createView(Context context) {
    // Uses the platform's horizontal progress style, so progress is drawn as a bar.
    return new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
  }

  @Override
  public final void unbind(ComponentContext componentContext, Object obj) {
    ProgressBar progressBar = (ProgressBar)obj;
    Object tag = progressBar.getTag();
    // Only an animator tag is cancelled and cleared; any other tag stays, and a non-animated bind
    // leaves nothing to cancel.
    if (tag instanceof ObjectAnimator) {
      ObjectAnimator objectAnimator = (ObjectAnimator)tag;
      objectAnimator.cancel();
      progressBar.setTag(null);
    }
  }

  @Override
  public final void mount(ComponentContext componentContext, Object obj) {
    ProgressBar progressBar = (ProgressBar)obj;
    boolean shouldAnimate = this.animated;
    Object tag = progressBar.getTag();
    // An animator that has already started is left alone. With animated false nothing is started,
    // even if an older animator is still in the tag.
    if (shouldAnimate && tag instanceof ObjectAnimator) {
      ObjectAnimator objectAnimator = (ObjectAnimator)tag;
      if (!objectAnimator.isStarted()) {
        objectAnimator.start();
      }
    }
  }

  @Override
  public final void bind(ComponentContext componentContext, Object obj) {
    ProgressBar progressBar = (ProgressBar)obj;
    int mMaxProgress = this.maxProgress;
    Drawable mProgressDrawable = this.progressDrawable;
    boolean mAnimated = this.animated;
    progressBar.setMax(mMaxProgress);
    progressBar.setProgressDrawable(mProgressDrawable);
    // Progress restarts at zero on every bind, so a non-animated bar shows empty.
    progressBar.setProgress(0);
    if (mAnimated) {
      ObjectAnimator ofInt = ObjectAnimator.ofInt(progressBar, "progress", 0, mMaxProgress);
      // Starting this animator cancels any running animator on the same bar and property.
      ofInt.setAutoCancel(true);
      // The duration in milliseconds equals the max, so progress rises one unit per millisecond.
      // For example, a max of 5000 fills linearly over five seconds.
      ofInt.setDuration(mMaxProgress);
      ofInt.setInterpolator(new LinearInterpolator());
      // The animator is stored in the tag rather than started here; mount starts it.
      progressBar.setTag(ofInt);
    }
  }

  @Override
  public final boolean shouldComponentUpdate(Component component, Component component2) {
    ProgressBarComponent progressBarComponent = (ProgressBarComponent)component;
    ProgressBarComponent progressBarComponent2 = (ProgressBarComponent)component2;
    ChangePair changePair = new ChangePair(progressBarComponent == null ? null : Boolean.valueOf(progressBarComponent.animated), progressBarComponent2 == null ? null : Boolean.valueOf(progressBarComponent2.animated));
    ChangePair changePair2 = new ChangePair(progressBarComponent == null ? null : progressBarComponent.progressDrawable, progressBarComponent2 == null ? null : progressBarComponent2.progressDrawable);
    ChangePair changePair3 = new ChangePair(progressBarComponent == null ? null : Integer.valueOf(progressBarComponent.maxProgress), progressBarComponent2 == null ? null : Integer.valueOf(progressBarComponent2.maxProgress));
    // Returns true when animated, drawable or max differs between the old and new component; the
    // drawable comparison treats two nulls as equal.
    return !changePair.first.equals(changePair.second) || (changePair2.first == null ? changePair2.second != null : !changePair2.first.equals(changePair2.second)) || !changePair3.first.equals(changePair3.second);
  }

  @Override
  public final boolean isEquivalentTo(Component component) {
    if (this == component) {
      return true;
    }
    if (component == null || getClass() != component.getClass()) {
      return false;
    }
    ProgressBarComponent progressBarComponent = (ProgressBarComponent)component;
    // Components with equal ids count as equivalent without any prop comparison.
    if (super.id == progressBarComponent.id) {
      return true;
    }
    if (this.maxProgress != progressBarComponent.maxProgress) {
      return false;
    }
    Drawable drawable = this.progressDrawable;
    // Drawables are compared with equals, null-safe on both sides.
    if (drawable != null ? !drawable.equals(progressBarComponent.progressDrawable) : progressBarComponent.progressDrawable != null) {
      return false;
    }
    if (this.animated != progressBarComponent.animated) {
      return false;
    }
    return true;
  }

  @Override
  public final boolean isEquivalentObject(Object obj) {
    return isEquivalentTo((Component)obj);
  }

  @Override
  public final int getTypeId() {
    return 3;
  }

  @Override
  public final boolean canMeasure() {
    return false;
  }

  @Override
  public final boolean isPure() {
    return true;
  }
  public ProgressBarComponent() {
    super("ProgressBarComponent");
  }
}
