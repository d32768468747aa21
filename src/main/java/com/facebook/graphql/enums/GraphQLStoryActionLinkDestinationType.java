package com.facebook.graphql.enums;

/**
 * GraphQL enum StoryActionLinkDestinationType: where an action link leads (an app, with a product
 * or a survey); anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLStoryActionLinkDestinationType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  APP,
  APP_WITH_PRODUCT,
  APP_WITH_SURVEY;
}
