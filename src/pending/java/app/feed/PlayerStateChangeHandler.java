/*
 * Maps player state events onto autoplay: HIDDEN stops autoplay for an active handle while the
 * player is not attached, and VISIBLE refreshes the handle from the current player and starts
 * autoplay, both only when canAutoplay allows.
 */
package app.feed;

import com.facebook.richdocument.view.widget.RichDocumentVideoPlayer;

public final class PlayerStateChangeHandler extends PlayerStateEventListener {

    public final RichVideoBlock controller;

    public PlayerStateChangeHandler(RichVideoBlock controller) {
        this.controller = controller;
    }

    @Override
    public final void handleEvent(Event event) {
        Integer state = ((PlayerStateEvent) event).state;

        if (state == Constants.HIDDEN) {
            PlayerHandle handle = controller.playerHandle;
            if (handle != null && handle.isActive && !controller.playerAttached) {
                if (controller.canAutoplay()) {
                    controller.stopAutoplay(null);
                }
            }
        } else if (state == Constants.VISIBLE) {
            RichDocumentVideoPlayer player = controller.getPlayer();
            // A null player keeps the previous handle rather than clearing it.
            if (player != null)
                controller.playerHandle = new PlayerHandle(player);

            if (controller.canAutoplay()) {
                controller.startAutoplay(null);
            }
        }
    }
}
