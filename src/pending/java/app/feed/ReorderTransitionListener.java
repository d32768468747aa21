/*
 * Drives the reorder view's enter and exit animation from spring callbacks, branching on the state
 * held in A0E. Both callbacks require ANIMATING_IN or ANIMATING_OUT; otherwise
 * Preconditions.checkArgument throws IllegalArgumentException.
 */
package app.feed;

import com.facebook.widget.mediareorderview.ImagesReorderView;
import com.facebook.widget.mediareorderview.MovableImageView;
import com.google.common.base.Preconditions;

import java.util.List;

public final class ReorderTransitionListener extends ProgressBase {
    public final ImagesReorderView reorderView;


    public ReorderTransitionListener(ImagesReorderView view) {
        reorderView = view;
    }

    @Override
    public final void onTransitionStart(Spring event) {
        boolean isValidType;
        isValidType = reorderView.A0E.isInState(Constants.ANIMATING_IN) || reorderView.A0E.isInState(Constants.ANIMATING_OUT);
        Preconditions.checkArgument(isValidType);
        ImagesReorderView reorderView = this.reorderView;
        // ANIMATING_IN moves to REORDERING: every image gets A05 set, A0K joins A0A.A02 and A0G
        // takes the A0M config. Otherwise A0A is hidden (8 is View.GONE), the state returns to
        // IDLE, thumbnails are shown (0 is View.VISIBLE), the overlay is hidden and A04's scale is
        // reset.
        if (reorderView.A0E.isInState(Constants.ANIMATING_IN)) {
            reorderView.A0I = false;
            reorderView.A0E.setState(Constants.REORDERING);
            for (MovableImageView view2 : (List<MovableImageView>) reorderView.A0H) {
                view2.A05 = true;
            }
            reorderView.A0A.A02.add(reorderView.A0K);
            reorderView.A0G.setSpringConfig(ImagesReorderView.A0M);
        } else {
            reorderView.A0A.setVisibility(8);
            reorderView.A0E.setState(Constants.IDLE);
            ThumbnailBar thumbnailBar = reorderView.A06;
            for (int i = 0; i < thumbnailBar.container.getChildCount(); ++i) {
                ((ThumbnailItemView)thumbnailBar.container.getChildAt(i)).thumbnail.setVisibility(0);
            }
            thumbnailBar.overlay.setVisibility(8);
            thumbnailBar.container.requestLayout();
            reorderView.A04.setScaleX(1.0F);
        }
    }

    @Override
    public final void onTransitionUpdate(Spring event) {
        float alpha;
        boolean isReorderTransition;
        isReorderTransition = reorderView.A0E.isInState(Constants.ANIMATING_IN) || reorderView.A0E.isInState(Constants.ANIMATING_OUT);
        Preconditions.checkArgument(isReorderTransition);

        double progress = event.getCurrentValue();
        if (reorderView.A0E.isInState(Constants.ANIMATING_IN)) {
            // A03 fades over the first half of progress: at 0.25 alpha is 0.5 either way. From 0.5
            // on, alpha is 0 when animating in and 1 when animating out.
            alpha = (float)(1.0 - MathUtil.clamp(progress, 0.0, 0.5) / 0.5);
        } else {
            alpha = (float)(MathUtil.clamp(progress, 0.0, 0.5) / 0.5);
        }
        reorderView.A03.setAlpha(alpha);
        for (MovableImageView view2 : (List<MovableImageView>) reorderView.A0H) {
            MovableImageView.A03(view2, progress, 1.0);
        }
        // A0H must hold at least one image. The scale is the first image's width over
        // containerWidth plus 0.1, so 200 of 400 gives 0.6.
        float firstImageWidth = ((MovableImageView)reorderView.A0H.get(0)).A01.width();
        ImagesReorderView reorderView = this.reorderView;
        reorderView.A04.setScaleX(firstImageWidth / reorderView.A0C.containerWidth + 0.1F);
    }

}
