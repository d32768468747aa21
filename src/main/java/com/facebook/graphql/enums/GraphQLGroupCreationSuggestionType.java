package com.facebook.graphql.enums;

/**
 * GraphQL enum GroupCreationSuggestionType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLGroupCreationSuggestionType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  MESSENGER;
}
