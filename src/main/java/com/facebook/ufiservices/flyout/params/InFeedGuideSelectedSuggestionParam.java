package com.facebook.ufiservices.flyout.params;

/** The in-feed guide's suggestion a feedback screen was opened from (FeedbackParams.guideSuggestion); none of its values is read yet. */
public final class InFeedGuideSelectedSuggestionParam {
}
