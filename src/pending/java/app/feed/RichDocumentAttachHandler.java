/*
 * On attach, marks the player attached, refreshes the handle from the current player and starts
 * autoplay if allowed; playerAttached then stops PlayerStateChangeHandler's HIDDEN branch from
 * stopping autoplay.
 */
package app.feed;

import com.facebook.richdocument.view.widget.RichDocumentVideoPlayer;

public final class RichDocumentAttachHandler extends CarouselObserver {

    public final RichVideoBlock controller;

    public RichDocumentAttachHandler(RichVideoBlock controller) {
        this.controller = controller;
    }

    @Override
    public final void handleEvent(Event event) {
        controller.playerAttached = true;
        RichDocumentVideoPlayer player = controller.getPlayer();
        if (player != null)
            controller.playerHandle = new PlayerHandle(player);

        if (controller.canAutoplay())
            controller.startAutoplay(null);
    }
}
