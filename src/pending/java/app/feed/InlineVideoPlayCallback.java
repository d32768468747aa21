/*
 * Fullscreen listener that StoryVideoClickHandler builds when the feed environment is itself a
 * PlaybackListener4. When the player is ready, it binds the story holder to that controller and
 * then tells the handler's fullscreen controller that fullscreen is ready.
 */
package app.feed;

public final class InlineVideoPlayCallback implements FullscreenListener {
    public final StoryVideoClickHandler parentClickHandler;
    public final StoryHolder feedProps;
    public final PlaybackListener4 playerController;

    public InlineVideoPlayCallback(
            StoryVideoClickHandler parentClickHandler,
            PlaybackListener4 playerController,
            StoryHolder feedProps
    ) {
        this.parentClickHandler = parentClickHandler;
        this.playerController = playerController;
        this.feedProps = feedProps;
    }

    @Override
    public final void onPlayerReady(PlaybackSnapshot snapshot) {
        this.playerController.bindAll(this.feedProps);
        ((FullscreenController2)
                ServiceLocator2.forceLazyInjector(2, 24712, this.parentClickHandler.injector))
                .onFullscreenReady();
    }
}
