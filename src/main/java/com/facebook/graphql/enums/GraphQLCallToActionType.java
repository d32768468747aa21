package com.facebook.graphql.enums;

/**
 * GraphQL enum CallToActionType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLCallToActionType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  CALL_NOW,
  DONATE_NOW,
  GET_QUOTE,
  INSTAGRAM_MESSAGE,
  MESSAGE_PAGE,
  NO_BUTTON,
  WHATSAPP_MESSAGE;
}
