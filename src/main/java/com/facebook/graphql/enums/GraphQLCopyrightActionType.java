package com.facebook.graphql.enums;

/**
 * GraphQL enum CopyrightActionType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLCopyrightActionType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  BLOCK,
  MUTE,
  UNMUTE;
}
