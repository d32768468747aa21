package com.facebook.graphql.enums;

/**
 * GraphQL enum PlaceType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLPlaceType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
