package com.facebook.graphql.enums;

/**
 * GraphQL enum PagesPlatformMessageBubbleTypeEnum: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLPagesPlatformMessageBubbleTypeEnum {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
