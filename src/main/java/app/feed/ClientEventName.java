/*
 * Lists client event names, each constant paired with the lowercase string that getValue returns
 * through the StringValued interface. getValue returns the string, not the Java name, so renaming
 * a constant changes nothing that getValue returns, while editing a string changes every value
 * read from that constant. Most strings are the constant name in lower case, but several drop or
 * change words, and those spots are noted below. Some strings, such as "poll_vote", "quiz_vote",
 * "reaction_sticker_react" and "error", also occur in ReplyType or DataSourceType, so the text
 * alone does not tell which enum it came from.
 */
package app.feed;

/**
 * Declaration order fixes ordinal() and the order of values(), so inserting a constant anywhere
 * but the end shifts the ordinal of every constant after it; the strings themselves are
 * unaffected.
 */
public enum ClientEventName implements StringValued {
    CROWD_NOISE_IMPRESSION("crowd_noise_impression"),
    CLICK_GIF_REPLY_BUTTON("click_gif_reply_button"),
    CLICK_STICKER_REPLY_BUTTON("click_sticker_reply_button"),
    LIGHTWEIGHT_FULLSCREEN_NUX_IMPRESSION("lightweight_fullscreen_nux_impression"),
    LIGHTWEIGHT_FULLSCREEN_NUX_DISMISS("lightweight_fullscreen_nux_dismiss"),
    LIGHTWEIGHT_TOOLTIP_NUX_IMPRESSION("lightweight_tooltip_nux_impression"),
    LIGHTWEIGHT_ARTIFACT_NUX_IMPRESSION("lightweight_artifact_nux_impression"),
    LIGHTWEIGHT_ARTIFACT_NUX_CLOSE("lightweight_artifact_nux_close"),
    LIGHTWEIGHT_UNDO_RESULT("lightweight_undo_result"),
    LIGHTWEIGHT_CONTEXTUAL_REACTION_IMPRESSION("lightweight_contextual_reaction_impression"),
    REPLY_SENT_WHEN_SMART_REPLY_SHOWN("reply_sent_when_smart_reply_shown"),
    LIGHTWEIGHT_CONTEXTUAL_REACTION_TAP("lightweight_contextual_reaction_tap"),
    OPEN_FUN_FORMAT_SHEET("open_fun_format_sheet"),
    SELECT_FUN_FORMAT_ELEMENT("select_fun_format_element"),
    CLOSE_FUN_FORMAT_SHEET("close_fun_format_sheet"),
    FUN_FORMAT_START_SEARCH("fun_format_start_search"),
    FUN_FORMAT_SEARCH_SUCCESS("fun_format_search_success"),
    FUN_FORMAT_SEARCH_FAILURE("fun_format_search_failure"),
    /**
     * The poll vote string is the same text as ReplyType.POLL_VOTE, and the quiz vote further down
     * matches ReplyType.QUIZ_VOTE.
     */
    POLL_CREATE("poll_create"),
    POLL_VOTE("poll_vote"),
    POLL_VOTE_NOTIFICATION_SENT("poll_vote_notification_sent"),
    POLL_VOTE_NOTIFICATION_AVOIDED("poll_vote_notification_avoided"),
    POLL_VOTE_NOTIFICATION_SEND_FAILED("poll_vote_notification_send_failed"),
    PLAY_PRODUCER_LWR_ANIMATION("play_producer_lwr_animation"),
    QUIZ_VOTE("quiz_vote"),
    REACTION_STICKER_CREATE("reaction_sticker_create"),
    REACTION_STICKER_DELETED("reaction_sticker_deleted"),
    REACTION_STICKER_INTERACTED("reaction_sticker_interacted"),
    REACTION_STICKER_NUX_DISMISSED("reaction_sticker_nux_dismissed"),
    /**
     * Its string matches ReplyType.REACTION_STICKER_REACT, so this event and that reply kind share
     * one piece of text.
     */
    REACTION_STICKER_REACT("reaction_sticker_react"),
    REACTION_STICKER_SHOWN("reaction_sticker_shown"),
    REACTION_STICKER_SELECTED("reaction_sticker_selected"),
    REACTION_STICKER_VIEW_COUNT_ANIMATED("reaction_sticker_view_count_animated"),
    REACTION_STICKER_VIEWER_SHEET_SEEN("reaction_sticker_viewer_sheet_seen"),
    /**
     * The reveal sticker set mirrors the reaction sticker set above but has no NUX_DISMISSED or
     * REACT counterpart, so there is no reveal constant for those steps.
     */
    REVEAL_STICKER_CREATE("reveal_sticker_create"),
    REVEAL_STICKER_DELETED("reveal_sticker_deleted"),
    REVEAL_STICKER_INTERACTED("reveal_sticker_interacted"),
    REVEAL_STICKER_SHOWN("reveal_sticker_shown"),
    REVEAL_STICKER_SELECTED("reveal_sticker_selected"),
    REVEAL_STICKER_VIEW_COUNT_ANIMATED("reveal_sticker_view_count_animated"),
    REVEAL_STICKER_VIEWER_SHEET_SEEN("reveal_sticker_viewer_sheet_seen"),
    REPLY_PLUS_SESSION_START("reply_plus_session_start"),
    REPLY_PLUS_TAP_BUTTON("reply_plus_tap_button"),
    REPLY_PLUS_SEARCH_BUTTON_IMPRESSION("reply_plus_search_button_impression"),
    REPLY_PLUS_TAP_SEARCH_BUTTON("reply_plus_tap_search_button"),
    REPLY_PLUS_TAP_ON_PROFILE("reply_plus_tap_on_profile"),
    REPLY_PLUS_PICKER_CANCEL("reply_plus_picker_cancel"),
    REPLY_PLUS_PICKER_DONE("reply_plus_picker_done"),
    REPLY_PLUS_SESSION_END("reply_plus_session_end"),
    /**
     * The constant says FINISHED but the string says finish, so searching the strings for
     * finished_loading finds nothing.
     */
    REPLY_PLUS_FINISHED_LOADING("reply_plus_finish_loading"),
    STORY_REPLY("story_reply"),
    STORY_REPLY_BLOCKED("story_reply_blocked"),
    VIEW_INTERACTABLE_MEDIA("view_interactable_media"),
    VIEWER_SHEET_ROW_VPV("viewer_sheet_row_vpv"),
    VIEWER_SHEET_ROW_TAP("viewer_sheet_row_tap"),
    VIEWER_SHEET_CLOSE("viewer_sheet_close"),
    /**
     * The add-to-story cell impression and tap strings keep the full viewer_sheet_ prefix, unlike
     * the error page string further down.
     */
    VIEWER_SHEET_ADD_TO_STORY_CELL_IMPRESSION("viewer_sheet_add_to_story_cell_impression"),
    VIEWER_SHEET_TAP_ADD_TO_STORY_CELL("viewer_sheet_tap_add_to_story_cell"),
    VIEWER_SHEET_VIEW_DETAILS_TAPPED("viewer_sheet_view_details_tapped"),
    VIEWER_SHEET_VIEW_DETAILS_SEGMENT_TAPPED("viewer_sheet_view_details_segment_tapped"),
    VIEWER_SHEET_VIEW_DETAILS_PAGINATION_FAILED("viewer_sheet_view_details_pagination_failed"),


