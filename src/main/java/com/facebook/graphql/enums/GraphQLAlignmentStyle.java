package com.facebook.graphql.enums;

/**
 * GraphQL enum AlignmentStyle: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLAlignmentStyle {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
