package com.facebook.graphql.enums;

/**
 * GraphQL enum LivingRoomVideoValidation: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLLivingRoomVideoValidation {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
