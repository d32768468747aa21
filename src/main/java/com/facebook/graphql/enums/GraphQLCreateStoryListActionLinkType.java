package com.facebook.graphql.enums;

/**
 * GraphQL enum CreateStoryListActionLinkType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLCreateStoryListActionLinkType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
