package com.facebook.graphql.enums;

/**
 * GraphQL enum GroupSupportThreadInputModeType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLGroupSupportThreadInputModeType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
