package app.feed;

import com.facebook.video.socialplayer.player.plugins.WarionPlayerHeaderPlugin;

public final class HeaderExpandAction implements AsyncFunction2 {
    public final HeaderPluginHolder holder;

    public HeaderExpandAction(HeaderPluginHolder headerPluginHolder) {
        this.holder = headerPluginHolder;
    }

    @Override
    public final Object handle(ComponentEvent event, Object obj) {
        // The half-visible state is posted before the section is chosen. The return value is
        // always null.
        WarionPlayerHeaderPlugin.getExpandableEnvironment(this.holder.headerPlugin).eventBus.post(new HeaderStateEvent(VisibilityState3.HALF));
        WarionPlayerHeaderPlugin.getExpandableEnvironment(this.holder.headerPlugin).eventBus.post(new HeaderSectionEvent(HeaderSection.VIDEO_INFO));
        return null;
    }
}
