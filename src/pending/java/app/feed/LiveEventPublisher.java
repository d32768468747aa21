package app.feed;

public final class LiveEventPublisher {

    public final LiveEventBus eventBus;

    public LiveEventPublisher(InjectorContext appContext) {
        this.eventBus = LiveEventBus.get(appContext);
    }

    /**
     * Posts the event's playable URL, or its fallback URL, on the {@link LiveEventBus}.
     */
    public final void publishEvent(LiveEventPayload event) {
        // A null event, or one with neither URL, posts nothing. The primary playable URL is
        // preferred.
        if (event != null) {
            String playableUrl = event.source.getPlayableUrl() != null ? event.source.getPlayableUrl() : event.source.getFallbackPlayableUrl();
            if (playableUrl != null) {
                eventBus.post(new PublishedLiveEvent(event.broadcastId, playableUrl));
            }
        }
    }
}
