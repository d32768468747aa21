package com.facebook.graphql.enums;

/**
 * GraphQL enum SaveActionLinkLocationEnum: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLSaveActionLinkLocationEnum {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
