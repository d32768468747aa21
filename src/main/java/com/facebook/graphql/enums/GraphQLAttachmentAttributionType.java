package com.facebook.graphql.enums;

/**
 * GraphQL enum AttachmentAttributionType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLAttachmentAttributionType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
