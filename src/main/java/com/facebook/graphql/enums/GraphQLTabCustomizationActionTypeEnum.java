package com.facebook.graphql.enums;

/**
 * GraphQL enum TabCustomizationActionTypeEnum: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLTabCustomizationActionTypeEnum {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  EDIT_SHORTCUT_BAR,
  ADD_SHORTCUT;

  public static GraphQLTabCustomizationActionTypeEnum fromString(String str) {
    return EnumHelper.getValue(str, UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }
}
