package app.feed;

import com.facebook.graphql.enums.GraphQLOverlayPollType;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.google.common.collect.ImmutableList;

/**
 * Reads the links of a story whose attachment targets a node with action links of its own (as a
 * poll does with its options): such a story opens the link of its target rather than the
 * attachment's.
 */
public final class InlineSoundToggleVideoListener {
    public final InjectorContext injector;
    public final GatekeeperStore mobileConfig;

    public InlineSoundToggleVideoListener(InjectorContext injector) {
        this.injector = injector;
        this.mobileConfig = GatekeeperProvider.get(injector);
    }

    /** The poll over the story's video (its main attachment's media's overlay_poll); null when it has none. */
    public static GQLTypeModelWTreeShape1S0000000 getPoll(StoryHolder storyHolder) {
        GraphQLStory story = AttachmentConverter.getStory(storyHolder);
        GraphQLStoryAttachment attachment = story == null ? null : MediaHelper.getFirstAttachment(story);
        GraphQLMedia media = attachment == null ? null : attachment.getMedia();
        return media == null ? null : media.getTreeValue("overlay_poll".hashCode(), GQLTypeModelWTreeShape1S0000000.class);
    }

    public boolean hasPoll(StoryHolder storyHolder) {
        return getPoll(storyHolder) != null;
    }

    /** A poll of a known kind. */
    public boolean isValidPoll(GQLTypeModelWTreeShape1S0000000 poll) {
        return poll != null && poll.getPollType() != GraphQLOverlayPollType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

    /** The viewer's vote on the poll (viewer_vote); null before the viewer voted. */
    public static GQLTypeModelWTreeShape1S0000000 getVoteResult(GQLTypeModelWTreeShape1S0000000 poll) {
        return poll == null ? null : poll.getTreeValue("viewer_vote".hashCode(), GQLTypeModelWTreeShape1S0000000.class);
    }

    /** The viewer chose an option of the story's poll, so the story opens that option's link. */
    public static boolean isPollOption(StoryHolder storyHolder) {
        return getVoteResult(getPoll(storyHolder)) != null;
    }

    /** The link of the option the viewer chose; null without a vote. */
    public static GraphQLStoryActionLink getPollActionLink(StoryHolder storyHolder) {
        GQLTypeModelWTreeShape1S0000000 vote = getVoteResult(getPoll(storyHolder));
        return vote == null ? null : vote.getTreeValue("action_link".hashCode(), GraphQLStoryActionLink.class);
    }

    /** The ad data of the story (sponsored_data); null for a story that is no ad. */
    public static GQLTypeModelWTreeShape1S0000000 getAd(StoryHolder storyHolder) {
        GraphQLStory story = AttachmentConverter.getStory(storyHolder);
        return story == null ? null : story.getTreeValue("sponsored_data".hashCode(), GQLTypeModelWTreeShape1S0000000.class);
    }

    /** The poll shows in the video's chin (below it) in place of over it. */
    public boolean isChinDesign() {
        return this.mobileConfig.getBoolean(288145060929141L);
    }

    private static ImmutableList<GraphQLStoryActionLink> targetLinks(GraphQLNode target) {
        return target == null ? null : target.getObjectList(1843998832, GraphQLStoryActionLink.class, GraphQLStoryActionLink.TYPE_TAG, 0);
    }

    /** The story's main attachment targets a node that carries action links. */
    public boolean isInlineSoundEligible(StoryHolder storyHolder) {
        GraphQLStory story = AttachmentConverter.getStory(storyHolder);
        GraphQLStoryAttachment attachment = story == null ? null : MediaHelper.getFirstAttachment(story);
        ImmutableList<GraphQLStoryActionLink> links = attachment == null ? null : targetLinks(attachment.getNode());
        return links != null && !links.isEmpty();
    }

    /** The target's LinkOpenActionLink, else the attachment's own. */
    public static GraphQLStoryActionLink findLinkInTree(GraphQLStoryAttachment attachment, GraphQLNode target) {
        GraphQLStoryActionLink link = ActionLinks.findActionLinkByType(targetLinks(target), "LinkOpenActionLink");
        return link != null ? link : ActionLinks.findAttachmentActionLink(attachment, "LinkOpenActionLink");
    }
}
