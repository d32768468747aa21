package com.facebook.graphql.enums;

/**
 * GraphQL enum MessengerBroadcastSectionType: the kind of a section of the threads a share can go to;
 * a section without a header text is headed by its kind's name. Anything else reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLMessengerBroadcastSectionType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  RECENT,
  GROUPS,
  SUGGESTED
}
