/*
 * Adapts a LiveEventsPlugin as a ComposerStateSource. The session controller comes from the
 * plugin's injection context. The composer model comes from the plugin's feed callbacks, but only
 * when those callbacks are themselves a ComposerStateSource; otherwise it is null.
 */
package app.feed;

import com.facebook.facecast.display.liveevent.plugin.LiveEventsPlugin;

public final class LiveEventsPluginWrapper implements ComposerStateSource {
    public final LiveEventsPlugin plugin;

    public LiveEventsPluginWrapper(LiveEventsPlugin liveEventsPlugin) {
        this.plugin = liveEventsPlugin;
    }

    public final LiveEventsSessionController getSessionController() {
        return (LiveEventsSessionController) ServiceLocator2.get(18, 34373, this.plugin.$ul_mInjectionContext);
    }

    @Override
    public final EntityPresenceController getComposerModel() {
        ChannelFeedCallbacks channelFeedCallbacks = ((BasePlugin) this.plugin).channelFeedCallbacks;
        if (channelFeedCallbacks == null || !(channelFeedCallbacks instanceof ComposerStateSource)) {
            return null;
        }
        return ((ComposerStateSource) channelFeedCallbacks).getComposerModel();
    }
}
