package com.facebook.graphql.enums;

/**
 * GraphQL enum GroupAdminType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLGroupAdminType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  ADMIN,
  MODERATOR,
  NONE;
}
