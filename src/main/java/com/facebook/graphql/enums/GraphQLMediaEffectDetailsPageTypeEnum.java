package com.facebook.graphql.enums;

/**
 * GraphQL enum MediaEffectDetailsPageTypeEnum: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLMediaEffectDetailsPageTypeEnum {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
