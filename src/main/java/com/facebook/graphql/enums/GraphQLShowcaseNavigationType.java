package com.facebook.graphql.enums;

/**
 * GraphQL enum ShowcaseNavigationType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLShowcaseNavigationType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
