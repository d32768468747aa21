/*
 * DismissListener that hides the given flexible bonus button view by setting it to GONE whenever
 * onReceive fires. The context, intent and callback are not read, and the controller is only
 * stored.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.facecast.display.flexiblebonusbutton.core.FacecastSingleFlexibleBonusButtonView;

public final class BonusButtonDismissReceiver implements DismissListener {
    public final SubscribeButtonController controller;
    public final FacecastSingleFlexibleBonusButtonView view;

    public BonusButtonDismissReceiver(SubscribeButtonController controller, FacecastSingleFlexibleBonusButtonView facecastSingleFlexibleBonusButtonView) {
        this.controller = controller;
        this.view = facecastSingleFlexibleBonusButtonView;
    }

    @Override
    public final void onReceive(Context context, Intent intent, DismissCallback callback) {
        this.view.setVisibility(8);
    }
}
