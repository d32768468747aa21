package com.facebook.graphql.enums;

/**
 * GraphQL enum GroupVisibility: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLGroupVisibility {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

  public static GraphQLGroupVisibility fromString(String str) {
    return EnumHelper.getValue(str, UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }
}
