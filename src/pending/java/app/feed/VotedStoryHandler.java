/*
 * Receives a refetched story and, once that story carries a viewer vote, pushes it back to the
 * poll component. It holds the stored story, props and context of the layout pass that registered
 * it. It logs the status change and tells the inline attachment logger the poll is voted. Under a
 * flag it posts a feed-unit event, and it requests a VideoAdsPollComponent state update.
 */
package app.feed;

import com.facebook.controller.mutation.util.FeedStoryMutator;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

public final class VotedStoryHandler implements StoryFetchCallback {
    /**
     * initialProps is the component's stored state story at registration and feeds the equality
     * check and the mutation; currentProps is its story prop and is used only for logging.
     */
    public final StoryHolder initialProps;
    public final InlineSoundToggleVideoListener pollHelper;
    public final FeedStoryMutator storyMutator;
    public final PlayerType playerType;
    public final PollEventLogger pollLogger;
    public final VideoPlayerApi playbackContext;
    public final StoryHolder currentProps;
    public final AttachmentLogger inlineController;
    public final String targetId;
    public final EventBus6 eventBus;
    public final ComponentContext2 componentContext;

    public VotedStoryHandler(StoryHolder storyHolder, InlineSoundToggleVideoListener inlineSoundToggleVideoListener, FeedStoryMutator feedStoryMutator, PlayerType playerType2, PollEventLogger pollEventLogger, VideoPlayerApi videoPlayerApi, StoryHolder storyHolder2, AttachmentLogger inlineControllerListener, String str, EventBus6 eventBus2, ComponentContext2 componentContext2) {
        this.initialProps = storyHolder;
        this.pollHelper = inlineSoundToggleVideoListener;
        this.storyMutator = feedStoryMutator;
        this.playerType = playerType2;
        this.pollLogger = pollEventLogger;
        this.playbackContext = videoPlayerApi;
        this.currentProps = storyHolder2;
        this.inlineController = inlineControllerListener;
        this.targetId = str;
        this.eventBus = eventBus2;
        this.componentContext = componentContext2;
    }

    @Override
    public final void onStoryFetched(GraphQLStory graphQLStory) {
        // A null result, or one equal to the story already held, means nothing changed, so the
        // handler stops.
        if (graphQLStory != null && !graphQLStory.equals(this.initialProps.story)) {
            GraphQLStoryAttachment attachment = MediaHelper.getFirstAttachment(graphQLStory);
            // Only a fetched story whose first attachment's target has a viewer vote is applied; a
            // missing attachment counts as no vote.
            if (InlineSoundToggleVideoListener.getViewerVote(attachment == null ? null : attachment.getTargetTree()) != null) {
                StoryHolder storyHolder = StoryHolder.fromStory(graphQLStory);
                // With this flag off, the fetched story is merged into the existing parent
                // hierarchy; with it on, the standalone holder built above is used.
                if (!this.pollHelper.config.getBoolean(2306131008245800009L)) {
                    storyHolder = this.storyMutator.mutateParentStoryHierarchy(graphQLStory, this.initialProps);
                }
                GQLTypeModelWTreeShape1S0000000 pollResults = InlineSoundToggleVideoListener.getPollResults(storyHolder);
                if (pollResults != null) {
                    pollResults.getStringValue(23);
                }
                storyHolder.hashCode();
                InlineSoundToggleVideoListener.hasVoted(storyHolder);
                this.pollLogger.logEvent(true, MutationResult.UPDATE_STATUS_TO_VOTED, this.playbackContext, this.currentProps);
                if (InlineSoundToggleVideoListener.isInlinePlayerType(this.playerType)) {
                    // The inline controller learns that the poll is voted, using the poll id
                    // captured at registration.
                    this.inlineController.updatePollStatus(this.targetId, true);
                }
                if (this.pollHelper.config.getBoolean(2306131008247438421L)) {
                    this.eventBus.post(new FeedUnitEvent((FeedUnit) storyHolder.story));
                }
                ComponentContext2 context = this.componentContext;
                // The state update is sent only while the context still has a component scope, and
                // it carries the new story holder for VideoAdsPollComponent's stored story.
                if (context.componentScope != null) {
                    context.updateState(new StateUpdate(0, storyHolder), "updateState:VideoAdsPollComponent.updateStoryPropsState");
                }
            }
        }
    }
}
