package app.feed;

/**
 * Describes a component of the player (a plugin drawn as a component): its class, and how it is
 * made for the player's params, actions, states, surface and type.
 */
public interface ComponentDescriptor {
    Class getComponentClass();

    Component createComponent(ComponentContext2 componentContext, RichVideoPlayerParams feedModel, PlayerActionSet playerActionSet,
            ComponentLayout3 componentLayout3, ComponentStateStore componentStateStore, PlaybackState2 playbackState2,
            PlayerOrigin playerOrigin, PlayerType playerType, EventHandler eventHandler);
}
