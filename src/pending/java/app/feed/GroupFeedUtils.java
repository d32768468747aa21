/*
 * Static checks over group-feed GraphQL models. One check turns a story's first attachment into a
 * numeric media code, and one requires a chain of nested fields to be present. Two more compare
 * the stories that two models return from AFB(10), by feedback fields or by message text.
 * hasDisplayableStory builds on getStoryMediaType and rejects codes 4 and 3.
 */
package app.feed;

import android.text.TextUtils;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLGroupsTopGYSJUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

public final class GroupFeedUtils {
    /**
     * Returns 4 for no story, 2 for no attachment, 0 for a photo, 1 for a video, and 3 for an
     * album or any other attachment.
     */
    public static int getStoryMediaType(StoryHolder holderStory) {
        GraphQLStory story = (GraphQLStory) holderStory.story;
        if (story == null) {
            return 4;
        }
        GraphQLStoryAttachment storyAttachment = MediaHelper.getFirstAttachment(story);
        if (storyAttachment == null) {
            return 2;
        }
        // Album style is tested first, so an album of photos yields 3, not 0.
        if (!AttachmentChecker.hasStyle(storyAttachment, GraphQLStoryAttachmentStyle.ALBUM)) {
            if (AttachmentChecker.isPhoto(storyAttachment)) {
                return 0;
            }
            if (AttachmentChecker.isVideo(storyAttachment)) {
                return 1;
            }
        }
        return 3;
    }

    /**
     * True only when every value in the chain is non-null and AFO(656) is false; short-circuiting
     * means each getter runs only on a non-null parent.
     */
    public static boolean isValidUnit(GraphQLGroupsTopGYSJUnit gYSJModel) {
        return (gYSJModel == null || gYSJModel.ADQ() == null || gYSJModel.ADQ().AFN(491) == null || gYSJModel.ADQ().AFO(656) || gYSJModel.ADO() == null || gYSJModel.ADO().B4S() == null || gYSJModel.ADQ().ADw() == null) ? false : true;
    }

    public static boolean hasDisplayableStory(GQLTypeModelWTreeShape1S0000000 discoverGroupModel) {
        if (discoverGroupModel == null) {
            return false;
        }
        GraphQLStory story = discoverGroupModel.AFB(10);
        // A story passes only with non-empty AFA() text and a media code of 0, 1 or 2.
        if (story == null || TextUtils.isEmpty(story.AFA()) || getStoryMediaType(StoryHolder.of(story)) == 4 || getStoryMediaType(StoryHolder.of(story)) == 3) {
            return false;
        }
        return true;
    }

    /**
     * Two missing feedbacks count as equal; a feedback present on only one side makes the result
     * false.
     */
    public static boolean isSameFeedback(GQLTypeModelWTreeShape1S0000000 firstGroupModel, GQLTypeModelWTreeShape1S0000000 secondGroupModel) {
        GraphQLFeedback secondFeedback = null;
        GraphQLFeedback firstFeedback = firstGroupModel.AFB(10) == null ? null : firstGroupModel.AFB(10).ADb();
        if (secondGroupModel.AFB(10) != null) {
            secondFeedback = secondGroupModel.AFB(10).ADb();
        }
        if (firstFeedback == null) {
            return secondFeedback == null;
        } else {
            if (secondFeedback == null) {
                return false;
            }
            // ADO() is compared only when both ADp() values are present; two null ADp() values
            // count as a match, and the same holds for ADt().
            boolean same = (firstFeedback.ADp() == null ? secondFeedback.ADp() == null : secondFeedback.ADp() != null && firstFeedback.ADp().ADN(45) == secondFeedback.ADp().ADN(45) && firstFeedback.ADO() == secondFeedback.ADO()) && (firstFeedback.ADt() == null ? secondFeedback.ADt() == null : secondFeedback.ADt() != null && firstFeedback.ADt().ADN(271) == secondFeedback.ADt().ADN(271));
            return same;
        }
    }

    public static boolean isSameStoryMessage(GQLTypeModelWTreeShape1S0000000 firstGroupModel, GQLTypeModelWTreeShape1S0000000 secondGroupModel) {
        String firstMessage = firstGroupModel.AFB(10) == null ? null : firstGroupModel.AFB(10).AFA();
        String secondMessage = secondGroupModel.AFB(10) == null ? null : secondGroupModel.AFB(10).AFA();
        // A missing story counts as a null message, so two models without stories match.
        return firstMessage == null ? secondMessage == null : secondMessage != null && firstMessage.equals(secondMessage);
    }
}