    OPEN_SEEN_SUMMARY("open_seen_summary"),
    OPEN_AGGREGATION_SUMMARY("open_aggregation_summary"),
    /**
     * The string leaves out the word info that the constant name has.
     */
    SEEN_STATE_INFO_FETCH_FAILED("seen_state_fetch_failed"),
    RETRY_BUTTON_CLICKED("retry_button_clicked"),
    VIEWER_SHEET_AVATAR_TAP("viewer_sheet_avatar_tap"),
    /**
     * The string ends at send_feedback, without the tap suffix that the constant name and its
     * neighbours carry.
     */
    VIEWER_SHEET_ACTION_SHEET_SEND_FEEDBACK_TAP("viewer_sheet_action_sheet_send_feedback"),
    VIEWER_SHEET_ACTION_SHEET_PROFILE_BUTTON_TAP("viewer_sheet_action_sheet_profile_button_tap"),
    VIEWER_SHEET_ACTION_SHEET_VIEW_STORY_BUTTON_TAP("viewer_sheet_action_sheet_view_story_button_tap"),
    VIEWER_SHEET_ACTION_SHEET_HIDE_STORY_BUTTON_TAP("viewer_sheet_action_sheet_hide_story_button_tap"),
    VIEWER_SHEET_ACTION_SHEET_UNHIDE_STORY_BUTTON_TAP("viewer_sheet_action_sheet_unhide_story_button_tap"),
    VIEWER_SHEET_NULL_STATE_TAP_NOTIFY_FRIEND_BUTTON("viewer_sheet_null_state_tap_notify_friend_button"),
    VIEWER_SHEET_TOOLBAR_MORE_OPTIONS_BUTTON_TAP("viewer_sheet_toolbar_more_options_button_tap"),
    /**
     * The string is just error_page_did_show, lacking the viewer_sheet_ prefix, so matching viewer
     * sheet events by that string prefix misses this one.
     */
    VIEWER_SHEET_ERROR_PAGE_DID_SHOW("error_page_did_show"),
    VIEWER_SHEET_SEE_MORE_BUTTON_CLICK("viewer_sheet_see_more_button_click"),
    VIEWER_SHEET_CAROUSEL_CELL_BADGE_SHOW("viewer_sheet_carousel_cell_badge_show"),
    VIEWER_SHEET_CAROUSEL_CELL_BADGE_CLEAR("viewer_sheet_carousel_cell_badge_clear"),
    VIEWER_SHEET_CAROUSEL_PULSE_SHOW("viewer_sheet_carousel_pulse_show"),
    VIEWER_SHEET_COLLAPSE_ENTRY_POINT_PEAK_VIEW("viewer_sheet_collapse_entry_point_peak_view"),
    VIEWER_SHEET_OTHERS_VIEW_ROW_IMPRESSION("viewer_sheet_others_view_row_impression"),


