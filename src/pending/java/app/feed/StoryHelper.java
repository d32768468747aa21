/*
 * Static predicates and lookups that classify a story by its attachment list: video, media, typed,
 * playable-styled or linked-video attachments; single album, video or visual-poll stories; a video
 * attribute; and a summed poll vote count. Most methods walk story.AEu() in order and stop at the
 * first match. Style tests are delegated to AttachmentStyleChecker. getFirstAttachment,
 * hasSubattachments, hasUnflaggedVideoAttachment and hasPlayableAttachment treat a null story as
 * having nothing.
 */
package app.feed;

import android.net.Uri;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public class StoryHelper {
    /**
     * Searches the story itself when it has a video attachment, and otherwise the story from
     * ADi(). It returns ADT() from the first video attachment whose ADM() type name is Video, or 0
     * when nothing matches or ADi() is null.
     */
    public static int getFirstVideoAttribute(GraphQLStory story) {
        if (!hasPlayableAttachment(story)) {
            story = story.ADi();
        }
        if (story != null) {
            Iterator it = story.AEu().iterator();
            while (it.hasNext()) {
                GraphQLStoryAttachment storyAttachment = (GraphQLStoryAttachment) it.next();
                if (AttachmentStyleChecker.isVideoAttachment(storyAttachment) && storyAttachment.ADM() != null && "Video".equals(storyAttachment.ADM().getTypeName())) {
                    return storyAttachment.ADM().ADT();
                }
            }
        }
        return 0;
    }

    /**
     * Applies only to a story with exactly one visual-poll attachment and returns 0 otherwise. It
     * sums one value per option from that attachment. Example: options contributing 3, 0 and 5
     * give 8.
     */
    public static int getPollOptionVoteCount(GraphQLStory story) {
        int voteCount = 0;
        if (isSingleVisualPoll(story)) {
            Iterator it;
            GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) story.AEu().get(0);
            // A missing AKE() counts as an empty option list, so the sum stays 0.
            if (attachment.ADN().AKE() == null) {
                it = ImmutableList.of().iterator();
            } else {
                it = attachment.ADN().AKE().AFM(277).iterator();
            }
            while (it.hasNext()) {
                voteCount = voteCount + ((GQLTypeModelWTreeShape1S0000000) it.next()).AFK(723).ADN(45);
            }
        }
        return voteCount;
    }

    /**
     * A null story gives null; otherwise the result is whatever ListUtils.getFirst returns for the
     * attachment list.
     */
    public static GraphQLStoryAttachment getFirstAttachment(GraphQLStory story) {
        return story == null ? null : (GraphQLStoryAttachment) ListUtils.getFirst(story.AEu());
    }

    public static boolean hasVisualPollFlag(GraphQLStory story) {
        boolean z = false;
        if (!isSingleVisualPoll(story)) {
            return false;
        }
        GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) story.AEu().get(0);
        // True only when ADN() is present and its A0J test passes; a null ADN() leaves the result
        // false.
        if (!(attachment.ADN() == null || !attachment.ADN().A0J(-22267637, 1779))) {
            z = true;
        }
        return z;
    }

    public static boolean hasMediaAttachment(GraphQLStory story) {
        // Returns at the first attachment that AttachmentStyleChecker counts as media; an empty
        // list gives false.
        Iterator it = story.AEu().iterator();
        while (it.hasNext()) {
            if (AttachmentStyleChecker.isMediaAttachment((GraphQLStoryAttachment) it.next())) {
                return true;
            }
        }
        return false;
    }

    /**
     * True at the first attachment AttachmentStyleChecker treats as typed; no attachments gives
     * false.
     */
    public static boolean hasTypedAttachment(GraphQLStory story) {
        ImmutableList<GraphQLStoryAttachment> attachments = story.AEu();
        if (!attachments.isEmpty()) {
            for (GraphQLStoryAttachment attachment : attachments) {
                if (AttachmentStyleChecker.isTypedAttachment(attachment)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Checks top-level attachments only, while hasLinkedVideoSubattachment checks their
     * sub-attachments.
     */
    public static boolean hasLinkedVideoAttachment(GraphQLStory story) {
        Iterator it = story.AEu().iterator();
        while (it.hasNext()) {
            if (isLinkedVideoAttachment((GraphQLStoryAttachment) it.next())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks only at each attachment's sub-attachments from ADY(), not the attachments themselves,
     * and returns at the first linked video.
     */
    public static boolean hasLinkedVideoSubattachment(GraphQLStory story) {
        Iterator it = story.AEu().iterator();
        while (it.hasNext()) {
            ImmutableList<GraphQLStoryAttachment> subAttachments = ((GraphQLStoryAttachment) it.next()).ADY();
            if (!subAttachments.isEmpty()) {
                for (GraphQLStoryAttachment subAttachment : subAttachments) {
                    if (isLinkedVideoAttachment(subAttachment)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * True when some video attachment is not flagged, where flagged means ADM() is present and
     * both AF7() and AFA() are true. Example: one video with AF7 true and AFA false counts as
     * unflagged, so the result is true.
     */
    public static boolean hasUnflaggedVideoAttachment(GraphQLStory story) {
        if (story != null) {
            Iterator it = story.AEu().iterator();
            while (it.hasNext()) {
                GraphQLStoryAttachment storyAttachment = (GraphQLStoryAttachment) it.next();
                if (AttachmentStyleChecker.isVideoAttachment(storyAttachment)) {
                    boolean flagged = AttachmentStyleChecker.isVideoAttachment(storyAttachment) && storyAttachment.ADM() != null && storyAttachment.ADM().AF7() && storyAttachment.ADM().AFA();
                    if (!flagged) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * True when any top-level attachment passes AttachmentStyleChecker.isPlayableAttachment.
     */
    public static boolean hasStyledAttachment(GraphQLStory story) {
        ImmutableList<GraphQLStoryAttachment> attachments = story.AEu();
        if (!attachments.isEmpty()) {
            for (GraphQLStoryAttachment attachment : attachments) {
                if (AttachmentStyleChecker.isPlayableAttachment(attachment)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Requires exactly one attachment with the ALBUM style; zero or several give false.
     */
    public static boolean isSingleAlbum(GraphQLStory story) {
        ImmutableList<GraphQLStoryAttachment> attachments = story.AEu();
        return attachments.size() == 1 && AttachmentStyleChecker.hasStyle((GraphQLStoryAttachment) attachments.get(0), GraphQLStoryAttachmentStyle.ALBUM);
    }

    /**
     * Requires a video attachment, exactly one attachment in total, and that attachment styled
     * VIDEO. Example: one VIDEO-styled video attachment gives true; adding a second attachment
     * gives false.
     */
    public static boolean isSingleVideoStory(GraphQLStory story) {
        return hasPlayableAttachment(story) && !story.AEu().isEmpty() && story.AEu().size() <= 1 && AttachmentStyleChecker.hasStyle((GraphQLStoryAttachment) story.AEu().get(0), GraphQLStoryAttachmentStyle.VIDEO);
    }

    /**
     * Looks only at the first attachment: true when it has at least one sub-attachment, and false
     * when getFirstAttachment returns null.
     */
    public static boolean hasSubattachments(GraphQLStory story) {
        boolean z = false;
        GraphQLStoryAttachment attachment = getFirstAttachment(story);
        if (attachment != null) {
            z = !attachment.ADY().isEmpty();
        }
        return z;
    }

    /**
     * Tests isVideoAttachment on top-level attachments; a null story gives false.
     * getFirstVideoAttribute and isSingleVideoStory both depend on this result.
     */
    public static boolean hasPlayableAttachment(GraphQLStory story) {
        if (story != null) {
            Iterator it = story.AEu().iterator();
            while (it.hasNext()) {
                if (AttachmentStyleChecker.isVideoAttachment((GraphQLStoryAttachment) it.next())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Looks at one level of sub-attachments only; top-level attachments are not tested.
     */
    public static boolean hasNestedPlayableAttachment(GraphQLStory story) {
        Iterator it = story.AEu().iterator();
        while (it.hasNext()) {
            ImmutableList<GraphQLStoryAttachment> subAttachments = ((GraphQLStoryAttachment) it.next()).ADY();
            if (!subAttachments.isEmpty()) {
                for (GraphQLStoryAttachment a : subAttachments) {
                    if (AttachmentStyleChecker.isVideoAttachment(a)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Requires exactly one attachment styled VISUAL_POLL. The poll methods call this first, so
     * their get(0) always finds an element.
     */
    public static boolean isSingleVisualPoll(GraphQLStory story) {
        ImmutableList<GraphQLStoryAttachment> firstAttachment = story.AEu();
        return firstAttachment.size() == 1 && AttachmentStyleChecker.hasStyle((GraphQLStoryAttachment) firstAttachment.get(0), GraphQLStoryAttachmentStyle.VISUAL_POLL);
    }

    public static boolean isLinkedVideoAttachment(GraphQLStoryAttachment attachment) {
        // A null attachment, a null ADM() or a null AEo() gives false before any parsing.
        if (attachment == null || attachment.ADM() == null || attachment.ADM().AEo() == null) {
            return false;
        }
        Uri videoUri = Uri.parse(attachment.ADM().AEo());
        // The AEo() string must parse to a file or content Uri, and the attachment must also be a
        // video or styled INSPIRATION_VIDEO.
        return (ImageUriFactory.isFileUri(videoUri) || ImageUriFactory.isContentUri(videoUri)) && (AttachmentStyleChecker.isVideoAttachment(attachment) || AttachmentStyleChecker.hasStyle(attachment, GraphQLStoryAttachmentStyle.INSPIRATION_VIDEO));
    }
}
