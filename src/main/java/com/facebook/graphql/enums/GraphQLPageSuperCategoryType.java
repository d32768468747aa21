package com.facebook.graphql.enums;

/**
 * GraphQL enum PageSuperCategoryType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLPageSuperCategoryType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
