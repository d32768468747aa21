package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;

/** A feed unit that offers negative-feedback actions (hide, snooze, report...). */
public interface NegativeFeedbackActionsUnit extends FeedUnit {
    GraphQLNegativeFeedbackActionType getNegativeFeedbackActionType();

    String getLocalLastNegativeFeedbackActionType();
}
