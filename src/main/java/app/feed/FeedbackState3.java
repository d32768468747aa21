/*
 * A mutable holder for the settings of a comment or feedback view. fromParams builds one by
 * copying values from a FeedbackParams. The target type and id are set only through setTarget,
 * which ignores incomplete input. feedbackId, feedbackChecked, storyFieldMissing, sponsored and
 * showKeyboard are not set by fromParams, so they keep their defaults unless other code sets them.
 */
package app.feed;

import com.facebook.api.ufiservices.FetchSingleCommentParams;
import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.graphql.enums.GraphQLTopLevelCommentsOrdering;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.tagging.model.TaggingProfile;
import com.facebook.ufiservices.flyout.params.FeedbackFragmentConfigParams;
import com.facebook.ufiservices.flyout.params.FeedbackParams;
import com.facebook.ufiservices.flyout.params.InFeedGuideSelectedSuggestionParam;
import com.google.common.collect.ImmutableList;

public final class FeedbackState3 {
    public int sortMode;
    /**
     * Stays 0 unless setTarget receives a non-null type and a non-zero id.
     */
    public long targetId;
    public FetchSingleCommentParams singleCommentParams;
    public FeedbackLoggingParams loggingParams;
    public FeedbackOrder entryPoint;
    public StoryHolder sourceInfo;
    public GraphQLTopLevelCommentsOrdering ordering;
    public GraphQLTopLevelCommentsOrdering secondaryOrdering;
    public GraphQLTopLevelCommentsOrdering tertiaryOrdering;
    public GraphQLComment comment;
    public GraphQLComment parentComment;
    public GraphQLFeedback feedback;
    public GraphQLFeedback parentFeedback;
    public TaggingProfile taggingProfile;
    public FeedbackFragmentConfigParams fragmentConfig;
    public InFeedGuideSelectedSuggestionParam guideSuggestion;
    public ImmutableList attachedItems;
    public String referrer;
    public String sessionId;
    public String storyId;
    public String legacyId;
    public String sourceId;
    public String pageSource;
    public String viewerId;
    public String cacheKey;
    public String trackingToken;
    public String contextToken;
    public String nodeId;
    /**
     * Set only together with targetId in setTarget, so it is null whenever targetId is still 0.
     */
    public String targetTypeName;
    public String contextId;
    public boolean isInline;
    public boolean isFlyout;
    public boolean isReadOnly;
    public boolean isSingleComment;
    public boolean isHighlighted;
    public boolean isTagged;
    public boolean isLiked;
    public boolean isPinned;
    public boolean isEditable;
    /** Set by the social player's feedback tray (SocialPlayerFeedbackFragment) as it builds the params. */
    public String feedbackId;
    public boolean feedbackChecked;
    public boolean storyFieldMissing;
    public boolean sponsored;
    public boolean showKeyboard;
    /**
     * Defaults to -1, which fromParams overwrites with the params' count.
     */
    public int commentCount = -1;
    public boolean isFlyoutShown = false;
    /**
     * maxResults and offset both default to -1 and are replaced by the params' values in
     * fromParams.
     */
    public int maxResults = -1;
    public int offset = -1;

    /**
     * Copies each value across one by one, so a field added to FeedbackParams is not carried over
     * until a line is added here. legacyId and cacheKey come from getters on the params rather
     * than from fields.
     */
    public static FeedbackState3 fromParams(FeedbackParams feedbackParams) {
        FeedbackState3 feedbackState3 = new FeedbackState3();
        feedbackState3.feedback = feedbackParams.feedback;
        feedbackState3.singleCommentParams = feedbackParams.singleCommentParams;
        feedbackState3.fragmentConfig = feedbackParams.fragmentConfig;
        feedbackState3.comment = feedbackParams.comment;
        feedbackState3.parentComment = feedbackParams.parentComment;
        feedbackState3.legacyId = feedbackParams.getLegacyId();
        feedbackState3.viewerId = feedbackParams.viewerId;
        feedbackState3.contextId = feedbackParams.contextId;
        feedbackState3.cacheKey = feedbackParams.getCacheKey();
        feedbackState3.parentFeedback = feedbackParams.parentFeedback;
        feedbackState3.loggingParams = feedbackParams.loggingParams;
        feedbackState3.isSingleComment = feedbackParams.isFlyout;
        feedbackState3.isLiked = feedbackParams.isPinned;
        feedbackState3.isPinned = feedbackParams.isTagged;
        // Goes through setTarget, so a missing type or an id of null or 0 leaves targetId at 0 and
        // targetTypeName null.
        feedbackState3.setTarget(feedbackParams.targetType, feedbackParams.targetId);
        feedbackState3.pageSource = feedbackParams.pageSource;
        feedbackState3.sourceId = feedbackParams.sourceId;
        feedbackState3.entryPoint = feedbackParams.entryPoint;
        feedbackState3.isInline = feedbackParams.isInline;
        feedbackState3.isHighlighted = feedbackParams.isHighlighted;
        feedbackState3.isFlyout = feedbackParams.isReplyEnabled;
        feedbackState3.sourceInfo = feedbackParams.sourceInfo;
        feedbackState3.nodeId = feedbackParams.nodeId;
        feedbackState3.contextToken = feedbackParams.contextToken;
        feedbackState3.trackingToken = feedbackParams.trackingToken;
        feedbackState3.sortMode = feedbackParams.sortMode;
        feedbackState3.sessionId = feedbackParams.sessionId;
        feedbackState3.commentCount = feedbackParams.commentCount;
        feedbackState3.isEditable = feedbackParams.isEditableFlag;
        feedbackState3.taggingProfile = feedbackParams.taggingProfile;
        feedbackState3.tertiaryOrdering = feedbackParams.tertiaryOrdering;
        feedbackState3.secondaryOrdering = feedbackParams.secondaryOrdering;
        feedbackState3.guideSuggestion = feedbackParams.guideSuggestion;
        feedbackState3.isReadOnly = feedbackParams.isReadOnlyFlag;
        feedbackState3.isFlyoutShown = feedbackParams.isFlyoutShown;
        feedbackState3.maxResults = feedbackParams.maxResults;
        feedbackState3.offset = feedbackParams.offset;
        feedbackState3.ordering = feedbackParams.ordering;
        feedbackState3.isTagged = feedbackParams.isTaggedFlag;
        feedbackState3.storyId = feedbackParams.storyId;
        feedbackState3.attachedItems = feedbackParams.attachedItems;
        feedbackState3.referrer = feedbackParams.referrer;
        return feedbackState3;
    }

    /**
     * Applies both values or neither. For example, ("Page", 42L) sets both fields, while ("Page",
     * 0L) or (null, 42L) leaves them untouched.
     */
    public final void setTarget(String str, Long l) {
        if (str != null && l != null && l.longValue() != 0) {
            this.targetId = l.longValue();
            this.targetTypeName = str;
        }
    }
}
