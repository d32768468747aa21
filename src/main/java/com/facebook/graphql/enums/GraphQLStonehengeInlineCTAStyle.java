package com.facebook.graphql.enums;

/**
 * GraphQL enum StonehengeInlineCTAStyle: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLStonehengeInlineCTAStyle {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
