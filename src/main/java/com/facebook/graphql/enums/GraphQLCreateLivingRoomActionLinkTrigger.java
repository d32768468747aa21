package com.facebook.graphql.enums;

/**
 * GraphQL enum CreateLivingRoomActionLinkTrigger: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLCreateLivingRoomActionLinkTrigger {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
