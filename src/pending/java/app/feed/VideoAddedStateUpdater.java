/*
 * Handles VideoAddedEvent broadcasts for one item component by copying the broadcast state into
 * that component through an async state update.
 */
package app.feed;

import com.google.common.base.Objects;

public final class VideoAddedStateUpdater extends ComponentEventHandler {
    public final ComponentContainer container;
    public final ComponentContext component;

    @Override
    public final Class getEventClass() {
        return VideoAddedEvent.class;
    }

    public VideoAddedStateUpdater(ComponentContainer componentContainer, ComponentContext componentContext) {
        super();
        this.container = componentContainer;
        this.component = componentContext;
    }

    @Override
    public final void onEvent(Event event) {
        VideoAddedEvent videoAddedEvent = (VideoAddedEvent) event;
        // Events whose videoId equals this container's id are skipped, and all others update this
        // component. For example, id "a" is ignored by container "a" but applied in container "b".
        if (!Objects.equal(videoAddedEvent.videoId, this.container.getId())) {
            ComponentContext componentContext = this.component;
            ActorModel2 actorModel = videoAddedEvent.state;
            // No update is queued once the component has no scope.
            if (componentContext.componentScope != null) {
                // The update is asynchronous, so the new state appears in a later layout pass
                // rather than at once.
                componentContext.updateStateAsync(new StateUpdate(0, actorModel, false), "updateState:LivingRoomAddVideoItemStateContainerComponent.updateVideoAddedState");
            }
        }
    }
}
