/*
 * Spring listener owned by one ExpandableSpringController. When the spring starts it makes the
 * owner's view visible, and it feeds every current value to applyProgress. At rest it resets an
 * owner that is HIDING or moves a SHOWING owner to SHOWN.
 */
package app.feed;

import android.view.View;

public final class SpringAnimationListener extends ProgressBase {
  public final ExpandableSpringController owner;

  public SpringAnimationListener(ExpandableSpringController owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final void onSpringStart(Spring spring) {
    ExpandableSpringController instance = owner;
    DonationEntry viewHolder = instance.getViewHolder();
    if (viewHolder != null) {
      viewHolder.getView().setVisibility(View.VISIBLE);
    }
  }

  @Override
  public final void onSpringAtRest(Spring spring) {
    Integer hiding = ComponentTypes.HIDING;
    ExpandableSpringController springController = owner;
    Integer controllerState = springController.state;
    // At rest, any state other than HIDING or SHOWING is left unchanged.
    if (hiding.equals(controllerState)) {
      ExpandableSpringController.resetState(springController);
    } else if (!springController.isShown()) {
    } else {
      springController.state = ComponentTypes.SHOWN;
    }
  }

  @Override
  public final void onSpringUpdate(Spring spring) {
    float progress = (float) spring.getCurrentValue();
    ExpandableSpringController instance = owner;
    instance.applyProgress(progress);
  }
}
