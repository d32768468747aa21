package com.facebook.graphql.enums;

/**
 * GraphQL enum BusinessPresenceTypeEnum: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLBusinessPresenceTypeEnum {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
