package app.feed;

import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.collect.ImmutableList;

/**
 * Reads the links of a story whose attachment targets a node with action links of its own (as a
 * poll does with its options): such a story opens the link of its target rather than the
 * attachment's.
 */
public final class InlineSoundToggleVideoListener {
    public final InjectorContext injector;

    public InlineSoundToggleVideoListener(InjectorContext injector) {
        this.injector = injector;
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
