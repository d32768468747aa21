package com.facebook.graphql.enums;

/**
 * GraphQL enum FeedStoryCategory: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLFeedStoryCategory {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  END_OF_FEED_CONTENT,
  ENGAGEMENT,
  FB_SHORTS,
  FB_STORIES,
  FB_STORIES_ENGAGEMENT,
  FIXED_POSITION,
  HIGH_VALUE_PROMOTION,
  ORGANIC,
  PROMOTION,
  SHOWCASE,
  SPONSORED,
  UNKNOWN;

  public static GraphQLFeedStoryCategory fromString(String str) {
    return EnumHelper.getValue(str, UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }
}
