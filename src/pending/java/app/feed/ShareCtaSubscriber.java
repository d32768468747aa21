/*
 * Treats a ShareCtaEvent like a share tap: it logs share_cta_tapped and then calls onShareTapped,
 * the same handler used by the share button's default path.
 */
package app.feed;

public final class ShareCtaSubscriber extends EventSubscriber3 {
    public final SocialButtonController controller;

    public ShareCtaSubscriber(SocialButtonController socialButtonController) {
        this.controller = socialButtonController;
    }

    @Override
    public final Class getEventType() {
        return ShareCtaEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        SocialButtonController.logShareEvent(this.controller, "share_cta_tapped");
        this.controller.onShareTapped();
    }
}
