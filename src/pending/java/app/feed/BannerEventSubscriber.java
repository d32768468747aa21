/*
 * Listens for living room banner plugin events and, for any such event, tells the controller's
 * state listener, if one is attached, that the banner is no longer shown.
 */
package app.feed;

public final class BannerEventSubscriber extends PluginSubscriber {

    public final LivingRoomBannerController controller;

    public BannerEventSubscriber(LivingRoomBannerController controller) {
        this.controller = controller;
    }

    @Override
    public final Class<LivingRoomBannerEvent> getEventClass() {
        return LivingRoomBannerEvent.class;
    }

    @Override
    public final void onEvent(PluginEvent pluginEvent) {
        BannerStateListener bannerStateListener = this.controller.stateListener;
        if (bannerStateListener != null) {
            bannerStateListener.onBannerShownChanged(false);
        }
    }
}
