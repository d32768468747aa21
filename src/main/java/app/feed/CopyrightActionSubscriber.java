package app.feed;

import com.facebook.feed.video.inline.sound.InlineSoundTogglePlugin;
import com.facebook.graphql.enums.GraphQLCopyrightActionType;

public final class CopyrightActionSubscriber extends EventSubscriber2 {
    public final InlineSoundTogglePlugin plugin;

    public CopyrightActionSubscriber(InlineSoundTogglePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return CopyrightEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        CopyrightEvent copyrightEvent = (CopyrightEvent) event;
        GraphQLCopyrightActionType actionType = copyrightEvent.actionType;

        // actionType must not be null, because equals is called on it.
        if (actionType.equals(GraphQLCopyrightActionType.MUTE)) {
            CopyrightActionLogger logger = null;
            plugin.isCopyrightMuted = true;
            plugin.copyrightState = ComponentTypes.STATE_PENDING;
            InlineSoundTogglePlugin.fadeInLabel(plugin);
            InlineSoundTogglePlugin.updateSoundState(plugin, PlaybackReason.BY_LIVE_COPYRIGHT_ACTION);
            // The logger is fetched from the plugin's provider only after the plugin state has
            // changed, so every logged action has already been applied.
            logger = (CopyrightActionLogger)
                ServiceLocator2.getService(8, 16929, plugin.provider);
            logger.logAction(copyrightEvent.copyrightText, copyrightEvent.copyrightId, GraphQLCopyrightActionType.MUTE);
        } else
        if (actionType.equals(GraphQLCopyrightActionType.UNMUTE)) {
            CopyrightActionLogger logger2 = null;
            plugin.isCopyrightMuted = false;
            plugin.copyrightState = ComponentTypes.STATE_NONE;
            InlineSoundTogglePlugin.fadeOutLabel(plugin);
            InlineSoundTogglePlugin.updateSoundState(plugin, PlaybackReason.BY_LIVE_COPYRIGHT_ACTION);
            logger2 = (CopyrightActionLogger)
                ServiceLocator2.getService(8, 16929, plugin.provider);
            logger2.logAction(copyrightEvent.copyrightText, copyrightEvent.copyrightId, GraphQLCopyrightActionType.UNMUTE);
        }
    }
}
