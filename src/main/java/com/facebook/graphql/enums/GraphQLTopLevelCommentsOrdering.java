package com.facebook.graphql.enums;

/**
 * GraphQL enum TopLevelCommentsOrdering: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLTopLevelCommentsOrdering {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
