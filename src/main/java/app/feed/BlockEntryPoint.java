/*
 * Enumerates block entry points, each constant carrying a lowercase string in its name field, and
 * getFromInt turns a declaration index back into its constant.
 */
package app.feed;

public enum BlockEntryPoint {
  UNKNOWN("unknown"),
  ADD_BLOCK("add_block"),
  BLOCKED_USER_ROW("blocked_user_row"),
  BLOCK_VIEW("block_view"),
  INBOX_THREAD_ACTIONS("inbox_thread_actions"),
  GROUP_MESSAGES_CONTACT_MENU("group_message_contact_menu"),
  GROUP_BLOCK_MEMBER("group_block_member"),
  GROUP_WARNING_DIALOG("group_warning_dialog"),
  MANAGE_MESSAGES("manage_messages"),
  THREAD_SETTINGS("thread_settings"),
  THREAD_SETTINGS_TITLE_BAR_MENU("thread_settings_title_bar_menu"),
  THREAD_SETTINGS_GROUP_MEMBERS("thread_settings_group_members"),
  OMNI_PICKER("omni_picker"),
  THREAD_VIEW("thread_view"),
  THREAD_VIEW_BLOCKER_COMPOSER("thread_view_blocker_composer"),
  FRX("frx"),
  PROFILE("profile"),
  PAGE_REPORT("page_report"),
  BLOCK_CONFIRM_DIALOG("block_confirm_dialog"),
  PROACTIVE_WARNING("proactive_warning"),
  PROACTIVE_WARNING_POPOVER("proactive_warning_popover"),
  INBOX_THREAD_LIST("inbox_thread_list"),
  MESSAGE_REQUEST("message_request"),
  FILTERED_REQUEST("filtered_request"),
  XMA("xma"),
  RTC_ADD_PARTICIPANT_INTERSTITIAL("rtc_add_participant"),
  RTC_POST_DECLINE("rtc_post_decline"),
  RTC_INCOMING_CALL("rtc_incoming_call"),
  GROUP_CREATE("group_create"),
  OFFLINE_RETRIES("offline_retries"),
  PSEUDO_BLOCK_WARNING_DIALOG("pseudo_block_warning_dialog"),
  DEPRECATED("deprecated");

  /**
   * Holds the string given to the constructor, which is not always the constant's own name
   * lowercased: GROUP_MESSAGES_CONTACT_MENU stores "group_message_contact_menu" and
   * RTC_ADD_PARTICIPANT_INTERSTITIAL stores "rtc_add_participant".
   */
  public final String name;

  BlockEntryPoint(String str) {
    this.name = str;
  }

  /**
   * Indexes by declaration order, so 0 gives UNKNOWN and 31 gives DEPRECATED; any index outside
   * that range fails the argument check, and inserting or reordering constants changes which index
   * maps to which constant.
   */
  public static BlockEntryPoint getFromInt(int i) {
    Preconditions6.checkArgument((i >= 0) && (i < (values()).length));
    return values()[i];
  }
}
