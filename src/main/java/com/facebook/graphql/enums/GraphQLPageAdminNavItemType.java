package com.facebook.graphql.enums;

/**
 * GraphQL enum PageAdminNavItemType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLPageAdminNavItemType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
