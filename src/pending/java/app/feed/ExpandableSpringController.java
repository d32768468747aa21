/*
 * Drives a view between hidden and shown with a spring moving toward 1 or 0. Progress is tracked
 * in a state Integer that starts at HIDDEN and moves through SHOWING, SHOWN and HIDING. The spring
 * listener created here feeds each update to applyProgress and settles the state when the spring
 * rests. Controllers can be linked as dependency and dependent: show refuses while this controller
 * or any dependent is SHOWING or SHOWN, and it hides any dependency in those states. Subclasses
 * supply the view holder.
 */
package app.feed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class ExpandableSpringController {

  /**
   * This spring config is shared by every controller.
   */
  public static final SpringConfig SPRING_CONFIG = SpringConfig.create(5.0, 10.0);

  public AnimationConfig animatorFactory;

  public SpringAnimationListener springListener;

  /**
   * Controllers this one depends on; show hides any of them that is SHOWING or SHOWN. The list
   * stays null until the first link.
   */
  public List dependencies;

  /**
   * Controllers that depend on this one; any of them being SHOWING or SHOWN blocks show. The list
   * stays null until the first link.
   */
  public List dependents;

  public Integer state;

  public Spring spring;

  /**
   * Created on the first show that finds a view holder. applyProgress does nothing while this is
   * null.
   */
  public AnimatorHandle animatorHandle;

  public ExpandableSpringController(ControllerContext springSystem, AnimationConfig animatorFactory) {
    this.state = ComponentTypes.HIDDEN;
    this.animatorFactory = animatorFactory;
    SpringAnimationListener springAnimationListener = new SpringAnimationListener(this);
    this.springListener = springAnimationListener;
    Spring newSpring = springSystem.createSpring();
    // The spring starts at 0, which matches the initial HIDDEN state.
    newSpring.setCurrentValue(0.0);
    newSpring.addListener(this.springListener);
    newSpring.setSpringConfig(SPRING_CONFIG);
    this.spring = newSpring;
  }

  /**
   * Runs when a hide finishes, either directly in hide or when the spring comes to rest. The view
   * is touched only when the holder exists and is inflated.
   */
  public static void resetState(ExpandableSpringController springController) {
    springController.state = ComponentTypes.HIDDEN;
    DonationEntry viewHolder = springController.getViewHolder();
    if ((viewHolder != null) && viewHolder.isInflated()) {
      DonationEntry viewHolderObj = springController.getViewHolder();
      viewHolderObj.getView().setVisibility(View.GONE);
    }
  }

  public abstract DonationEntry getViewHolder();

  /**
   * True only while the state is SHOWN.
   */
  public final boolean isHidden() {
    Integer current = ComponentTypes.SHOWN;
    boolean equals = current.equals(this.state);
    return equals;
  }

  /**
   * True only while the state is SHOWING.
   */
  public final boolean isShown() {
    Integer current = ComponentTypes.SHOWING;
    boolean equals = current.equals(this.state);
    return equals;
  }

  /**
   * Maps progress from 0..1 to a scale of 0.5..1, so 0.5 gives 0.75. Alpha follows progress only
   * while the state is SHOWING or HIDING.
   */
  public void applyProgress(float progress) {
    AnimatorHandle animatorHandle = this.animatorHandle;
    if (animatorHandle != null) {
      double mapped = SpringMath.mapValueFromRangeToRange(
          progress, 0.0, 1.0, 0.5, 1.0);
      float scale = (float) mapped;
      animatorHandle.setScaleX(scale);
      this.animatorHandle.setScaleY(scale);
      if ((this.isShown()) || (ComponentTypes.HIDING.equals(this.state))) {
        this.animatorHandle.setAlpha(progress);
      }
    }
  }

  /**
   * Makes the argument a dependent of this controller and makes this controller a dependency of
   * the argument. Each list is checked before adding, so repeated calls add no duplicates.
   */
  public final void linkDependency(ExpandableSpringController expandableSpringController) {
    List list = this.dependents;
    if ((list != null) && list.contains(expandableSpringController)) {
    } else {
      ArrayList arrayList;
      if (this.dependents == null) {
        arrayList = new ArrayList();
        this.dependents = arrayList;
      }
      this.dependents.add(expandableSpringController);
      list = expandableSpringController.dependencies;
      if ((list != null) && list.contains(this)) {
      } else {
        if (expandableSpringController.dependencies == null) {
          arrayList = new ArrayList();
          expandableSpringController.dependencies = arrayList;
        }
        expandableSpringController.dependencies.add(this);
        // Returns at once now that both links exist
        linkDependency(expandableSpringController);
      }
    }
  }

  /**
   * Returns false with no changes when blocked. Otherwise it sets SHOWING, aims the spring at 1
   * and returns true.
   */
  public boolean show() {
    if ((this.isShown()) || (this.isHidden())) {
      return false;
    }
    List list = this.dependents;
    if (list != null) {
      for (ExpandableSpringController expandableSpringController : (List<ExpandableSpringController>) list) {
        boolean shown = expandableSpringController.isShown();
        if ((shown) || (expandableSpringController.isHidden())) {
          return false;
        }
      }
    }
    List dependencies = this.dependencies;
    if (dependencies != null) {
      for (ExpandableSpringController expandableSpringController : (List<ExpandableSpringController>) dependencies) {
        boolean shown = expandableSpringController.isShown();
        if ((shown) || (expandableSpringController.isHidden())) {
          expandableSpringController.hide();
        }
      }
    }
    // The handle needs the view, so it waits until a holder exists. Without a holder the spring
    // still runs, but nothing is scaled.
    if (this.animatorHandle == null) {
      DonationEntry viewHolder = this.getViewHolder();
      if (viewHolder != null) {
        AnimationConfig animationConfig = this.animatorFactory;
        AnimatorHandle handle = animationConfig.create(viewHolder.getView());
        this.animatorHandle = handle;
      }
    }
    Integer state = ComponentTypes.SHOWING;
    this.state = state;
    Spring spring = this.spring;
    double goal = 1.0;
    spring.setEndValue(goal);
    return true;
  }

  /**
   * Does nothing while HIDING or HIDDEN. Otherwise it sets HIDING and aims the spring at 0. If the
   * spring already reports rest, the reset is done here directly.
   */
  public void hide() {
    Integer hiding = ComponentTypes.HIDING;
    boolean alreadyHidingOrHidden = (hiding.equals(this.state)) || (ComponentTypes.HIDDEN.equals(this.state));
    if (alreadyHidingOrHidden) {
      return;
    }
    this.state = hiding;
    Spring spring = this.spring;
    double goal = 0.0;
    spring.setEndValue(goal);
    Spring spring2 = this.spring;
    if (spring2.isAtRest()) {
      resetState(this);
    }
  }
}
