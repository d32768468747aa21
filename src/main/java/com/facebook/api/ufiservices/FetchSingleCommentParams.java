package com.facebook.api.ufiservices;

/** The one comment a feedback screen is opened on (FeedbackParams.singleCommentParams); none of its values is read yet. */
public final class FetchSingleCommentParams {
}
