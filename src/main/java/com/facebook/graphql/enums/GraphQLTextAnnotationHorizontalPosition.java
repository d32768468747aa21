package com.facebook.graphql.enums;

/**
 * GraphQL enum TextAnnotationHorizontalPosition: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLTextAnnotationHorizontalPosition {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
