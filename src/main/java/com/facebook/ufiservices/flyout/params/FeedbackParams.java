/*
 * Holds a final snapshot of a feedback screen's inputs, copied field by field from a
 * FeedbackState3 builder; its only logic is two fallback getters and the derived targetId.
 * Parcelling does not flatten the fields: writeToParcel hands the whole object to BundleUtil, and
 * the parcel constructor reads that object back, rebuilds a builder from it through
 * FeedbackState3.fromParams and copies that builder again.
 */
package com.facebook.ufiservices.flyout.params;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.BundleUtil;
import app.feed.FeedbackOrder;
import app.feed.FeedbackState3;
import app.feed.StoryHolder;

import com.facebook.api.ufiservices.FetchSingleCommentParams;
import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.graphql.enums.GraphQLTopLevelCommentsOrdering;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.redex.PCreatorEBaseShape13S0000000_13;
import com.facebook.tagging.model.TaggingProfile;
import com.google.common.collect.ImmutableList;

/**
 * What a feedback (comments) screen shows: the feedback, the story it belongs to, the comment it
 * opens on, its order and logging. Built from a FeedbackState3; FeedbackState3.fromParams reads it
 * back. It holds models, so a parcel carries it by a handle that reads back in this process.
 */
public final class FeedbackParams implements Parcelable {
    public final GraphQLFeedback feedback;
    public final GraphQLFeedback parentFeedback;
    public final GraphQLComment comment;
    public final GraphQLComment parentComment;
    public final FetchSingleCommentParams singleCommentParams;
    public final FeedbackFragmentConfigParams fragmentConfig;
    public final InFeedGuideSelectedSuggestionParam guideSuggestion;
    public final FeedbackLoggingParams loggingParams;
    public final FeedbackOrder entryPoint;
    public final StoryHolder sourceInfo;
    public final TaggingProfile taggingProfile;
    public final GraphQLTopLevelCommentsOrdering ordering;
    public final GraphQLTopLevelCommentsOrdering secondaryOrdering;
    public final GraphQLTopLevelCommentsOrdering tertiaryOrdering;
    /**
     * The builder's raw list itself; an ImmutableList cannot be changed through this reference.
     */
    public final ImmutableList attachedItems;
    public final String feedbackId;
    public final String legacyId;
    public final String cacheKey;
    public final String viewerId;
    public final String contextId;
    public final String targetType;
    /**
     * Boxed so it can be null, which it is whenever targetType is null.
     */
    public final Long targetId;
    public final String pageSource;
    public final String sourceId;
    public final String nodeId;
    public final String contextToken;
    public final String trackingToken;
    public final String sessionId;
    public final String storyId;
    public final String referrer;
    public final int sortMode;
    public final int commentCount;
    public final int maxResults;
    public final int offset;
    public final boolean isFlyout;
    public final boolean isPinned;
    public final boolean isTagged;
    public final boolean isInline;
    public final boolean isHighlighted;
    public final boolean isReplyEnabled;
    public final boolean isEditableFlag;
    public final boolean isReadOnlyFlag;
    public final boolean isTaggedFlag;
    public final boolean isFlyoutShown;
    /** Whether the viewer may comment (ActorNameUtils.checkFeedback). */
    public final boolean feedbackChecked;
    public final boolean storyFieldMissing;
    public final boolean sponsored;
    /** The screen opens with the comment keyboard up. */
    public final boolean showKeyboard;

    /** The builder's fields, under the names FeedbackState3.fromParams reads them back from. */
    public FeedbackParams(FeedbackState3 builder) {
        // Copies references, not contents: models and lists are the builder's own objects, shared
        // with it.
        feedback = builder.feedback;
        parentFeedback = builder.parentFeedback;
        comment = builder.comment;
        parentComment = builder.parentComment;
        singleCommentParams = builder.singleCommentParams;
        fragmentConfig = builder.fragmentConfig;
        guideSuggestion = builder.guideSuggestion;
        loggingParams = builder.loggingParams;
        entryPoint = builder.entryPoint;
        sourceInfo = builder.sourceInfo;
        taggingProfile = builder.taggingProfile;
        ordering = builder.ordering;
        secondaryOrdering = builder.secondaryOrdering;
        tertiaryOrdering = builder.tertiaryOrdering;
        attachedItems = builder.attachedItems;
        feedbackId = builder.feedbackId;
        legacyId = builder.legacyId;
        cacheKey = builder.cacheKey;
        viewerId = builder.viewerId;
        contextId = builder.contextId;
        targetType = builder.targetTypeName;
        // targetId is kept only with a type: with targetTypeName null it is null whatever the
        // builder holds, e.g. type null and id 5 gives targetId null.
        targetId = builder.targetTypeName == null ? null : builder.targetId;
        pageSource = builder.pageSource;
        sourceId = builder.sourceId;
        nodeId = builder.nodeId;
        contextToken = builder.contextToken;
        trackingToken = builder.trackingToken;
        sessionId = builder.sessionId;
        storyId = builder.storyId;
        referrer = builder.referrer;
        sortMode = builder.sortMode;
        commentCount = builder.commentCount;
        maxResults = builder.maxResults;
        offset = builder.offset;
        // From here several flags take a builder field of another name: isFlyout from
        // isSingleComment, isPinned from isLiked, isTagged from isPinned, isReplyEnabled from
        // isFlyout; read them by this pairing, not by name.
        isFlyout = builder.isSingleComment;
        isPinned = builder.isLiked;
        isTagged = builder.isPinned;
        isInline = builder.isInline;
        isHighlighted = builder.isHighlighted;
        isReplyEnabled = builder.isFlyout;
        isEditableFlag = builder.isEditable;
        isReadOnlyFlag = builder.isReadOnly;
        isTaggedFlag = builder.isTagged;
        isFlyoutShown = builder.isFlyoutShown;
        feedbackChecked = builder.feedbackChecked;
        storyFieldMissing = builder.storyFieldMissing;
        sponsored = builder.sponsored;
        showKeyboard = builder.showKeyboard;
    }

    /** The legacy post id given, else the feedback's own. */
    public String getLegacyId() {
        // legacyId wins when set; with it null, a null feedback gives null and otherwise the
        // feedback's legacy API post id, e.g. legacyId null and a feedback present gives that post
        // id.
        return legacyId != null || feedback == null ? legacyId : feedback.getLegacyApiPostId();
    }

    /** The cache key given, else the feedback's id. */
    public String getCacheKey() {
        // Null only when both cacheKey and feedbackId are null.
        return cacheKey != null ? cacheKey : feedbackId;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes no field directly; the parcel's layout is whatever BundleUtil.writeModel puts
        // there, and the parcel constructor undoes it with readModel.
        BundleUtil.writeModel(out, this);
    }

    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(86);

    /** Creator 13's case 86: the handle written by writeToParcel, read back in this process. */
    public FeedbackParams(Parcel in) {
        // Three steps: readModel returns the written FeedbackParams, fromParams turns it into a
        // builder, and the main constructor copies that builder, so the result is a new object,
        // not the one written.
        this(FeedbackState3.fromParams((FeedbackParams) BundleUtil.readModel(in)));
    }
}
