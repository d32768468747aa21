package com.facebook.graphql.enums;

/**
 * GraphQL enum PagesPlatformMessageUseCase: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLPagesPlatformMessageUseCase {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