    ATTEMPT_TO_SEND_REPLY("attempt_to_send_reply"),
    REPLY_ATTEMPT_COMPLETED("reply_attempt_completed"),

    STORY_VIEW_STREAK_UPDATE("story_view_streak_update"),
    /**
     * The two reply attempt constants send server_reply_event_start and server_reply_event_finish,
     * so the strings say event where the names say attempt.
     */
    SERVER_REPLY_ATTEMPT_START("server_reply_event_start"),
    SERVER_REPLY_ATTEMPT_FINISH("server_reply_event_finish"),
    SERVER_RESHARE_ATTEMPTED("server_reshare_attempted"),
    SERVER_RESHARE_SUCCEEDED("server_reshare_succeeded"),
    SERVER_LWR_UNDO_ATTEMPT_START("server_lwr_undo_attempt_start"),
    SERVER_LWR_UNDO_ATTEMPT_FINISH("server_lwr_undo_attempt_finish"),


    SMART_REPLY_IMPRESSION("smart_reply_impression"),
    SMART_REPLY_TAP("smart_reply_tap"),


    STORY_VIEWER_TAP("story_viewer_tap"),
    STORY_VIEWER_DOUBLE_TAP("story_viewer_double_tap"),
    STORY_VIEWER_FLING("story_viewer_fling"),
    STORY_VIEWER_DRAG("story_viewer_drag"),
    STORY_VIEWER_PRESS_AND_HOLD("story_viewer_press_and_hold"),
    STORY_VIEWER_STORY_REPLY_ARTIFACT_TAP("story_viewer_story_reply_artifact_tap"),
    STORY_VIEWER_STORY_REPLY_ARTIFACT_IMPRESSION("story_viewer_story_reply_artifact_impression"),


    STORY_VIEWER_INTERACT_WITH_STORY_SERVER("story_viewer_interact_with_story_server"),


    SLIDER_STICKER_VOTE("slider_sticker_vote"),
    OPENED_STORY_FROM_NOTIFICATION("opened_story_from_notification"),
    SLIDER_STICKER_NOTIFICATION_SENT("slider_sticker_notification_sent"),


    EVENT_INFO_BAR_CREATE("event_info_bar_create"),
    EVENT_INFO_BAR_RESPOND("event_info_bar_respond"),
    EVENT_INFO_BAR_RESPOND_NOTIFICATION_SENT("event_info_bar_respond_notification_sent"),


    /**
     * Ten of the fourteen constants from here down to MESSAGE_SEND_WITHOUT_THREAD send strings
     * without the leading word of their names; only the notification click and the three upsell
     * clicks keep it, and the notification click shortens notification to notif.
     */
    FREDDIE_OPEN_BLUE_THREAD("open_blue_thread"),
    FREDDIE_CLOSE_BLUE_THREAD("close_blue_thread"),
    FREDDIE_REPLY_IN_BLUE_ATTEMPT("reply_in_blue_attempt"),
    FREDDIE_NOTIFICATION_CLICK("freddie_notif_click"),
    FREDDIE_HEADER_MESSENGER_UPSELL_CLICK("freddie_header_messenger_upsell_click"),
    FREDDIE_FOOTER_MESSENGER_UPSELL_CLICK("freddie_footer_messenger_upsell_click"),
    FREDDIE_FALLBACK_MESSENGER_UPSELL_CLICK("freddie_fallback_messenger_upsell_click"),
    FREDDIE_STORY_BLUE_REPLY("story_blue_reply"),
    FREDDIE_MESSAGE_IN_BLUE("message_in_blue"),
    /**
     * With that word gone, these server attempt strings read like the unprefixed server events
     * earlier in the enum, such as server_reshare_attempted.
     */
    FREDDIE_SERVER_MESSAGE_SEND_ATTEMPT_START("server_message_send_attempt_start"),
    FREDDIE_SERVER_MESSAGE_SEND_ATTEMPT_FINISH("server_message_send_attempt_finish"),
    FREDDIE_SERVER_MUTATION_ATTEMPT_START("server_mutation_attempt_start"),
    FREDDIE_SERVER_MUTATION_ATTEMPT_EXCEPTION("server_mutation_attempt_exception"),
    FREDDIE_MESSAGE_SEND_WITHOUT_THREAD("message_send_without_thread"),


