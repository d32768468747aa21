package com.facebook.graphql.enums;

/**
 * GraphQL enum GroupSupportThreadVersionType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLGroupSupportThreadVersionType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
