/*
 * Static helpers that read GraphQL story models. They count a story's related items when at least
 * one of them is usable, and walk the chain of attached stories to the innermost root story. From
 * that root they take the first actor or the media. They classify a story's media as the video
 * kind, the other kind or no kind, reporting each failure to the given error reporter, and they
 * read an attachment's media id. getRootStory is the shared step under getActor, getMedia and
 * checkVideoStory.
 */
package app.feed;

import android.text.TextUtils;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class StoryUtils2 {
    /**
     * Returns the size of the whole related-item list once any single item qualifies, not the
     * count of qualifying items. For example, with 4 items where only the third has text and
     * action "SHARE", the result is 4. Missing feedback, missing related items, or no qualifying
     * item gives 0.
     */
    public static int countEngagements(GraphQLStory graphQLStory) {
        GraphQLFeedback feedback = graphQLStory.getFeedback();
        if (feedback == null || feedback.getRelatedItems() == null) {
            return 0;
        }
        ImmutableList items = feedback.getRelatedItems().getTreeList(93);
        boolean found = false;
        for (Object item : items) {
            // An item qualifies only when its nested tree models down to the content exist, the
            // content text is non-empty and the action type is supported.
            GQLTypeModelWTreeShape1S0000000 treeModel = ((GQLTypeModelWTreeShape1S0000000) item).getTreeModel(422);
            if (treeModel != null && treeModel.getTreeModel(14) != null && treeModel.getTreeModel(14).getContent() != null) {
                String text = treeModel.getTreeModel(14).getContent().getText();
                String actionType = StoryActionUtil.getActionType(treeModel);
                // An action is supported when its index is 0 or its type is one of the six names
                // listed.
                boolean supported = StoryActionUtil.getActionIndex(actionType) == 0 || actionType.equals("COMMENT") || actionType.equals("SHARE") || actionType.equals("MESSAGE") || actionType.equals("PAGE_FOLLOW") || actionType.equals("PAGE_LIKE") || actionType.equals("GROUP_MEMBER");
                if (text != null && !text.isEmpty() && supported) {
                    found = true;
                    break;
                }
            }
        }
        if (found) {
            return items.size();
        }
        return 0;
    }

    /**
     * Uses the root story, so for a chain of attached stories the actor comes from the innermost
     * one. Returns null when the root has no actors.
     */
    public static GraphQLActor getActor(GraphQLStory graphQLStory) {
        GraphQLStory rootStory = getRootStory(graphQLStory);
        if (rootStory == null || rootStory.getActors().isEmpty()) {
            return null;
        }
        return (GraphQLActor) rootStory.getActors().get(0);
    }

    public static GraphQLMedia getMedia(GraphQLStory graphQLStory) {
        // Guards null here because getRootStory rejects a null story.
        if (graphQLStory == null) {
            return null;
        }
        return StoryAttachments.getMediaFromStory(getRootStory(graphQLStory));
    }

    /**
     * Follows getAttachedStory links until reaching a story with none. A null argument throws
     * NullPointerException from the precondition check.
     */
    public static GraphQLStory getRootStory(GraphQLStory graphQLStory) {
        Preconditions.checkNotNull(graphQLStory);
        while (graphQLStory.getAttachedStory() != null) {
            graphQLStory = graphQLStory.getAttachedStory();
        }
        return graphQLStory;
    }

    /**
     * Each failure path reports exactly one message under the given category and section, then
     * ends at NO_KIND. Only media with a non-null type name goes on to be matched against the two
     * kinds.
     */
    public static Integer checkVideoStory(String category, GraphQLStory graphQLStory, String section, ErrorReporter2 errorReporter2) {
        GraphQLMedia graphQLMedia = null;
        if (graphQLStory == null) {
            errorReporter2.report(category, StringFormatUtil.formatStrLocaleSafe("Story is null in section %s", section));
        } else {
            GraphQLMedia media = getMedia(graphQLStory);
            if (media == null) {
                // Distinguishes a story with no attachments at all from one whose attachments
                // carry no media.
                if (graphQLStory.getAttachments().isEmpty()) {
                    errorReporter2.report(category, StringFormatUtil.formatStrLocaleSafe("Story %s has no attachments in section %s", graphQLStory.getId(), section));
                } else {
                    errorReporter2.report(category, StringFormatUtil.formatStrLocaleSafe("Story %s has no video in section %s", graphQLStory.getId(), section));
                }
            } else if (media.getTypeName() != null) {
                graphQLMedia = media;
            } else {
                errorReporter2.report(category, StringFormatUtil.formatStrLocaleSafe("Story %s has null media object type in section %s", graphQLStory.getId(), section));
            }
        }
        if (graphQLMedia != null) {
            // Type name expected for the video kind
            String videoTypeName;
            // The expected type name comes from the kind's int value: 1 gives
            // "GenericAttachmentMedia", 2 gives "Unknown", anything else gives "Video".
            switch (Constants.VIDEO_KIND.intValue()) {
                case 1:
                    videoTypeName = "GenericAttachmentMedia";
                    break;
                case 2:
                    videoTypeName = "Unknown";
                    break;
                default:
                    videoTypeName = "Video";
                    break;
            }
            if (videoTypeName.equals(graphQLMedia.getTypeName())) {
                // A video-kind match without an id still counts as a failure, so it is reported
                // and yields NO_KIND.
                if (graphQLMedia.getId() == null) {
                    errorReporter2.report(category, StringFormatUtil.formatStrLocaleSafe("Story %s has video object with null id in section %s", graphQLStory.getId(), section));
                    return Constants.NO_KIND;
                }
                return Constants.VIDEO_KIND;
            }
            // Type name expected for the other kind
            String otherTypeName;
            // The other kind is tried only after the video kind fails to match, using the same
            // value-to-name mapping. A media matching neither kind returns NO_KIND without a
            // report.
            switch (Constants.OTHER_KIND.intValue()) {
                case 1:
                    otherTypeName = "GenericAttachmentMedia";
                    break;
                case 2:
                    otherTypeName = "Unknown";
                    break;
                default:
                    otherTypeName = "Video";
                    break;
            }
            if (otherTypeName.equals(graphQLMedia.getTypeName())) {
                return Constants.OTHER_KIND;
            }
        }
        return Constants.NO_KIND;
    }

    public static String getAttachmentId(GraphQLStoryAttachment graphQLStoryAttachment) {
        // TextUtils.isEmpty treats both a null and an empty id as missing, so both return null.
        if (graphQLStoryAttachment.getMedia() == null || TextUtils.isEmpty(graphQLStoryAttachment.getMedia().getId())) {
            return null;
        }
        return graphQLStoryAttachment.getMedia().getId();
    }
}
