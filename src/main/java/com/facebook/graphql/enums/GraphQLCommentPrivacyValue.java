package com.facebook.graphql.enums;

/**
 * GraphQL enum CommentPrivacyValue: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLCommentPrivacyValue {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  DEFAULT_PRIVACY,
  OWNER_OR_COMMENTER;

  public static GraphQLCommentPrivacyValue fromString(String str) {
    return EnumHelper.getValue(str, UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }
}
