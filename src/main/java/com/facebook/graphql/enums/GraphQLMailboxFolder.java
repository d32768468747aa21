package com.facebook.graphql.enums;

/**
 * GraphQL enum MailboxFolder: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLMailboxFolder {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
