package com.facebook.graphql.enums;

/**
 * GraphQL enum TextAnnotationVerticalPosition: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLTextAnnotationVerticalPosition {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
