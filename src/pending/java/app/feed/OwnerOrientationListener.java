/*
 * Watches device rotation and waits for the reported angle to fall inside either sideways band,
 * between 70 and 110 or between 250 and 290, with the bounds excluded. It then releases the
 * activity's requested orientation and turns the owner's listener off.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.view.OrientationEventListener;

public final class OwnerOrientationListener extends OrientationEventListener {
    public final ChannelFeedView owner;

    public OwnerOrientationListener(ChannelFeedView owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public final void onOrientationChanged(int i) {
        // An angle of 100 passes; 110, 180 and the unknown value -1 fall outside both bands and
        // are ignored.
        boolean isRev = i > 250 && i < 290;
        boolean isNorm = i > 70 && i < 110;
        if (!isRev && !isNorm) {
            return;
        }
        // Device is held sideways: release the requested orientation and stop listening.
        Activity activity = (Activity) owner.getContext();
        activity.setRequestedOrientation(-1);
        owner.orientationListener.disable();
    }
}