    FEELING_STICKER_IMPRESSION("feeling_sticker_impression"),
    FEELING_STICKER_SESSION_START("feeling_sticker_session_start"),
    FEELING_STICKER_SESSION_END("feeling_sticker_session_end"),
    FEELING_STICKER_SHOWN("feeling_sticker_shown"),
    FEELING_PICKER_SESSION_START("feeling_picker_session_start"),
    FEELING_SEARCH_TAP("feeling_search_tap"),
    FEELING_SEARCH_BAR_ENTERS("feeling_search_bar_enters"),
    FEELING_PICKER_SESSION_END("feeling_picker_session_end"),

    STICKER_IMPRESSION("sticker_impression"),
    STICKER_SESSION_START("sticker_session_start"),
    STICKER_SESSION_END("sticker_session_end"),


    SINGLE_ENTRY_POINT_IMPRESSION("single_entry_point_impression"),
    SINGLE_ENTRY_TAP_TO_REACT("single_entry_tap_to_react"),
    STORY_REACTION_SESSION_START("story_reaction_session_start"),
    STORY_REACTION_SESSION_END("story_reaction_session_end"),
    STORY_REACTION_SESSION_SLIDE_START("story_reaction_session_slide_start"),
    STORY_REACTION_SESSION_SEND_REACTION("story_reaction_session_send_reaction"),


    POLL_STYLE_STICKER_REPLACED("poll_style_sticker_replaced"),
    /**
     * These three strings share a configurable_lwr_ prefix that the constant names lack, and the
     * names say REQUESTED or COMPLETE where the strings say get or download.
     */
    PRODUCER_CONFIG_REQUESTED("configurable_lwr_get_producer_config"),
    CONSUMER_CONFIG_REQUESTED("configurable_lwr_get_consumer_config"),
    ASSET_DOWNLOAD_COMPLETE("configurable_lwr_download_asset"),


    LINK_STICKER_CREATE("link_sticker_create"),
    LINK_STICKER_CLICK("link_sticker_click"),
    LINK_STICKER_URL_CLICK("link_sticker_url_click"),


    DOUBLE_TAP_NUX_DISMISSED("double_tap_nux_dismissed"),


    LOCATION_STICKER_TAPPED("location_sticker_tapped"),
    LOCATION_STICKER_POPOVER_TAPPED("location_sticker_popover_tapped"),


    VIEWER_SHEET_QUESTION_STICKER_VPV("viewer_sheet_question_sticker_vpv"),
    VIEWER_SHEET_QUESTION_STICKER_CLICK("viewer_sheet_question_sticker_click"),
    VIEWER_SHEET_QUESTION_STICKER_SHARE("viewer_sheet_question_sticker_share"),
    VIEWER_SHEET_QUESTION_STICKER_REPLY("viewer_sheet_question_sticker_reply"),
    QUESTION_STICKER_CREATE("question_sticker_create"),
    QUESTION_STICKER_ANSWER("question_sticker_answer"),


    CM_FIRST_LWR_CARD_WILL_GENERATE_CANDIDATES("cm_first_lwr_card_will_generate_candidates"),
    CM_FIRST_LWR_CARD_DID_GENERATE_CANDIDATES("cm_first_lwr_card_did_generate_candidates"),
    CM_FIRST_LWR_CARD_DELIVERED("cm_first_lwr_card_delivered"),
    CM_FIRST_LWR_CARD_SKIPPED("cm_first_lwr_card_skipped"),
    CM_FIRST_LWR_CARD_IMPRESSION("cm_first_lwr_card_impression"),
    CM_FIRST_LWR_CARD_CLICKED("cm_first_lwr_card_clicked"),
    CM_FIRST_LWR_CARD_CTA_CLICKED("cm_first_lwr_card_cta_clicked"),


