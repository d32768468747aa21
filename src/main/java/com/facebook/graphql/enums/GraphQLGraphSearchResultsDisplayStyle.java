package com.facebook.graphql.enums;

/**
 * GraphQL enum GraphSearchResultsDisplayStyle: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLGraphSearchResultsDisplayStyle {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
