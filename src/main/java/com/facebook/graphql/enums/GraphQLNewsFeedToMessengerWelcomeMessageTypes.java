package com.facebook.graphql.enums;

/**
 * GraphQL enum NewsFeedToMessengerWelcomeMessageTypes: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLNewsFeedToMessengerWelcomeMessageTypes {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
