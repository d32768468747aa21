/*
 * Callback for the playlist load behind an ended living-room story call to action. On load, it
 * logs a funnel action and a playlist event when a story id is present. It then renders a prompt
 * from the first playlist item, with the rest as follow-ups, and 500 ms later posts a runnable
 * that pushes the loading-state update. When the ended state is shown instead, it logs and pushes
 * that update immediately.
 */
package app.feed;

import android.os.Handler;

import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphservice.modelutil.GSTModelShape;
import com.google.common.collect.ImmutableList;

public final class LivingRoomEndedCtaPlaylistCallback implements PlaylistLoadCallback {

    public final SharesheetAnalytics playlistController;
    public final String storyId;
    public final boolean isAutoplay;
    public final Object endState;
    public final Handler handler;
    public final ComponentContext2 componentContext;
    public final String storyUrl;
    public final PromptRenderer listener;
    public final GraphQLProfile profile;

    public LivingRoomEndedCtaPlaylistCallback(String str, SharesheetAnalytics c, String str2, boolean z, ComponentContext2 c2, Object obj, PromptRenderer promptRenderer, Handler handler, GraphQLProfile graphQLProfile) {
        this.storyId = str;
        this.playlistController = c;
        this.storyUrl = str2;
        this.isAutoplay = z;
        this.componentContext = c2;
        this.endState = obj;
        this.listener = promptRenderer;
        this.handler = handler;
        this.profile = graphQLProfile;
    }

    @Override
    public final void onPlaylistLoaded(ImmutableList immutableList) {
        String storyId = this.storyId;
        // Logging needs a story id; with a null id the prompt is still rendered below.
        if (storyId != null) {
            SharesheetAnalytics c = this.playlistController;
            String str2 = this.storyUrl;
            boolean isAutoplay = this.isAutoplay;
            ((FunnelLogger) ServiceLocator2.getInstance(0, 8752, c.injector)).appendAction(SharesheetEvent.FUNNEL, "end_state_playlist_loaded");
            SharesheetAnalytics.logPlaylistEvent(c, str2, "ENDED_LIVING_ROOM_STORY_CTA", storyId, isAutoplay, "end_state_playlist_loaded");
        }
        ComponentContext2 component = this.componentContext;
        Object storyModelObject2 = this.endState;
        PromptRenderer promptRenderer = this.listener;
        Handler handler = this.handler;
        GraphQLProfile graphQLProfile = this.profile;
        // With three items, item 0 becomes the prompt story and items 1 to 2 the follow-up list;
        // with one item the follow-up list is null; an empty list passes a null item to
        // toStoryHolder.
        StoryHolder fetchedStoryHolder = VideoUtils.toStoryHolder(immutableList.size() > 0 ? (PlaylistItem) immutableList.get(0) : null);
        String videoId = VideoUtils.getVideoId(storyModelObject2);
        // Without a video id for the end state, nothing is rendered and no reset is scheduled, so
        // the loading state is not toggled from this path.
        if (videoId != null) {
            // The first playlist entry is shown as the prompt, the rest follow it.
            promptRenderer.render(fetchedStoryHolder, component.androidContext, "ENDED_LIVING_ROOM_STORY_CTA", videoId,
                    immutableList.size() <= 1 ? null : immutableList.subList(1, immutableList.size()),
                    VideoUtils.getActor(storyModelObject2, videoId, graphQLProfile), true,
                    GSTModelShape.readString((TreeModel) storyModelObject2, 17));
            handler.removeCallbacks(null);
            // The reset runs 500 ms later and is skipped if the component scope is null by then.
            handler.postDelayed(new EndedCtaLoadingResetRunnable(component), 500L);
        }
    }

    @Override
    public final void onEndedStateShown() {
        String str = this.storyId;
        if (str != null) {
            // Same guard as the loaded path: logging happens only with a story id.
            this.playlistController.logEvent(this.storyUrl, str, "ENDED_LIVING_ROOM_STORY_CTA", this.isAutoplay);
        }
        ComponentContext2 toggleLoadingStateUpdate = this.componentContext;
        // Unlike the loaded path, the update is pushed at once here, with the same scope check
        // EndedCtaLoadingResetRunnable uses.
        if (toggleLoadingStateUpdate.componentScope != null) {
            toggleLoadingStateUpdate.updateStateAsync(new StateUpdate(0), "updateState:LivingRoomEndedFeedCTAComponent.toggleLoadingState");
        }
    }
}
