package app.feed;

/**
 * Resets the player controller whenever a {@link TaggedEvent} arrives, unless the player
 * is in one of the states that are skipped below.
 */
public final class PlayerStateRefreshSubscriber extends EventSubscriber {
    public final VideoPlugin owner;

    public PlayerStateRefreshSubscriber(VideoPlugin ref) {
        owner = ref;
    }

    @Override
    public final Class getEventClass() {
        return TaggedEvent.class;
    }

    @Override
    public final void handleEvent(Event e) {
        VideoPlayer player = ((BasePlugin) owner).richVideoPlayer;
        if (player != null) {
            // Player states with ordinals 2, 3, 5 and 6 leave the controller alone, and every
            // other state resets it. Reordering the state enum changes which states these are.
            switch (player.getPlayerState().ordinal()) {
                case 2:
                case 3:
                case 5:
                case 6:
                    break;
                default:
                    PlayerController controller = owner.controller;
                    if (controller != null) {
                        controller.resetState();
                    }
                    break;
            }
        }
    }
}
