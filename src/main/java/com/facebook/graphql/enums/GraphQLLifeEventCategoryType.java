package com.facebook.graphql.enums;

/**
 * GraphQL enum LifeEventCategoryType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLLifeEventCategoryType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
