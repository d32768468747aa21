package com.facebook.graphql.enums;

/**
 * GraphQL enum AFXPresentationStyles: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLAFXPresentationStyles {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
