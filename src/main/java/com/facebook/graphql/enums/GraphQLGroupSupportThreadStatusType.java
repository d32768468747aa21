package com.facebook.graphql.enums;

/**
 * GraphQL enum GroupSupportThreadStatusType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLGroupSupportThreadStatusType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
