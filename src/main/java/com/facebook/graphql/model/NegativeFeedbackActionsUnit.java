package com.facebook.graphql.model;

/** A feed unit that offers negative-feedback actions (hide, snooze, report...). */
public interface NegativeFeedbackActionsUnit extends FeedUnit {
}
