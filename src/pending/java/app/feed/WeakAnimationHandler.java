/*
 * Handler that, on message 1, starts the fade-down on its VolumeFadeController unless it is
 * already animating; holding the controller weakly makes a queued message do nothing once the
 * controller is collected.
 */
package app.feed;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class WeakAnimationHandler extends Handler {
    public final WeakReference<VolumeFadeController> ownerRef;

    public WeakAnimationHandler(VolumeFadeController owner) {
        this.ownerRef = new WeakReference<>(owner);
    }

    @Override
    public final void handleMessage(Message msg) {
        VolumeFadeController owner = ownerRef.get();
        // Setting isAnimating first stops a later message from restarting the fade and tells
        // fadeOut there is something to restore.
        if (owner != null && msg.what == 1 && !owner.isAnimating) {
            owner.isAnimating = true;
            ViewAnimator.animate(owner.subscribers, owner.animator, 1.0f, owner.fraction, 2000);
        }
    }
}
