package com.facebook.graphql.enums;

/**
 * GraphQL enum GroupMemberActivityType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLGroupMemberActivityType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
