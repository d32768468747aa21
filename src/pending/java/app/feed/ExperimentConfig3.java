/*
 * Defines a fixed table of named experiments. Each one has its ordered group names, a per-group
 * segment size, start and end dates, an optional filter and two integer switch values. Each enum
 * constant is built once, when the enum class initializes, by the validating constructor. That
 * constructor rejects fewer than two groups, a total allocation above 10000 segments, or a name
 * array whose length differs from the group count. After construction every field is final, and
 * the getters return those fields without further checks, except getGroupName, which maps an
 * out-of-range index to a fixed fallback name.
 */
package app.feed;

import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Every constant below passes its group count explicitly, with a name array of equal length, and
 * each passes null for the filter argument. If a constant's arguments failed the constructor
 * checks, the exception would surface during enum initialization as ExceptionInInitializerError,
 * leaving the whole enum unusable.
 */
public enum ExperimentConfig3 {
    /**
     * Worked check for this entry: seven names are listed against a count of 7, and 500 segments
     * times 7 groups is 3500, within the 10000 cap. GregorianCalendar months are zero-based, so a
     * month argument of 2 selects the third month of the year; getTime() turns each calendar into
     * the stored Date.
     */
    FB4A_LOGIN_USERID_ERROR_TO_REG_V5("fb4a_login_userid_error_to_reg_v5", 500, 7, new String[]{"control", "holdout", "main_reg_option_2atmpt", "main_reg_option_2atmpt_open_reg_4atmpt", "main_reg_option_2atmpt_new_device", "main_reg_option_2atmpt_new_device_open_reg_4atmpt", "clear_userid"}, new GregorianCalendar(2019, 2, 11).getTime(), new GregorianCalendar(2019, 3, 30).getTime(), null, 73, -1),
    /**
     * Unlike the entry above, this one passes a non-negative last argument instead of -1. The
     * constructor copies both switch values into the fields unchanged, without interpreting them.
     */
    FB4A_LOGIN_SMART_LOCK_SINGLE_CREDENTIAL_USAGE("fb4a_login_smart_lock_single_credential_usage", 500, 3, new String[]{"control", "enabled", "enabled_logging_improved"}, new GregorianCalendar(2020, 2, 18).getTime(), new GregorianCalendar(2020, 4, 3).getTime(), null, 105, 106),
    FB4A_DBL_PASSWORD_ERROR_DIALOG("fb4a_dbl_password_error_dialog", 500, 6, new String[]{"control", "third_time", "first_time", "switch_ok", "try_again", "switch_try_again"}, new GregorianCalendar(2020, 1, 19).getTime(), new GregorianCalendar(2020, 3, 12).getTime(), null, 43, 44),
    /**
     * Here 5000 segments times 2 groups equals exactly 10000. The constructor only rejects
     * products greater than 10000, so this allocation is accepted at the boundary.
     */
    WORKPLACE_MOBILE_NUMBER_SIGNUP_LOGIN("workplace_mobile_number_signup_login", 5000, 2, new String[]{"control", "test"}, new GregorianCalendar(2019, 10, 18).getTime(), new GregorianCalendar(2019, 11, 1).getTime(), null, 167, -1),
    /**
     * The stored name string need not match the constant identifier. This constant returns
     * "fb4a_dbl_white_as_v8" from getName, while the enum's inherited name() still returns the
     * identifier. Two groups at 100 segments each allocate 200.
     */
    FB4A_DBL_WHITE_AS("fb4a_dbl_white_as_v8", 100, 2, new String[]{"control", "blue_theme"}, new GregorianCalendar(2020, 1, 24).getTime(), new GregorianCalendar(2020, 3, 12).getTime(), null, 47, 48),
    FB4A_TWO_STEP_LOGIN_LID_V7("fb4a_two_step_login_lid_v7", 500, 3, new String[]{"control", "two_step_resur_otp_model", "two_step_resur_otp_all"}, new GregorianCalendar(2019, 5, 13).getTime(), new GregorianCalendar(2019, 7, 1).getTime(), null, 109, -1),
    FB4A_PRESERVE_REG_FORM_DATA("fb4a_preserve_reg_form_data", 300, 6, new String[]{"control", "retain_valid_reg_fields_30_min", "retain_valid_reg_fields_3_hour", "retain_valid_reg_fields_12_hour", "retain_valid_reg_fields_24_hour", "retain_all_reg_fields_30_min"}, new GregorianCalendar(2019, 2, 11).getTime(), new GregorianCalendar(2019, 3, 30).getTime(), null, 89, -1),
    FB4A_LOCALE_DEFAULTING("fb4a_locale_defaulting_v3", 600, 2, new String[]{"control", "ip_fetch_w_default"}, new GregorianCalendar(2019, 1, 18).getTime(), new GregorianCalendar(2019, 3, 4).getTime(), null, 58, -1),
    FB4A_BD_LOCALE_DEFAULTING("fb4a_bd_locale_defaulting_v2", 600, 2, new String[]{"control", "ip_fetch_w_default"}, new GregorianCalendar(2019, 2, 25).getTime(), new GregorianCalendar(2019, 3, 25).getTime(), null, 32, -1),
    /**
     * The identifier ends in V2 while the stored name string ends in v3; getName returns the
     * latter.
     */
    FB4A_LOCALE_SWITCHER_BOTTOM_V2("fb4a_locale_switcher_bottom_v3", 1000, 2, new String[]{"control", "test"}, new GregorianCalendar(2020, 0, 27).getTime(), new GregorianCalendar(2020, 2, 30).getTime(), null, 59, -1),
    FB4A_MX_LOCALE_DEFAULTING("fb4a_mx_locale_defaulting_v2", 600, 2, new String[]{"control", "ip_fetch_w_default"}, new GregorianCalendar(2019, 2, 25).getTime(), new GregorianCalendar(2019, 3, 25).getTime(), null, 81, -1),
    MESSENGER_KIDS_FALLBACK_ON_ACCOUNT_NOT_FOUND("mk_fallback_on_account_not_found", 5000, 2, new String[]{"control", "test"}, new GregorianCalendar(2018, 10, 1).getTime(), new GregorianCalendar(2019, 1, 8).getTime(), null, 122, -1),
    MK_PARENT_LOGIN_FALLBACK("mk_parent_login_fallback", 5000, 2, new String[]{"control", "continue_on_email_fail"}, new GregorianCalendar(2019, 3, 1).getTime(), new GregorianCalendar(2019, 4, 1).getTime(), null, 121, -1),
    MK_PARENT_LOGIN_PASSWORD_FALLBACK("mk_parent_login_password_fallback", 5000, 2, new String[]{"control", "otp_on_password_fail"}, new GregorianCalendar(2019, 3, 1).getTime(), new GregorianCalendar(2019, 4, 1).getTime(), null, 120, -1),
    MK_PARENT_LOGIN_PASSWORD_COIN_FLIP("mk_parent_login_password_coin_flip", 5000, 2, new String[]{"control", "offline"}, new GregorianCalendar(2019, 3, 1).getTime(), new GregorianCalendar(2019, 4, 1).getTime(), null, 124, -1),
    MK_PRE_LOGIN_ONBOARDING_FLOW_TEST("mk_pre_login_onboarding_flow_test", 5000, 2, new String[]{"control", "parent_vs_kid_understanding_with_exit_survey_onboarding_flow"}, new GregorianCalendar(2018, 10, 6).getTime(), new GregorianCalendar(2019, 4, 5).getTime(), null, 125, -1),
    /**
     * Five groups at 2000 segments each also reach exactly the 10000 limit. Adding another group,
     * or raising the size at all, would make the constructor throw.
     */
    MK_LANDING_PAGE_TEST("mk_landing_page_test", 2000, 5, new String[]{"control", "get_started_sign_in", "create_new_account_sign_in", "next", "next_sign_in"}, new GregorianCalendar(2019, 3, 1).getTime(), new GregorianCalendar(2019, 5, 1).getTime(), null, 123, -1),
    FB4A_LOCALE_DEFAULTING_VARIANTS("fb4a_locale_defaulting_variants", 400, 6, new String[]{"control", "optin_continue", "optin_refresh", "optin_selector", "optout_continue", "optout_refresh"}, new GregorianCalendar(2019, 2, 23).getTime(), new GregorianCalendar(2019, 4, 3).getTime(), null, 60, -1),
    MSGR_ACC_REC_PIN_AUTO_OPEN_KEYBOARD("msgr_acc_rec_auto_open_keyboard", 1000, 2, new String[]{"control", "test_login"}, new GregorianCalendar(2020, 3, 20).getTime(), new GregorianCalendar(2020, 6, 20).getTime(), null, 134, 135),
    MSGR_LOGIN_NOTIF("msgr_login_notif", 1000, 2, new String[]{"control", "test"}, new GregorianCalendar(2019, 8, 24).getTime(), new GregorianCalendar(2019, 10, 7).getTime(), null, 145, -1),
    MSGR_LOGIN_PWD_ERROR_AR_REDIRECT("msgr_login_pwd_error_ar_redirect", 1000, 2, new String[]{"control", "test"}, new GregorianCalendar(2019, 8, 26).getTime(), new GregorianCalendar(2019, 10, 7).getTime(), null, 146, -1),
    MSGR_ANDROID_LOGIN_SMART_LOCK_MAX_COUNT("msgr_android_login_smart_lock_max_count", 5000, 2, new String[]{"control", "test"}, new GregorianCalendar(2020, 3, 9).getTime(), new GregorianCalendar(2020, 6, 10).getTime(), null, 138, 139),
    MSGR_RECOVERY_CODE_RESEND_TIME_REDUCED("msgr_recovery_code_resend_time_reduced", 2000, 2, new String[]{"control", "test"}, new GregorianCalendar(2020, 3, 2).getTime(), new GregorianCalendar(2020, 5, 1).getTime(), null, 156, 157),
    MSGR_RECOVERY_CODE_RESEND_DESCRIPTION("msgr_recovery_code_resend_description", 2000, 2, new String[]{"control", "test"}, new GregorianCalendar(2020, 3, 2).getTime(), new GregorianCalendar(2020, 5, 1).getTime(), null, 154, 155),
    MSGR_RECOVERY_CODE_INCORRECT_DESCR("msgr_recovery_code_incorrect_descr", 2000, 2, new String[]{"control", "test"}, new GregorianCalendar(2020, 4, 6).getTime(), new GregorianCalendar(2020, 7, 6).getTime(), null, 152, 153),
    /**
     * Seven groups of 800 allocate 5600 segments. Index 1 here is "test_control", so
     * getGroupName(1) returns that string rather than a control or test label.
     */
    FB4A_REG_AGE_FALLBACK_V1("fb4a_reg_age_fallback_v1", 800, 7, new String[]{"control", "test_control", "age_fallback", "inline_disclaimer_below_button", "inline_disclaimer_top", "inline_disclaimer_above_button", "small_input"}, new GregorianCalendar(2020, 3, 19).getTime(), new GregorianCalendar(2020, 5, 1).getTime(), null, 93, -1),
    FB4A_LOGIN_FIRST_PARTY_SSO_V3("fb4a_login_first_party_sso_v3", 1000, 4, new String[]{"control", "test_msgr", "test_lite", "test_msgr_lite"}, new GregorianCalendar(2019, 9, 23).getTime(), new GregorianCalendar(2019, 11, 20).getTime(), null, 61, -1),
    FB4A_SHARED_PHONE_ACCOUNT_RECOVERY_V2("fb4a_shared_phone_account_recovery_v2", 500, 3, new String[]{"control", "disable_multi_cp", "enable_multi_cp"}, new GregorianCalendar(2020, 4, 27).getTime(), new GregorianCalendar(2020, 7, 2).getTime(), null, 103, -1),
    FB4A_AR_LATEST_OAUTH_TOKENS("fb4a_ar_latest_oauth_tokens", 500, 2, new String[]{"control", "enabled"}, new GregorianCalendar(2020, 3, 6).getTime(), new GregorianCalendar(2020, 4, 31).getTime(), null, 23, -1),
    FB4A_POST_LOGIN_PERF_TEST("fb4a_post_login_perf_test", 1000, 2, new String[]{"control", "test"}, new GregorianCalendar(2019, 10, 26).getTime(), new GregorianCalendar(2020, 0, 10).getTime(), null, 87, -1),
    FB4A_POST_DBL_LOGIN_PERF_TEST("fb4a_post_dbl_login_perf_test", 1000, 2, new String[]{"control", "test"}, new GregorianCalendar(2019, 10, 26).getTime(), new GregorianCalendar(2020, 0, 10).getTime(), null, 85, -1),
    FB4A_ACCOUNT_RECOVERY_TETRA("fb4a_account_recovery_tetra", 500, 4, new String[]{"control", "primary_button", "remove_disable_state", "content_change"}, new GregorianCalendar(2020, 4, 26).getTime(), new GregorianCalendar(2020, 6, 12).getTime(), null, 15, -1),
    FB4A_INITIAL_APP_LAUNCH("fb4a_initial_app_launch_v3", 500, 4, new String[]{"control", "test_control", "a_header_and_description", "ab_header_keyboard"}, new GregorianCalendar(2020, 2, 30).getTime(), new GregorianCalendar(2020, 3, 30).getTime(), null, 56, -1),
    FB4A_MOBILE_CONFIG_FETCH_TIMEOUT("fb4a_mobile_config_fetch_timeout_v3", 1000, 2, new String[]{"control", "test"}, new GregorianCalendar(2020, 2, 23).getTime(), new GregorianCalendar(2020, 4, 10).getTime(), null, 78, -1),
    FB4A_AR_INITIATE_VIEW_CIRCLE_PROFILE("fb4a_ar_initiate_view_circle_profile", 500, 3, new String[]{"control", "circle", "large_circle"}, new GregorianCalendar(2020, 4, 24).getTime(), new GregorianCalendar(2020, 5, 28).getTime(), null, 22, -1),
    FB4A_REG_QUESTION_TITLES("fb4a_reg_question_titles", 1000, 2, new String[]{"control", "test"}, new GregorianCalendar(2019, 10, 11).getTime(), new GregorianCalendar(2020, 0, 11).getTime(), null, 96, -1),
    FB4A_FLEX_SHOW_PROFILE_PIC_ON_LOGOUT("fb4a_flex_show_profile_pic_on_logout", 1000, 2, new String[]{"control", "test"}, new GregorianCalendar(2019, 10, 14).getTime(), new GregorianCalendar(2019, 11, 24).getTime(), null, 55, -1),
    FB4A_FETCH_LOCALES_EARLY_V2("fb4a_fetch_locales_early_v2", 500, 2, new String[]{"control", "test"}, new GregorianCalendar(2020, 0, 2).getTime(), new GregorianCalendar(2020, 1, 28).getTime(), null, 54, -1),
    FB4A_LOGIN_STRING_FOR_ES_LA("fb4a_login_string_for_es_la", 500, 3, new String[]{"control", "access", "access_account"}, new GregorianCalendar(2018, 11, 9).getTime(), new GregorianCalendar(2020, 0, 4).getTime(), null, 70, -1),
    /**
     * Six names against a count of 6, and 6 times 500 is 3000, so all three constructor checks
     * pass.
     */
    FB4A_REG_CP_REMINDERS("fb4a_reg_cp_reminders_v2", 500, 6, new String[]{"control", "control_dummy_login", "confirmation_dialog", "confirmation_dialog_dummy_login", "confirmation_dialog_glyphs", "confirmation_dialog_glyphs_dummy_login"}, new GregorianCalendar(2020, 1, 3).getTime(), new GregorianCalendar(2020, 2, 9).getTime(), null, 36, -1),
    FB4A_REG_PROACTIVE_AUDIO_V1("fb4a_reg_proactive_audio_V1", 1000, 5, new String[]{"control", "proactive_reactive_autoplay_V0", "proactive_V1_header", "proactive_V1_header_autoplay", "proactive_V1_header_autoplay_no_welcome_screen"}, new GregorianCalendar(2020, 3, 27).getTime(), new GregorianCalendar(2020, 6, 5).getTime(), null, 95, -1),
    FB4A_LOGOUT_WHITE("fb4a_logout_white", 500, 2, new String[]{"control", "white"}, new GregorianCalendar(2020, 0, 17).getTime(), new GregorianCalendar(2020, 1, 25).getTime(), null, 76, 77),
    FB4A_BOUNCING_CLIFF_OPTIMIZATION("fb4a_boucing_cliff_optimization", 1000, 4, new String[]{"control", "resend_code", "bouncing_cliff", "bouncing_cliff_with_logout"}, new GregorianCalendar(2020, 0, 27).getTime(), new GregorianCalendar(2020, 2, 27).getTime(), null, 34, -1),
    MSGR_SSO_LOGIN_PROFILE_PIC("msgr_sso_login_profile_pic", 2000, 2, new String[]{"control", "test"}, new GregorianCalendar(2020, 4, 15).getTime(), new GregorianCalendar(2020, 6, 15).getTime(), null, 163, 164),
    MSGR_AS_EXTENDED_SSO_LOGIN_V3("msgr_as_extended_sso_login_v3", 1000, 2, new String[]{"control", "test"}, new GregorianCalendar(2020, 3, 27).getTime(), new GregorianCalendar(2020, 6, 27).getTime(), null, 140, -1),
    MSGR_MULTI_SSO_UNREAD_BADGE("msgr_multi_sso_unread_badge", 2000, 2, new String[]{"control", "test"}, new GregorianCalendar(2020, 4, 29).getTime(), new GregorianCalendar(2020, 6, 29).getTime(), null, 148, 149),
    MSGR_SSO_ADD_ACCOUNT_V2("msgr_sso_add_account_v2", 2500, 2, new String[]{"control", "test"}, new GregorianCalendar(2020, 4, 7).getTime(), new GregorianCalendar(2020, 6, 27).getTime(), null, 161, 162),
    MSGR_OAUTH_SWITCHER_GMAIL_ENTERED_PASSWORD_FAILED("msgr_oauth_switcher_gmail_entered_password_failed", 5000, 2, new String[]{"control", "test"}, new GregorianCalendar(2020, 2, 13).getTime(), new GregorianCalendar(2020, 4, 13).getTime(), null, 150, 151),
    /**
     * With eight groups this has the largest group count in the table; 8 times 500 is 4000
     * segments.
     */
    M4A_LOGGED_OUT_HOME_PAGE_DESIGN_QUALITY("m4a_logged_out_home_page_design_quality", 500, 8, new String[]{"control", "facebook_button_text", "facebook_button_logo", "facebook_button_text_logo", "facebook_title", "facebook_button_text_and_title", "facebook_button_logo_and_title", "facebook_button_text_logo_and_title"}, new GregorianCalendar(2020, 1, 5).getTime(), new GregorianCalendar(2020, 3, 7).getTime(), null, 117, -1),
    MSGR_LOGIN_SAVE_PWD_DIALOG_V2("msgr_login_save_pwd_dialog_v2", 1000, 2, new String[]{"control", "test"}, new GregorianCalendar(2020, 1, 21).getTime(), new GregorianCalendar(2020, 4, 29).getTime(), null, 147, -1),
    FB4A_REG_SUBTITLES("fb4a_reg_subtitles", 1000, 4, new String[]{"control", "only_subtitle", "subtitle_without_title", "tetra_subtitle"}, new GregorianCalendar(2020, 1, 20).getTime(), new GregorianCalendar(2020, 3, 20).getTime(), null, 97, -1),
    FB4A_DBL_WHITE_SPI("fb4a_dbl_white_spi", 1000, 2, new String[]{"control", "white_spi"}, new GregorianCalendar(2020, 2, 18).getTime(), new GregorianCalendar(2020, 4, 1).getTime(), null, 49, 50),
    MSGR_ACCOUNT_SWITCH_RECOVERY_PREFILL("msgr_account_switch_recovery_prefill", 5000, 2, new String[]{"control", "test"}, new GregorianCalendar(2020, 2, 20).getTime(), new GregorianCalendar(2020, 4, 20).getTime(), null, 115, 116),
    MSGR_ACCOUNT_SWITCH_SMART_LOCK_V2("msgr_account_switch_smart_lock_v2", 5000, 2, new String[]{"control", "test"}, new GregorianCalendar(2020, 4, 1).getTime(), new GregorianCalendar(2020, 7, 18).getTime(), null, 136, 137),
    MSGR_SMS_TAKEOVER_LOGIN_NUX_HOLDOUT("msgr_sms_takeover_login_nux_holdout", 1000, 2, new String[]{"control", "disable_nux"}, new GregorianCalendar(2020, 4, 10).getTime(), new GregorianCalendar(2020, 7, 15).getTime(), null, 160, -1),
    MSGR_AUTO_IDENTIFICATION_USING_SSO("msgr_auto_identification_using_sso", 1000, 3, new String[]{"control", "id_sso", "no_pwd_saved_id_sso"}, new GregorianCalendar(2020, 4, 13).getTime(), new GregorianCalendar(2020, 8, 1).getTime(), null, 141, 142),
    FB4A_AR_AUTO_SEARCH_KEYBOARD_LINK("fb4a_ar_auto_search_keyboard_link", 500, 2, new String[]{"control", "enabled"}, new GregorianCalendar(2020, 4, 19).getTime(), new GregorianCalendar(2020, 6, 12).getTime(), null, 19, 20),
    FB4A_AR_OPEN_ID_MATCH_NAME("fb4a_ar_open_id_match_name", 1000, 2, new String[]{"control", "test"}, new GregorianCalendar(2020, 2, 26).getTime(), new GregorianCalendar(2020, 4, 20).getTime(), null, 24, 25),
    FB4A_AS_CIRCLE_PROFILE("fb4a_as_circle_profile", 500, 3, new String[]{"control", "circle", "large_circle"}, new GregorianCalendar(2020, 5, 1).getTime(), new GregorianCalendar(2020, 6, 26).getTime(), null, 30, -1),
    FB4A_EMPTY_USERNAME_LOGIN("fb4a_empty_username_login", 1000, 2, new String[]{"control", "test"}, new GregorianCalendar(2020, 2, 26).getTime(), new GregorianCalendar(2020, 4, 30).getTime(), null, 52, 53),
    MSGR_ENABLE_HEADER_FOR_SOFTMATCH("msgr_enable_header_for_softmatch_v3", 5000, 2, new String[]{"control", "test"}, new GregorianCalendar(2020, 5, 10).getTime(), new GregorianCalendar(2020, 6, 30).getTime(), null, 143, 144),
    MC_FB4A_TEST_SESSIONLESS2("mc_fb4a_test_sessionless2", 5000, 2, new String[]{"control", "test"}, new GregorianCalendar(2020, 4, 2).getTime(), new GregorianCalendar(2020, 4, 30).getTime(), null, 128, 129),
    MSGR_RECOVERY_NOT_YOU_VISIBILITY("msgr_recovery_not_you_visibility", 1000, 2, new String[]{"control", "test"}, new GregorianCalendar(2020, 3, 29).getTime(), new GregorianCalendar(2020, 6, 29).getTime(), null, 158, 159),
    FB4A_LOGIN_HEADER_PREFILL("fb4a_login_header_prefill", 5000, 2, new String[]{"control", "test"}, new GregorianCalendar(2020, 4, 21).getTime(), new GregorianCalendar(2020, 5, 30).getTime(), null, 62, 63),
    FB4A_VOICE_CONF("fb4a_voice_conf_v2", 1000, 2, new String[]{"control", "test"}, new GregorianCalendar(2020, 5, 13).getTime(), new GregorianCalendar(2020, 8, 13).getTime(), null, 111, 112),
    FB4A_REMOVE_LOGIN_HEADER("fb4a_remove_login_header", 500, 2, new String[]{"control", "remove_header"}, new GregorianCalendar(2020, 4, 15).getTime(), new GregorianCalendar(2020, 6, 15).getTime(), null, 99, -1),
    FB4A_DARK_MODE_COMPAT_DROPDOWN("fb4a_dark_mode_compat_dropdown", 500, 2, new String[]{"control", "test"}, new GregorianCalendar(2020, 4, 29).getTime(), new GregorianCalendar(2020, 6, 15).getTime(), null, 37, 38),
    FB4A_SPI_CIRCLE_PROFILE("fb4a_spi_circle_profile", 500, 3, new String[]{"control", "circle", "large_circle"}, new GregorianCalendar(2020, 5, 2).getTime(), new GregorianCalendar(2020, 6, 19).getTime(), null, 107, -1),
    /**
     * The semicolon ends the constant list; the fields, constructors and getters after it belong
     * to every constant.
     */
    FB4A_MOVE_MC_EARLIER("fb4a_move_mc_earlier", 500, 2, new String[]{"control", "test"}, new GregorianCalendar(2020, 5, 1).getTime(), new GregorianCalendar(2020, 6, 15).getTime(), null, 79, 80);
    
