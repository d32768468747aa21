package com.facebook.graphql.enums;

/**
 * GraphQL enum ProfileFooterPromptType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLProfileFooterPromptType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
