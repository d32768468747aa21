package com.facebook.graphql.enums;

/**
 * GraphQL enum SaveSurface: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLSaveSurface {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

  public static GraphQLSaveSurface fromString(String str) {
    return EnumHelper.getValue(str, UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }
}
