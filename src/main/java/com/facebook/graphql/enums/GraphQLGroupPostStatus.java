package com.facebook.graphql.enums;

/**
 * GraphQL enum GroupPostStatus: whether the viewer may post in a group; anything else reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLGroupPostStatus {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  CANNOT_POST,
  CAN_POST_AFTER_APPROVAL,
  CAN_POST_WITHOUT_APPROVAL;
}
