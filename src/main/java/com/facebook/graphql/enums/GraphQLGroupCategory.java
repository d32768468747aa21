package com.facebook.graphql.enums;

/**
 * GraphQL enum GroupCategory: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLGroupCategory {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  COLLEGE;
}
