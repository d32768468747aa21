package com.facebook.graphql.enums;

/**
 * GraphQL enum CallToActionTypes: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLCallToActionTypes {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