    TAP_MUSIC_STICKER("tap_music_sticker"),
    /**
     * The string adds a trailing _link that the constant name leaves out.
     */
    TAP_MUSIC_ATTRIBUTION("tap_music_attribution_link"),
    TAP_MUSIC_ARTIST_PAGE("tap_music_artist_page"),


    /**
     * Adding and reacting each have an attempted and a finished constant, while deleting and
     * editing have only the finished one.
     */
    COMMENT_ADD_ATTEMPTED("comment_add_attempted"),
    COMMENT_REACT_ATTEMPTED("comment_react_attempted"),
    COMMENT_ADDED("comment_added"),
    COMMENT_DELETED("comment_deleted"),
    COMMENT_EDITED("comment_edited"),
    COMMENT_REACTED("comment_reacted"),


    REPLY_COMMENT_THROUGH_MESSENGER("reply_comment_through_messenger"),
    SEE_MESSAGE_PILL_ELIGIBILITY("see_message_pill_eligibility"),


    REGISTER_TO_VOTE_TAP("register_to_vote_tap"),
    GO_TO_REGISTRATION_TAP("go_to_registration_tap"),
    CHANGE_STATE_TAP("change_state_tap"),
    SELECT_STATE_TAP("select_state_tap"),


    FALLBACK_STICKER_TAP("fallback_sticker_tap"),
    APP_SWITCH("app_switch"),
    ATTRIBUTION_TAP("attribution_tap"),
    OPEN_LINK("open_link"),
    COVID_19_LINK_STICKER_URL_CLICK("covid_19_link_sticker_url_click"),


    SHARE_MENU_OPEN("share_menu_open"),
    ADD_TO_STORY_CLICKED("add_to_story_clicked"),
    ADD_TO_STORY_NOW_CLICKED("add_to_story_now_clicked"),
    MODAL_CAMERA_OPEN("modal_camera_open"),

    PERMISSION_GRANTED("permission_granted"),
    PERMISSION_SKIPPED("permission_skipped"),
    PERMISSION_DENIED("permission_denied"),
    ON_MEDIA_CONFIRMED("on_media_confirmed"),


    SHARE_SHEET_OPEN("share_sheet_open"),
    SHARE_COMPOSER_POST("share_composer_post"),

    VIEW_POST_TAP("view_post_tap"),
    RESHARE_POST_TAP("reshare_post_tap"),

    SHARE_STORY_SUCCESS("share_story_success"),
    SHARE_NEWSFEED_SUCCESS("share_newsfeed_success"),


    /**
     * The string error is the same text as DataSourceType.ERROR, so the two enums cannot be told
     * apart by value.
     */
    ERROR("error"),


    /**
     * The string shares almost no words with the constant: it starts with pi_stories_insights and
     * writes viewersheet as one word.
     */
    VIEWER_SHEET_TAP_VIEW_INSIGHTS("pi_stories_insights_open_surface_from_viewersheet"),


    IMBE_CONSUMER_ONBOARDING_TRAY_NUX_IMPRESSION("imbe_consumer_onboarding_tray_nux_impression"),
    IMBE_CONSUMER_ONBOARDING_IDENTIFY_NUX_IMPRESSION("imbe_consumer_onboarding_identify_nux_impression"),
    IMBE_CONSUMER_ONBOARDING_ATTRIBUTION_NUX_IMPRESSION("imbe_consumer_onboarding_attribution_nux_impression"),
    IMBE_CONSUMER_ONBOARDING_REPLY_NUX_IMPRESSION("imbe_consumer_onboarding_reply_nux_impression"),
    IMBE_SETTING_ROW_IMPRESSION("imbe_setting_row_impression"),
    IMBE_SETTING_ROW_CLICK("imbe_setting_row_click"),
    /**
     * The semicolon here ends the constant list, so a new constant goes before it, with this
     * semicolon moved to the new last entry.
     */
    IMBE_SETTING_OPTIN_SWITCH_TOGGLE("imbe_setting_optin_switch_toggle");

    /**
     * Set once per constant when the enum class is initialized and, being final, never reassigned;
     * getValue returns this same field.
     */
    public final String mValue;

    /**
     * Enum constructors are implicitly private, so only the constant list above calls this, once
     * per constant.
     */
    ClientEventName(String value) {
        mValue = value;
    }

    /**
     * Returns mValue, so reading the public field directly and calling getValue always give the
     * same string.
     */
    @Override
    public String getValue() {
        return mValue;
    }
}
