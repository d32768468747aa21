package com.facebook.graphql.enums;

/**
 * GraphQL enum LocalFeedUnitDisplayStyle: no value is read by name yet; every value reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLLocalFeedUnitDisplayStyle {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
