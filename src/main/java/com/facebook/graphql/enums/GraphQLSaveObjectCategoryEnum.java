package com.facebook.graphql.enums;

/**
 * GraphQL enum SaveObjectCategoryEnum: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLSaveObjectCategoryEnum {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
