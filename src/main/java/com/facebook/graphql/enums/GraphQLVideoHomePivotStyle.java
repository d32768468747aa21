package com.facebook.graphql.enums;

/**
 * GraphQL enum VideoHomePivotStyle: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLVideoHomePivotStyle {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
