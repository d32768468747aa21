/*
 * Takes playback progress, stores it in milliseconds on the bonus button controller, and uses that
 * position either to hide the bonus button already being shown or to pick a node to show from the
 * controller's nodesByTime map. The controller is fetched from the presenter's injector on every
 * call, so its fields carry state between calls. A non-null bonusModel marks a button as shown,
 * and no new node is picked while it is set. Last, the progress value, truncated to an int, is
 * written to the commerce interest controller's sheetStyle.
 */
package app.feed;

import android.app.Dialog;
import android.view.View;

import com.facebook.facecast.display.flexiblebonusbutton.core.FacecastSingleFlexibleBonusButtonView;
import com.facebook.graphql.enums.GraphQLVideoPlayerFBBIcon;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class BonusButtonProgressListener implements ProgressListener {
    public final BonusButtonPresenter presenter;

    public BonusButtonProgressListener(BonusButtonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onProgress(Float progress) {
        // Without a bound button nothing is updated, including the sheetStyle write at the end.
        if (presenter.bonusButton == null) {
            return;
        }

        BonusButtonController2 controller = (BonusButtonController2) ServiceLocator2.getService(1, 34316, presenter.injector);
        
        float progressValue = progress.floatValue();
        // Scaled by 1000 into the units the node windows are compared in; for example, 2.5 becomes
        // 2500.0.
        float progressMs = progressValue * 1000.0f;
        controller.currentTime = progressMs;

        // Hide the shown bonus button once playback leaves its time window
        if (controller.bonusModel != null && (progressMs < controller.bonusModel.A3k(78)
                || controller.bonusModel.A3k(40) > 0 && controller.currentTime > controller.bonusModel.A3k(40))) {
            BonusButtonController2.hideBonus(controller);
        } else if (controller.bonusModel == null && controller.bonusButtonView != null && !controller.isHidden) {
            // Show the first node whose time window contains the current position
            for (GSTModelShape1S0000000 node : controller.nodesByTime.values()) {
                // A node qualifies when its A3k(78) bound is at or before the current time and its
                // A3k(40) bound is either non-positive (no upper limit) or at or after it. For
                // example, bounds 1000 and 0 match any time from 1000 on.
                if (node != null && node.AHd(2040) != null && node.AHd(2040).AHr(160) != null &&
                        !(node.A3k(78) > controller.currentTime) &&
                        (node.A3k(40) <= 0 || !(node.A3k(40) < controller.currentTime))) {
                    
                    controller.icon = (GraphQLVideoPlayerFBBIcon) node.A06(-1615985198, GraphQLVideoPlayerFBBIcon.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    BonusButtonController2.applyIcon(controller);
                    
                    if (controller.presenter != null) {
                        controller.presenter.bindView((FacecastSingleFlexibleBonusButtonView) controller.bonusButtonView);
                    }

                    controller.hasCountdown = node.getBooleanValue(-1921888675);
                    // The node flag is inverted, so a true flag makes the button non-clickable.
                    controller.isClickable = !node.getBooleanValue(-1420676974);

                    ((FacecastSingleFlexibleBonusButtonView) controller.bonusButtonView).setVisibility(0);
                    ((AnalyticsLogger9) ServiceLocator2.getService(2, 16925, controller.injector))
                            .logEvent("fbb_shown", (long) controller.currentTime);

                    // Storing the node sends later calls into the hide check instead of another
                    // scan.
                    controller.bonusModel = node;

                    if (controller.animator != null) {
                        BonusButtonController2.startAnimation(controller);
                    }

                    if (controller.bonusModel.AHt(171)) {
                        BonusButtonController2.showFullscreen(controller, true);
                    } else if (controller.fallbackCallback != null && (controller.dialog == null || !controller.dialog.isShowing())) {
                        controller.fallbackCallback.show((View) controller.bonusButtonView);
                    }
                    // At most one node is shown per call: the first match in map iteration order.
                    break;
                }
            }
        }

        ((CommerceInterestButtonController) ServiceLocator2.getService(7, 34330, presenter.injector))
                .sheetStyle = (int) progressValue;
    }
}
