/*
 * Fetches the story's cover image whenever a PlaybackConfigEvent arrives, for use as a transition
 * animation asset. The fetch runs only when the helper allows the transition and the event is
 * enabled. It clears the plugin's animation assets and, if a cover URI exists, fetches the image
 * with the plugin's caller context. The result goes to CoverImageFetchCallback on the injected
 * executor.
 */
package app.feed;

import java.util.concurrent.Executor;

import X.DraweeImageRequest;

public final class CoverImageEventSubscriber extends EventSubscriber {
    public final NonLiveAdBreakTransitionPlugin plugin;

    public CoverImageEventSubscriber(NonLiveAdBreakTransitionPlugin nonLiveAdBreakTransitionPlugin) {
        this.plugin = nonLiveAdBreakTransitionPlugin;
    }

    @Override
    public final Class getEventClass() {
        return PlaybackConfigEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        NonLiveAdBreakTransitionPlugin nonLiveAdBreakTransitionPlugin;
        PlaybackConfigEvent playbackConfigEvent = (PlaybackConfigEvent) event;
        if (((AdBreakHelper) ServiceLocator2.get(7, 16854, this.plugin.scopedProvider)).shouldShowTransition(this.plugin.videoAdConfig) && playbackConfigEvent.enabled) {
            nonLiveAdBreakTransitionPlugin = this.plugin;
            // Assets are cleared before fetching, so a previous cover does not remain when the new
            // story has no cover or its fetch fails.
            nonLiveAdBreakTransitionPlugin.animationAssets.clear();
            if (AdBreakHelper.getCoverImageUri(nonLiveAdBreakTransitionPlugin.storyProps) != null) {
                DraweeImageRequest request = DraweeImageRequest.A00(AdBreakHelper.getCoverImageUri(nonLiveAdBreakTransitionPlugin.storyProps));
                // With no URI or no request nothing is fetched, and onCoverImageLoaded is not
                // called from this path.
                if (request != null) {
                    ((ImageFetcher2) ServiceLocator2.get(2, 9105, nonLiveAdBreakTransitionPlugin.scopedProvider)).fetchImage(request, NonLiveAdBreakTransitionPlugin.CALLER_CONTEXT).A05(new CoverImageFetchCallback(nonLiveAdBreakTransitionPlugin), (Executor) ServiceLocator2.get(4, 8280, nonLiveAdBreakTransitionPlugin.scopedProvider));
                }
            }
        }
    }
}
