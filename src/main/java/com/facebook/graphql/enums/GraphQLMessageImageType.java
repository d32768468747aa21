package com.facebook.graphql.enums;

/**
 * GraphQL enum MessageImageType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLMessageImageType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
