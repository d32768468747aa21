package com.facebook.graphql.enums;

/**
 * GraphQL enum AttachmentExtensionStyle: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLAttachmentExtensionStyle {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
