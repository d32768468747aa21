package app.feed;

/**
 * Describes a component drawn over a player (an ad break card, an end screen, a subtitle, a
 * logger...): its type, name and class, whether it is drawn for the player's params, overlays,
 * surface and type, and how it is made. Descriptors name the first four under several names;
 * each name defaults to the next of its kind, so a descriptor gives one of each (as
 * {@link PluginPack} does).
 */
public interface AdBreakDescriptor {
    default Integer getComponentType() {
        return getTypeId();
    }

    default Integer getTypeId() {
        return getDescriptorType();
    }

    default Integer getDescriptorType() {
        return getPriority();
    }

    default Integer getPriority() {
        return getPluginType();
    }

    default Integer getPluginType() {
        return getViewType();
    }

    default Integer getViewType() {
        return getComponentType();
    }

    default String getName() {
        return getDescriptorName();
    }

    default String getDescriptorName() {
        return getName();
    }

    default Class getComponentClass() {
        return getPluginViewClass();
    }

    default Class getPluginViewClass() {
        return getDataClass();
    }

    default Class getDataClass() {
        return getModelClass();
    }

    default Class getModelClass() {
        return getPluginClass();
    }

    default Class getPluginClass() {
        return getPropsClass();
    }

    default Class getPropsClass() {
        return getSpecClass();
    }

    default Class getSpecClass() {
        return getDescriptorClass();
    }

    default Class getDescriptorClass() {
        return getComponentClass();
    }

    default boolean isEligible(RichVideoPlayerParams params, AdOverlayRef overlays, PlayerOrigin origin, PlayerType type) {
        return canShow(params, overlays, origin, type);
    }

    default boolean canShow(RichVideoPlayerParams params, AdOverlayRef overlays, PlayerOrigin origin, PlayerType type) {
        return shouldShow(params, overlays, origin, type);
    }

    default boolean shouldShow(RichVideoPlayerParams params, AdOverlayRef overlays, PlayerOrigin origin, PlayerType type) {
        return shouldRender(params, overlays, origin, type);
    }

    default boolean shouldRender(RichVideoPlayerParams params, AdOverlayRef overlays, PlayerOrigin origin, PlayerType type) {
        return isEnabled(params, overlays, origin, type);
    }

    default boolean isEnabled(RichVideoPlayerParams params, AdOverlayRef overlays, PlayerOrigin origin, PlayerType type) {
        return isSupported(params, overlays, origin, type);
    }

    default boolean isSupported(RichVideoPlayerParams params, AdOverlayRef overlays, PlayerOrigin origin, PlayerType type) {
        return isEligible(params, overlays, origin, type);
    }

    Component createComponent(ComponentContext2 componentContext, RichVideoPlayerParams params, PlayerActionSet actions,
            PlayerStateResolver stateResolver, VideoPlayerApi player, PlaybackState2 playbackState, PlayerOrigin origin,
            PlayerType type, ComponentEvent componentEvent);
}
