package com.facebook.graphql.enums;

/**
 * GraphQL enum MultiwayCallStateEnum: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLMultiwayCallStateEnum {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