    /**
     * Receives the constructor's filter argument as given; it is null for every constant in this
     * table.
     */
    public final ConditionalFilter mConditionalFilter;
    /**
     * Holds the experiment string that getName returns. It is separate from the name() every enum
     * inherits, and the two differ for constants such as FB4A_DBL_WHITE_AS.
     */
    public final String name;
    /**
     * Always at least 2 after construction, and equal to groupNames.length.
     */
    public final int groupCount;
    /**
     * Group labels in index order. The constructor keeps the array reference it was given, so this
     * field and the constant's array literal are the same object.
     */
    public final String[] groupNames;
    /**
     * Equals the constructor's segmentSize when both dates are non-null, and 0 otherwise. Every
     * constant here supplies both dates, so each holds its segment size.
     */
    public final int groupSize;
    /**
     * Stored exactly as passed; the shown code only reads it back through this public field.
     */
    public final int killswitch;
    /**
     * Stored exactly as passed; many constants give -1 here and others a positive value.
     */
    public final int launchswitch;
    /**
     * Built from a GregorianCalendar at class initialization; getStartDate hands out this same
     * Date object.
     */
    public final Date startDate;
    public final Date endDate;
    
    /**
     * Checks run in a fixed order: group count first, then total allocation, then the name/count
     * match. A one-group constant therefore reports the group error even if its names also
     * mismatch. Enum constructors are implicitly private, so only the constants above can invoke
     * it.
     */
    ExperimentConfig3(String name, int segmentSize, int groupCount, String[] groupNames, Date startDate, Date endDate, ConditionalFilter conditionalFilter, int killswitch, int launchswitch) {
        // A count of 1 or less throws here, before the allocation or the name array is examined.
        if (groupCount < 2) {
            throw new IllegalArgumentException("Not enough groups in a single experiment");
        } else if (groupCount * segmentSize > 10000) {
            throw new IllegalArgumentException("Too many segment allocated in experiment");
        } else if (groupNames.length == groupCount) {
            this.name = name;
            this.startDate = startDate;
            this.endDate = endDate;
            this.mConditionalFilter = conditionalFilter;
            this.killswitch = killswitch;
            this.launchswitch = launchswitch;
            // A missing start or end date zeroes the group size, so the supplied segment size is
            // recorded only when both dates are present. The allocation check above still used the
            // full segmentSize either way.
            this.groupSize = (startDate == null || endDate == null) ? 0 : segmentSize;
            this.groupCount = groupCount;
            this.groupNames = groupNames;
        } else {
            // Reached when the array length differs from groupCount, for example three names with
            // a count of 2.
            throw new IllegalArgumentException("Group names/count mismatched");
        }
    }
    
