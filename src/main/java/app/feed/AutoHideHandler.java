package app.feed;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;

/**
 * Ends the camera tab's zoom prompt. Message 1 (when the zoom is done) shrinks the icon back;
 * message 2 (some seconds later) gives it back its own size.
 */
public final class AutoHideHandler extends Handler {
    public TabBarController controller;

    public AutoHideHandler() {
        super(Looper.getMainLooper());
    }

    public void attach(TabBarController controller) {
        this.controller = controller;
    }

    @Override
    public void handleMessage(Message message) {
        if (controller == null || !(message.obj instanceof ImageView)) {
            return;
        }
        ImageView icon = (ImageView) message.obj;
        if (message.what == 1) {
            ValueAnimator shrink = ValueAnimator.ofInt(controller.enlargedWidth, controller.iconWidth);
            shrink.setDuration(500);
            shrink.addUpdateListener(new TabAnimationListener(controller, icon));
            shrink.start();
        } else if (message.what == 2) {
            controller.setIconSize(icon, controller.iconWidth);
        }
    }
}
