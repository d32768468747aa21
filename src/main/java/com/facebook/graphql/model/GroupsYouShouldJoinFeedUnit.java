package com.facebook.graphql.model;

/** The groups-you-should-join unit's kind, as its model declares it. */
public interface GroupsYouShouldJoinFeedUnit extends FeedUnit {
}