    /**
     * Shortcut for a two-group experiment. It forwards a count of 2 with names ordered "test" then
     * "control", so index 0 is "test", the reverse of the constants above, where index 0 is
     * "control". It goes through the same validation, so a segmentSize above 5000 would throw.
     */
    private ExperimentConfig3(String name, int segmentSize, Date startDate, Date endDate, ConditionalFilter conditionalFilter, int killswitch, int launchswitch) {
        this(name, segmentSize, 2, new String[]{"test", "control"}, startDate, endDate, conditionalFilter, killswitch, launchswitch);
    }

    public Date getEndDate() {
        // Returns the stored Date object itself, not a copy.
        return this.endDate;
    }

    public int getGroupCount() {
        // Matches the length of the name array, so valid group indices run from 0 to this value
        // minus one.
        return this.groupCount;
    }

    public String getGroupName(int i) {
        // Indices from 0 to groupCount - 1 return the stored name; anything else, including
        // negatives, returns "not_in_experiment" instead of throwing. For FB4A_DBL_WHITE_AS, index
        // 1 gives "blue_theme" and index 2 gives the fallback. Because groupCount equals
        // groupNames.length, this bound check also keeps the array access in range.
        return (i < 0 || i >= this.groupCount) ? "not_in_experiment" : this.groupNames[i];
    }

    public int getGroupSize() {
        // Yields 0 rather than the segment size for an experiment lacking a start or end date, as
        // decided in the constructor.
        return this.groupSize;
    }

    public String getName() {
        // Returns the string field set from the first constructor argument, not the enum
        // identifier.
        return this.name;
    }

    public Date getStartDate() {
        // Returns the stored Date object itself, not a copy.
        return this.startDate;
    }
}
