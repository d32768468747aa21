package com.facebook.graphql.enums;

/**
 * GraphQL enum InstantArticleCallToAction: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLInstantArticleCallToAction {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  PAGE_LIKE;
}
