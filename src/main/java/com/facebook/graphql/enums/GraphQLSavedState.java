package com.facebook.graphql.enums;

/**
 * GraphQL enum SavedState: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLSavedState {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  NOT_SAVABLE,
  SAVED;
}
