package com.facebook.graphql.enums;

/**
 * GraphQL enum TimelineCoverVideoType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLTimelineCoverVideoType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
