package com.facebook.graphql.enums;

/**
 * GraphQL enum NotifOptionClientActionType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLNotifOptionClientActionType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  HIDE,
  MARK_AS_READ,
  MARK_AS_UNREAD,
  NT_ACTION,
  OPEN_ACTION_SHEET,
  OPEN_IN_DEBUG_VIEWER,
  OPEN_NOTIF_SETTINGS,
  PIN_TO_NEW,
  REPORT_BUG,
  REPORT_USER,
  SAVE_ITEM,
  SHOW_MORE,
  SNOOZE,
  TOGGLE_ACTIVE,
  UNSAVE_ITEM,
  UNSUB;
}
