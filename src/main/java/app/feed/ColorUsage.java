/*
 * Maps each named colour usage to three ints fixed when the enum class initialises: a theme
 * attribute id, a packed ARGB colour literal and a colour resource id. Callers read the public
 * final fields directly, or the resource id through getColorResId. Nothing here resolves a colour
 * against a theme or context, and nothing ties the three values of a constant to one another. The
 * trailing hex comment beside a constant echoes its literal; six-digit forms mean an opaque colour
 * whose 0xFF alpha byte the literal spells out. Many constants share identical values yet stay
 * distinct enum values, so identity, ordinal and values() order are per constant, never per
 * colour.
 */
package app.feed;

import com.facebook.lasso.R;

/**
 * Declaration order fixes ordinal() and the order of values(). Inserting, removing or moving a
 * constant renumbers every later one, which changes any stored or transmitted ordinal.
 */
@SuppressWarnings("unused")
public enum ColorUsage {
    /**
     * Arguments follow constructor order: attribute id, ARGB int, colour resource id. Both the
     * last two are plain ints, so swapping them still compiles. A hex literal with the top bit set
     * is a negative int in Java: 0xFF1877F2 is 4279793650 - 2^32 = -15173646.
     */
    ACCENT( // #1877F2
        R.attr.fds_usage_accent,
        0xFF1877F2,
        R.color.fbui_text_link
    ),
    /**
     * The same int and resource, 0xFFE7F3FF with fds_blue_95, recur in several later usage
     * constants and in BLUE_95_FIX_ME. Only attr tells them apart.
     */
    ACCENT_DEEMPHASIZED( // #E7F3FF
        R.attr.fds_usage_accent_deemphasized,
        0xFFE7F3FF,
        R.color.fds_blue_95
    ),
    /**
     * An all-zero literal has alpha 0, so the colour is fully transparent whatever its RGB.
     * TRANSPARENT further down has this same int and resource but a different attribute.
     */
    ALWAYS_TRANSPARENT( // #00000000
        R.attr.fds_usage_always_transparent,
        0x00000000,
        R.color.clear
    ),
    /**
     * 0xFFFFFFFF is opaque white and, as a Java int, equals -1. cardview_light_background is the
     * resource that every opaque-white constant in this enum passes.
     */
    ALWAYS_WHITE( // #FFFFFFFF
        R.attr.fds_usage_always_white,
        0xFFFFFFFF,
        R.color.cardview_light_background
    ),
    /**
     * Identical int and resource to BACKGROUND_DEEMPHASIZED, COMMENT_BACKGROUND and others;
     * editing one of these literals does not change the rest.
     */
    ATTACHMENT_FOOTER_BACKGROUND( // #F0F2F5
        R.attr.fds_usage_attachment_footer_background,
        0xFFF0F2F5,
        R.color.fds_gray_95
    ),
    BACKGROUND_DEEMPHASIZED( // #F0F2F5
        R.attr.fds_usage_background_deemphasized,
        0xFFF0F2F5,
        R.color.fds_gray_95
    ),
    BLUE_BADGE( // #1877F2
        R.attr.fds_usage_blue_badge,
        0xFF1877F2,
        R.color.fbui_text_link
    ),
    /**
     * Uses RGB 216FDB with resource fds_blue_45, a different value from the 1877F2 that ACCENT and
     * BLUE_BADGE carry.
     */
    BLUE_LINK( // #216FDB
        R.attr.fds_usage_blue_link,
        0xFF216FDB,
        R.color.fds_blue_45
    ),
    /**
     * Alpha byte 0x0C is 12 of 255, about 4.7% opaque black over any background. The same triple
     * of int and resource appears on SECONDARY_BUTTON_PRESSED and BLACK_ALPHA05_FIX_ME.
     */
    BORDER_PERSISTENT_UI( // #0C000000
        R.attr.fds_usage_border_persistent_ui,
        0x0C000000,
        R.color.click_background
    ),
    /**
     * Alpha 0x19 is 25 of 255, about 9.8%; the RGB bytes are all zero, so this is translucent
     * black.
     */
    BORDER_RESPONSIVE_UI( // #19000000
        R.attr.fds_usage_border_responsive_ui,
        0x19000000,
        R.color.fds_black_alpha10
    ),
    BORDER_UI_EMPHASIS( // #E4E6EB
        R.attr.fds_usage_border_ui_emphasis,
        0xFFE4E6EB,
        R.color.fds_gray_90
    ),
    /**
     * Opaque RGB C9CCD1 with fds_gray_80, shared with DIVIDER, WASH, GRAY_80_FIX_ME and
     * MOBILE_WASH_FIX_ME.
     */
    BOTTOM_SHEET_HANDLE( // #C9CCD1
        R.attr.fds_usage_bottom_sheet_handle,
        0xFFC9CCD1,
        R.color.fds_gray_80
    ),
    CARD_BACKGROUND( // #FFFFFFFF
        R.attr.fds_usage_card_background,
        0xFFFFFFFF,
        R.color.cardview_light_background
    ),
    /**
     * RGB F7F8FA goes with resource fds_gray_100, while the slightly darker F0F2F5 in other
     * constants goes with fds_gray_95.
     */
    CARD_BACKGROUND_FLAT( // #F7F8FA
        R.attr.fds_usage_card_background_flat,
        0xFFF7F8FA,
        R.color.fds_gray_100
    ),
    CARD_BORDER( // #FFFFFFFF
        R.attr.fds_usage_card_border,
        0xFFFFFFFF,
        R.color.cardview_light_background
    ),
    COMMENT_BACKGROUND( // #F0F2F5
        R.attr.fds_usage_comment_background,
        0xFFF0F2F5,
        R.color.fds_gray_95
    ),
    COMMENT_THREADING_LINES( // #E4E6EB
        R.attr.fds_usage_comment_threading_lines,
        0xFFE4E6EB,
        R.color.fds_gray_90
    ),
    DECORATIVE_ICON_PINK( // #FF66BF
        R.attr.fds_usage_decorative_icon_pink,
        0xFFFF66BF,
        R.color.fds_pink_50
    ),
    DECORATIVE_ICON_PURPLE( // #9360F7
        R.attr.fds_usage_decorative_icon_purple,
        0xFF9360F7,
        R.color.fds_purple_50
    ),
    DECORATIVE_ICON_TEAL( // #2ABBA7
        R.attr.fds_usage_decorative_icon_teal,
        0xFF2ABBA7,
        R.color.fds_teal_60
    ),
    DECORATIVE_ICON_WHATSAPP( // #25D366
        R.attr.fds_usage_decorative_icon_whatsapp,
        0xFF25D366,
        R.color.fds_whatsapp_light_green
    ),
    /**
     * Same opaque value as BORDER_UI_EMPHASIS, LOADING_STATE and STEPPER_INACTIVE. Any of them can
     * be changed alone, because each constant holds its own copy of the literal.
     */
    DISABLED_BUTTON_BACKGROUND( // #E4E6EB
        R.attr.fds_usage_disabled_button_background,
        0xFFE4E6EB,
        R.color.fds_gray_90
    ),
    DISABLED_ICON( // #BCC0C4
        R.attr.fds_usage_disabled_icon,
        0xFFBCC0C4,
        R.color.fds_gray_75
    ),
    DISABLED_TEXT( // #BCC0C4
        R.attr.fds_usage_disabled_text,
        0xFFBCC0C4,
        R.color.fds_gray_75
    ),
    DIVIDER( // #C9CCD1
        R.attr.fds_usage_divider,
        0xFFC9CCD1,
        R.color.fds_gray_80
    ),
    EVENT_DATE( // #F02849
        R.attr.fds_usage_event_date,
        0xFFF02849,
        R.color.fds_red_40
    ),
    /**
     * Alpha 0x4C is 76 of 255, about 29.8% opaque black.
     */
    FACEPILE_OVERFLOW_OVERLAY( // #4C000000
        R.attr.fds_usage_facepile_overflow_overlay,
        0x4C000000,
        R.color.fds_black_alpha30
    ),
    FB_WORDMARK( // #1877F2
        R.attr.fds_usage_fb_wordmark,
        0xFF1877F2,
        R.color.fbui_text_link
    ),
    HOSTED_VIEW_SELECTED_STATE( // #E7F3FF
        R.attr.fds_usage_hosted_view_selected_state,
        0xFFE7F3FF,
        R.color.fds_blue_95
    ),
    LIST_CELL_BACKGROUND( // #FFFFFFFF
        R.attr.fds_usage_list_cell_background,
        0xFFFFFFFF,
        R.color.cardview_light_background
    ),
    LOADING_STATE( // #E4E6EB
        R.attr.fds_usage_loading_state,
        0xFFE4E6EB,
        R.color.fds_gray_90
    ),
    MEDIA_INNER_BORDER( // #19000000
        R.attr.fds_usage_media_inner_border,
        0x19000000,
        R.color.fds_black_alpha10
    ),
    /**
     * Split by bytes, 0x594B4C4F is alpha 0x59 = 89 (about 34.9%), red 0x4B, green 0x4C, blue
     * 0x4F: a translucent dark grey rather than translucent black.
     */
    MEDIA_PRESSED( // #594B4C4F
        R.attr.fds_usage_media_pressed,
        0x594B4C4F,
        R.color.fds_gray_30_alpha35
    ),
    NAV_BAR_BACKGROUND( // #FFFFFFFF
        R.attr.fds_usage_nav_bar_background,
        0xFFFFFFFF,
        R.color.cardview_light_background
    ),
    /**
     * 0xFF050505 is near-black and differs from the pure 0xFF000000 used by
     * PROGRESS_RING_NEUTRAL_FOREGROUND. Code that compares against Color-style black by value
     * would not match it.
     */
    NAV_BAR_ICON( // #050505
        R.attr.fds_usage_nav_bar_icon,
        0xFF050505,
        R.color.fds_gray_00
    ),
    NAV_BAR_TEXT( // #050505
        R.attr.fds_usage_nav_bar_text,
        0xFF050505,
        R.color.fds_gray_00
    ),
    /**
     * Shares 0xFFF02849 and fds_red_40 with EVENT_DATE, NOTIFICATION_BADGE and RED_40_FIX_ME.
     */
    NEGATIVE( // #F02849
        R.attr.fds_usage_negative,
        0xFFF02849,
        R.color.fds_red_40
    ),
    NEW_NOTIFICATION_BACKGROUND( // #E7F3FF
        R.attr.fds_usage_new_notification_background,
        0xFFE7F3FF,
        R.color.fds_blue_95
    ),
    /**
     * Alpha 0x26 is 38 of 255, about 14.9%, over the same 4B4C4F grey as MEDIA_PRESSED, so this is
     * the lighter of the two.
     */
    NON_MEDIA_PRESSED( // #264B4C4F
        R.attr.fds_usage_non_media_pressed,
        0x264B4C4F,
        R.color.fds_gray_30_alpha15
    ),
    /**
     * Here the RGB is white, and alpha 0x4C (76, about 29.8%) is applied to it.
     */
    NON_MEDIA_PRESSED_ON_DARK( // #4CFFFFFF
        R.attr.fds_usage_non_media_pressed_on_dark,
        0x4CFFFFFF,
        R.color.fds_white_alpha30
    ),
    NOTIFICATION_BADGE( // #F02849
        R.attr.fds_usage_notification_badge,
        0xFFF02849,
        R.color.fds_red_40
    ),
    /**
     * Alpha 0x99 is 153 of 255, exactly 60%. With the top bit set, the int is negative.
     */
    OVERLAY_ON_MEDIA( // #99000000
        R.attr.fds_usage_overlay_on_media,
        0x99000000,
        R.color.fds_black_alpha60
    ),
    /**
     * Alpha 0x66 is 102 of 255, exactly 40%. The int is positive, 1711276032, so signed
     * comparisons of these ints do not follow opacity.
     */
    OVERLAY_ON_SURFACE( // #66000000
        R.attr.fds_usage_overlay_on_surface,
        0x66000000,
        R.color.black_alpha_40
    ),
    PLACEHOLDER_ICON( // #8A8D91
        R.attr.fds_usage_placeholder_icon,
        0xFF8A8D91,
        R.color.fds_gray_55
    ),
    PLACEHOLDER_IMAGE( // #A4A7AB
        R.attr.fds_usage_placeholder_image,
        0xFFA4A7AB,
        R.color.fds_gray_65
    ),
    PLACEHOLDER_TEXT( // #8A8D91
        R.attr.fds_usage_placeholder_text,
        0xFF8A8D91,
        R.color.fds_gray_55
    ),
    /**
     * 0x7FFFFFFF is alpha 127 (about 49.8%) on white and, as an int, equals Integer.MAX_VALUE.
     */
    PLACEHOLDER_TEXT_ON_MEDIA( // #7FFFFFFF
        R.attr.fds_usage_placeholder_text_on_media,
        0x7FFFFFFF,
        R.color.fds_white_alpha50
    ),
    POPOVER_BACKGROUND( // #FFFFFFFF
        R.attr.fds_usage_popover_background,
        0xFFFFFFFF,
        R.color.cardview_light_background
    ),
    /**
     * Same int and resource as GREEN_50_FIX_ME.
     */
    POSITIVE( // #31A24C
        R.attr.fds_usage_positive,
        0xFF31A24C,
        R.color.fds_green_50
    ),
    PRIMARY_BUTTON_BACKGROUND( // #1877F2
        R.attr.fds_usage_primary_button_background,
        0xFF1877F2,
        R.color.fbui_text_link
    ),
    /**
     * The on-media variant inverts the plain one: white background here against the blue
     * 0xFF1877F2 of PRIMARY_BUTTON_BACKGROUND.
     */
    PRIMARY_BUTTON_BACKGROUND_ON_MEDIA( // #FFFFFFFF
        R.attr.fds_usage_primary_button_background_on_media,
        0xFFFFFFFF,
        R.color.cardview_light_background
    ),
    PRIMARY_BUTTON_ICON( // #FFFFFFFF
        R.attr.fds_usage_primary_button_icon,
        0xFFFFFFFF,
        R.color.cardview_light_background
    ),
    PRIMARY_BUTTON_ICON_ON_MEDIA( // #050505
        R.attr.fds_usage_primary_button_icon_on_media,
        0xFF050505,
        R.color.fds_gray_00
    ),
    /**
     * The pressed state uses RGB 4599FF, a lighter blue than the 1877F2 of the unpressed primary
     * button background.
     */
    PRIMARY_BUTTON_PRESSED_BACKGROUND( // #4599FF
        R.attr.fds_usage_primary_button_pressed_background,
        0xFF4599FF,
        R.color.fds_blue_60
    ),
    PRIMARY_BUTTON_TEXT( // #FFFFFFFF
        R.attr.fds_usage_primary_button_text,
        0xFFFFFFFF,
        R.color.cardview_light_background
    ),
    /**
     * Near-black text pairs with the white on-media button background above, while
     * PRIMARY_BUTTON_TEXT is white for the blue button.
     */
    PRIMARY_BUTTON_TEXT_ON_MEDIA( // #050505
        R.attr.fds_usage_primary_button_text_on_media,
        0xFF050505,
        R.color.fds_gray_00
    ),
    PRIMARY_DEEMPHASIZED_BUTTON_BACKGROUND( // #E7F3FF
        R.attr.fds_usage_primary_deemphasized_button_background,
        0xFFE7F3FF,
        R.color.fds_blue_95
    ),
    PRIMARY_DEEMPHASIZED_BUTTON_ICON( // #1877F2
        R.attr.fds_usage_primary_deemphasized_button_icon,
        0xFF1877F2,
        R.color.fbui_text_link
    ),
    PRIMARY_DEEMPHASIZED_BUTTON_TEXT( // #1877F2
        R.attr.fds_usage_primary_deemphasized_button_text,
        0xFF1877F2,
        R.color.fbui_text_link
    ),
    PRIMARY_ICON( // #050505
        R.attr.fds_usage_primary_icon,
        0xFF050505,
        R.color.fds_gray_00
    ),
    PRIMARY_ICON_ON_MEDIA( // #FFFFFFFF
        R.attr.fds_usage_primary_icon_on_media,
        0xFFFFFFFF,
        R.color.cardview_light_background
    ),
    PRIMARY_TEXT( // #050505
        R.attr.fds_usage_primary_text,
        0xFF050505,
        R.color.fds_gray_00
    ),
    PRIMARY_TEXT_ON_MEDIA( // #FFFFFFFF
        R.attr.fds_usage_primary_text_on_media,
        0xFFFFFFFF,
        R.color.cardview_light_background
    ),
    /**
     * Alpha 0x33 is 51 of 255, exactly 20%, over RGB 1877F2, the same RGB as ACCENT.
     * TEXT_HIGHLIGHT carries the identical int and resource.
     */
    PROGRESS_RING_BLUE_BACKGROUND( // #331877F2
        R.attr.fds_usage_progress_ring_blue_background,
        0x331877F2,
        R.color.fds_blue_50_alpha20
    ),
    PROGRESS_RING_BLUE_FOREGROUND( // #1877F2
        R.attr.fds_usage_progress_ring_blue_foreground,
        0xFF1877F2,
        R.color.fbui_text_link
    ),
    PROGRESS_RING_DISABLED_FOREGROUND( // #BCC0C4
        R.attr.fds_usage_progress_ring_disabled_foreground,
        0xFFBCC0C4,
        R.color.fds_gray_75
    ),
    PROGRESS_RING_NEUTRAL_BACKGROUND( // #33000000
        R.attr.fds_usage_progress_ring_neutral_background,
        0x33000000,
        R.color.black_20a
    ),
    /**
     * The only fully opaque pure black among the usage constants; BLACK_FIX_ME repeats its int and
     * resource.
     */
    PROGRESS_RING_NEUTRAL_FOREGROUND( // #FF000000
        R.attr.fds_usage_progress_ring_neutral_foreground,
        0xFF000000,
        R.color.browser_title_text_color
    ),
    /**
     * 20% white (alpha 0x33) with resource crs_white_20, the same pair that WHITE_ALPHA20_FIX_ME
     * passes.
     */
    PROGRESS_RING_ON_MEDIA_BACKGROUND( // #33FFFFFF
        R.attr.fds_usage_progress_ring_on_media_background,
        0x33FFFFFF,
        R.color.crs_white_20
    ),
    PROGRESS_RING_ON_MEDIA_FOREGROUND( // #FFFFFFFF
        R.attr.fds_usage_progress_ring_on_media_foreground,
        0xFFFFFFFF,
        R.color.cardview_light_background
    ),
    ROOMS_APP_ICON( // #0099E6
        R.attr.fds_usage_rooms_app_icon,
        0xFF0099E6,
        R.color.fds_cyan_55
    ),
    SECONDARY_BUTTON_BACKGROUND( // #E4E6EB
        R.attr.fds_usage_secondary_button_background,
        0xFFE4E6EB,
        R.color.fds_gray_90
    ),
    /**
     * Same translucent black as BORDER_PERSISTENT_UI and SECONDARY_BUTTON_PRESSED, so all three
     * render alike unless attr resolves differently.
     */
    SECONDARY_BUTTON_BACKGROUND_ON_COLOR( // #0C000000
        R.attr.fds_usage_secondary_button_background_on_color,
        0x0C000000,
        R.color.click_background
    ),
    /**
     * Same 60% black as OVERLAY_ON_MEDIA and BLACK_ALPHA60_FIX_ME.
     */
    SECONDARY_BUTTON_BACKGROUND_ON_MEDIA( // #99000000
        R.attr.fds_usage_secondary_button_background_on_media,
        0x99000000,
        R.color.fds_black_alpha60
    ),
    SECONDARY_BUTTON_ICON( // #050505
        R.attr.fds_usage_secondary_button_icon,
        0xFF050505,
        R.color.fds_gray_00
    ),
    SECONDARY_BUTTON_ICON_ON_MEDIA( // #FFFFFFFF
        R.attr.fds_usage_secondary_button_icon_on_media,
        0xFFFFFFFF,
        R.color.cardview_light_background
    ),
    SECONDARY_BUTTON_PRESSED( // #0C000000
        R.attr.fds_usage_secondary_button_pressed,
        0x0C000000,
        R.color.click_background
    ),
    SECONDARY_BUTTON_TEXT( // #050505
        R.attr.fds_usage_secondary_button_text,
        0xFF050505,
        R.color.fds_gray_00
    ),
    SECONDARY_BUTTON_TEXT_ON_MEDIA( // #FFFFFFFF
        R.attr.fds_usage_secondary_button_text_on_media,
        0xFFFFFFFF,
        R.color.cardview_light_background
    ),
    /**
     * RGB 65676B with fds_gray_40, shared by SECONDARY_TEXT and later by GRAY_40_FIX_ME and
     * SECONDARY_TEXT_FIX_ME.
     */
    SECONDARY_ICON( // #65676B
        R.attr.fds_usage_secondary_icon,
        0xFF65676B,
        R.color.fds_gray_40
    ),
    SECONDARY_TEXT( // #65676B
        R.attr.fds_usage_secondary_text,
        0xFF65676B,
        R.color.fds_gray_40
    ),
    /**
     * Alpha 0xCC is 204 of 255, exactly 80%, over white.
     */
    SECONDARY_TEXT_ON_MEDIA( // #CCFFFFFF
        R.attr.fds_usage_secondary_text_on_media,
        0xCCFFFFFF,
        R.color.fds_white_alpha80
    ),
    SHADOW_PERSISTENT_UI( // #19000000
        R.attr.fds_usage_shadow_persistent_ui,
        0x19000000,
        R.color.fds_black_alpha10
    ),
    SHADOW_RESPONSIVE_UI( // #19000000
        R.attr.fds_usage_shadow_responsive_ui,
        0x19000000,
        R.color.fds_black_alpha10
    ),
    SHADOW_TEXT_AND_ICON_ON_MEDIA( // #4C000000
        R.attr.fds_usage_shadow_text_and_icon_on_media,
        0x4C000000,
        R.color.fds_black_alpha30
    ),
    SHADOW_UI_EMPHASIS( // #19000000
        R.attr.fds_usage_shadow_ui_emphasis,
        0x19000000,
        R.color.fds_black_alpha10
    ),
    STEPPER_ACTIVE( // #1877F2
        R.attr.fds_usage_stepper_active,
        0xFF1877F2,
        R.color.fbui_text_link
    ),
    STEPPER_INACTIVE( // #E4E6EB
        R.attr.fds_usage_stepper_inactive,
        0xFFE4E6EB,
        R.color.fds_gray_90
    ),
    SURFACE_BACKGROUND( // #FFFFFFFF
        R.attr.fds_usage_surface_background,
        0xFFFFFFFF,
        R.color.cardview_light_background
    ),
    /**
     * RGB 8A8D91 with fds_gray_55, the same as PLACEHOLDER_ICON, PLACEHOLDER_TEXT and
     * TERTIARY_TEXT.
     */
    TERTIARY_ICON( // #8A8D91
        R.attr.fds_usage_tertiary_icon,
        0xFF8A8D91,
        R.color.fds_gray_55
    ),
    TERTIARY_TEXT( // #8A8D91
        R.attr.fds_usage_tertiary_text,
        0xFF8A8D91,
        R.color.fds_gray_55
    ),
    TEXT_HIGHLIGHT( // #331877F2
        R.attr.fds_usage_text_highlight,
        0x331877F2,
        R.color.fds_blue_50_alpha20
    ),
    TEXT_INPUT_BAR_BACKGROUND( // #F0F2F5
        R.attr.fds_usage_text_input_bar_background,
        0xFFF0F2F5,
        R.color.fds_gray_95
    ),
    TOGGLE_ACTIVE_BACKGROUND( // #E7F3FF
        R.attr.fds_usage_toggle_active_background,
        0xFFE7F3FF,
        R.color.fds_blue_95
    ),
    TOGGLE_ACTIVE_ICON( // #1877F2
        R.attr.fds_usage_toggle_active_icon,
        0xFF1877F2,
        R.color.fbui_text_link
    ),
    TOGGLE_ACTIVE_TEXT( // #1877F2
        R.attr.fds_usage_toggle_active_text,
        0xFF1877F2,
        R.color.fbui_text_link
    ),
    TRANSPARENT( // #00000000
        R.attr.fds_usage_transparent,
        0x00000000,
        R.color.clear
    ),
    /**
     * Same int and resource as YELLOW_55_FIX_ME.
     */
    WARNING( // #F1A817
        R.attr.fds_usage_warning,
        0xFFF1A817,
        R.color.fds_yellow_55
    ),
    WASH( // #C9CCD1
        R.attr.fds_usage_wash,
        0xFFC9CCD1,
        R.color.fds_gray_80
    ),
    WEB_WASH( // #F0F2F5
        R.attr.fds_usage_web_wash,
        0xFFF0F2F5,
        R.color.fds_gray_95
    ),
    /**
     * From here on, the constant names give a palette colour or alpha step rather than a use. The
     * arguments keep the same three-int form and order.
     */
    BLACK_ALPHA05_FIX_ME( // #0C000000
        R.attr.fds_usage_black_alpha05_fix_me,
        0x0C000000,
        R.color.click_background
    ),
    BLACK_ALPHA10_FIX_ME( // #19000000
        R.attr.fds_usage_black_alpha10_fix_me,
        0x19000000,
        R.color.fds_black_alpha10
    ),
    /**
     * Alpha 0x26 is 38 of 255, about 14.9% black, with a resource that only this constant passes.
     */
    BLACK_ALPHA15_FIX_ME( // #26000000
        R.attr.fds_usage_black_alpha15_fix_me,
        0x26000000,
        R.color.fbui_facebook_pressed_overlay
    ),
    BLACK_ALPHA20_FIX_ME( // #33000000
        R.attr.fds_usage_black_alpha20_fix_me,
        0x33000000,
        R.color.black_20a
    ),
    BLACK_ALPHA30_FIX_ME( // #4C000000
        R.attr.fds_usage_black_alpha30_fix_me,
        0x4C000000,
        R.color.fds_black_alpha30
    ),
    BLACK_ALPHA40_FIX_ME( // #66000000
        R.attr.fds_usage_black_alpha40_fix_me,
        0x66000000,
        R.color.black_alpha_40
    ),
    /**
     * 0x7F000000 is alpha 127 on black and a positive int, 2130706432; one step up, 0x99000000
     * below is negative.
     */
    BLACK_ALPHA50_FIX_ME( // #7F000000
        R.attr.fds_usage_black_alpha50_fix_me,
        0x7F000000,
        R.color.black_50a
    ),
    BLACK_ALPHA60_FIX_ME( // #99000000
        R.attr.fds_usage_black_alpha60_fix_me,
        0x99000000,
        R.color.fds_black_alpha60
    ),
    /**
     * Alpha 0xCC is 204, 80% black, with the resource fds_black_alpha80.
     */
    BLACK_ALPHA80_FIX_ME( // #CC000000
        R.attr.fds_usage_black_alpha80_fix_me,
        0xCC000000,
        R.color.fds_black_alpha80
    ),
    /**
     * Duplicates PROGRESS_RING_NEUTRAL_FOREGROUND's int and resource under a different attribute.
     */
    BLACK_FIX_ME( // #FF000000
        R.attr.fds_usage_black_fix_me,
        0xFF000000,
        R.color.browser_title_text_color
    ),
    BLUE_35_FIX_ME( // #1455B0
        R.attr.fds_usage_blue_35_fix_me,
        0xFF1455B0,
        R.color.fds_blue_35
    ),
    BLUE_40_FIX_ME( // #1763CF
        R.attr.fds_usage_blue_40_fix_me,
        0xFF1763CF,
        R.color.fds_blue_40
    ),
    BLUE_45_FIX_ME( // #216FDB
        R.attr.fds_usage_blue_45_fix_me,
        0xFF216FDB,
        R.color.fds_blue_45
    ),
    BLUE_50_FIX_ME( // #1877F2
        R.attr.fds_usage_blue_50_fix_me,
        0xFF1877F2,
        R.color.fbui_text_link
    ),
    BLUE_60_FIX_ME( // #4599FF
        R.attr.fds_usage_blue_60_fix_me,
        0xFF4599FF,
        R.color.fds_blue_60
    ),
    /**
     * An opaque light blue, RGB A8D1FF with fds_blue_80, used by no other constant.
     */
    BLUE_80_FIX_ME( // #A8D1FF
        R.attr.fds_usage_blue_80_fix_me,
        0xFFA8D1FF,
        R.color.fds_blue_80
    ),
    BLUE_95_FIX_ME( // #E7F3FF
        R.attr.fds_usage_blue_95_fix_me,
        0xFFE7F3FF,
        R.color.fds_blue_95
    ),
    BLUE_LINK_FIX_ME( // #216FDB
        R.attr.fds_usage_blue_link_fix_me,
        0xFF216FDB,
        R.color.fds_blue_45
    ),
    CARD_BACKGROUND_FLAT_FIX_ME( // #F7F8FA
        R.attr.fds_usage_card_background_flat_fix_me,
        0xFFF7F8FA,
        R.color.fds_gray_100
    ),
    /**
     * Hex digits are case-insensitive, so the lower-case comment matches the upper-case literal
     * 0xFFF0F2F5.
     */
    COMMENT_BACKGROUND_FIX_ME( // #f0f2f5
        R.attr.fds_usage_comment_background_fix_me,
        0xFFF0F2F5,
        R.color.fds_gray_95
    ),
    CYAN_65_FIX_ME( // #26B7FF
        R.attr.fds_usage_cyan_65_fix_me,
        0xFF26B7FF,
        R.color.fds_cyan_65
    ),
    DISABLED_TEXT_FIX_ME( // #BCC0C4
        R.attr.fds_usage_disabled_text_fix_me,
        0xFFBCC0C4,
        R.color.fds_gray_75
    ),
    GRAY_00_FIX_ME( // #050505
        R.attr.fds_usage_gray_00_fix_me,
        0xFF050505,
        R.color.fds_gray_00
    ),
    GRAY_100_FIX_ME( // #F7F8FA
        R.attr.fds_usage_gray_100_fix_me,
        0xFFF7F8FA,
        R.color.fds_gray_100
    ),
    /**
     * A dark opaque grey, RGB 18191A; the GRAY constants that follow get lighter as the number in
     * the name rises, ending at F7F8FA for GRAY_100.
     */
    GRAY_10_FIX_ME( // #18191A
        R.attr.fds_usage_gray_10_fix_me,
        0xFF18191A,
        R.color.fds_gray_10
    ),
    GRAY_15_FIX_ME( // #242526
        R.attr.fds_usage_gray_15_fix_me,
        0xFF242526,
        R.color.fds_gray_15
    ),
    GRAY_20_FIX_ME( // #323436
        R.attr.fds_usage_gray_20_fix_me,
        0xFF323436,
        R.color.fds_gray_20
    ),
    GRAY_25_FIX_ME( // #3E4042
        R.attr.fds_usage_gray_25_fix_me,
        0xFF3E4042,
        R.color.fds_gray_25
    ),
    GRAY_30_FIX_ME( // #4B4C4F
        R.attr.fds_usage_gray_30_fix_me,
        0xFF4B4C4F,
        R.color.fds_gray_30
    ),
    GRAY_35_FIX_ME( // #56585C
        R.attr.fds_usage_gray_35_fix_me,
        0xFF56585C,
        R.color.fds_gray_35
    ),
    GRAY_40_FIX_ME( // #65676B
        R.attr.fds_usage_gray_40_fix_me,
        0xFF65676B,
        R.color.fds_gray_40
    ),
    /**
     * RGB 7A7D82 sits between GRAY_40 (65676B) and GRAY_55 (8A8D91) in this sequence.
     */
    GRAY_50_FIX_ME( // #7A7D82
        R.attr.fds_usage_gray_50_fix_me,
        0xFF7A7D82,
        R.color.fds_gray_50
    ),
    GRAY_55_FIX_ME( // #8A8D91
        R.attr.fds_usage_gray_55_fix_me,
        0xFF8A8D91,
        R.color.fds_gray_55
    ),
    GRAY_70_FIX_ME( // #B0B3B8
        R.attr.fds_usage_gray_70_fix_me,
        0xFFB0B3B8,
        R.color.fds_gray_70
    ),
    GRAY_75_FIX_ME( // #BCC0C4
        R.attr.fds_usage_gray_75_fix_me,
        0xFFBCC0C4,
        R.color.fds_gray_75
    ),
    GRAY_80_FIX_ME( // #C9CCD1
        R.attr.fds_usage_gray_80_fix_me,
        0xFFC9CCD1,
        R.color.fds_gray_80
    ),
    GRAY_85_FIX_ME( // #D7DADE
        R.attr.fds_usage_gray_85_fix_me,
        0xFFD7DADE,
        R.color.fds_gray_85
    ),
    GRAY_90_FIX_ME( // #E4E6EB
        R.attr.fds_usage_gray_90_fix_me,
        0xFFE4E6EB,
        R.color.fds_gray_90
    ),
    GRAY_95_FIX_ME( // #F0F2F5
        R.attr.fds_usage_gray_95_fix_me,
        0xFFF0F2F5,
        R.color.fds_gray_95
    ),
    GREEN_40_FIX_ME( // #24853C
        R.attr.fds_usage_green_40_fix_me,
        0xFF24853C,
        R.color.fds_green_40
    ),
    GREEN_50_FIX_ME( // #31A24C
        R.attr.fds_usage_green_50_fix_me,
        0xFF31A24C,
        R.color.fds_green_50
    ),
    /**
     * Same triple of int and resource as MEDIA_PRESSED: 35% grey 4B4C4F.
     */
    MEDIA_PRESSED_FIX_ME( // #594B4C4F
        R.attr.fds_usage_media_pressed_fix_me,
        0x594B4C4F,
        R.color.fds_gray_30_alpha35
    ),
    MOBILE_WASH_FIX_ME( // #c9ccd1
        R.attr.fds_usage_mobile_wash_fix_me,
        0xFFC9CCD1,
        R.color.fds_gray_80
    ),
    NON_MEDIA_PRESSED_FIX_ME( // #264B4C4F
        R.attr.fds_usage_non_media_pressed_fix_me,
        0x264B4C4F,
        R.color.fds_gray_30_alpha15
    ),
    ORANGE_55_FIX_ME( // #FF892F
        R.attr.fds_usage_orange_55_fix_me,
        0xFFFF892F,
        R.color.fds_orange_55
    ),
    /**
     * A very light opaque pink, RGB FFF2FB, with fds_pink_100.
     */
    PINK_100_FIX_ME( // #FFF2FB
        R.attr.fds_usage_pink_100_fix_me,
        0xFFFFF2FB,
        R.color.fds_pink_100
    ),
    PRIMARY_BUTTON_BACKGROUND_FIX_ME( // #1877F2
        R.attr.fds_usage_primary_button_background_fix_me,
        0xFF1877F2,
        R.color.fbui_text_link
    ),
    PRIMARY_DEEMPHASIZED_BUTTON_BACKGROUND_FIX_ME( // #E7F3FF
        R.attr.fds_usage_primary_deemphasized_button_background_fix_me,
        0xFFE7F3FF,
        R.color.fds_blue_95
    ),
    PRIMARY_TEXT_FIX_ME( // #050505
        R.attr.fds_usage_primary_text_fix_me,
        0xFF050505,
        R.color.fds_gray_00
    ),
    PURPLE_45_FIX_ME( // #814DE7
        R.attr.fds_usage_purple_45_fix_me,
        0xFF814DE7,
        R.color.fds_purple_45
    ),
    PURPLE_50_FIX_ME( // #9360F7
        R.attr.fds_usage_purple_50_fix_me,
        0xFF9360F7,
        R.color.fds_purple_50
    ),
    RED_40_FIX_ME( // #F02849
        R.attr.fds_usage_red_40_fix_me,
        0xFFF02849,
        R.color.fds_red_40
    ),
    /**
     * RGB F3425F with fds_red_45, lighter than the F02849 of RED_40_FIX_ME.
     */
    RED_45_FIX_ME( // #F3425F
        R.attr.fds_usage_red_45_fix_me,
        0xFFF3425F,
        R.color.fds_red_45
    ),
    SECONDARY_BUTTON_BACKGROUND_FIX_ME( // #E4E6EB
        R.attr.fds_usage_secondary_button_background_fix_me,
        0xFFE4E6EB,
        R.color.fds_gray_90
    ),
    SECONDARY_TEXT_FIX_ME( // #65676B
        R.attr.fds_usage_secondary_text_fix_me,
        0xFF65676B,
        R.color.fds_gray_40
    ),
    SURFACE_BACKGROUND_FIX_ME( // #FFFFFFFF
        R.attr.fds_usage_surface_background_fix_me,
        0xFFFFFFFF,
        R.color.cardview_light_background
    ),
    TEAL_45_FIX_ME( // #038E7B
        R.attr.fds_usage_teal_45_fix_me,
        0xFF038E7B,
        R.color.fds_teal_45
    ),
    TEAL_60_FIX_ME( // #2ABBA7
        R.attr.fds_usage_teal_60_fix_me,
        0xFF2ABBA7,
        R.color.fds_teal_60
    ),
    TEAL_70_FIX_ME( // #43D1BE
        R.attr.fds_usage_teal_70_fix_me,
        0xFF43D1BE,
        R.color.fds_teal_70
    ),
    TERTIARY_TEXT_FIX_ME( // #8A8D91
        R.attr.fds_usage_tertiary_text_fix_me,
        0xFF8A8D91,
        R.color.fds_gray_55
    ),
    /**
     * The white alpha steps run 0x26, 0x33, 0x4C, 0x66, 0x7F, 0x99 and 0xCC, that is 38, 51, 76,
     * 102, 127, 153 and 204 of 255.
     */
    WHITE_ALPHA15_FIX_ME( // #26FFFFFF
        R.attr.fds_usage_white_alpha15_fix_me,
        0x26FFFFFF,
        R.color.fds_white_alpha15
    ),
    WHITE_ALPHA20_FIX_ME( // #33FFFFFF
        R.attr.fds_usage_white_alpha20_fix_me,
        0x33FFFFFF,
        R.color.crs_white_20
    ),
    WHITE_ALPHA30_FIX_ME( // #4CFFFFFF
        R.attr.fds_usage_white_alpha30_fix_me,
        0x4CFFFFFF,
        R.color.fds_white_alpha30
    ),
    WHITE_ALPHA40_FIX_ME( // #66FFFFFF
        R.attr.fds_usage_white_alpha40_fix_me,
        0x66FFFFFF,
        R.color.fds_white_alpha40
    ),
    /**
     * Same int and resource as PLACEHOLDER_TEXT_ON_MEDIA; the int is Integer.MAX_VALUE.
     */
    WHITE_ALPHA50_FIX_ME( // #7FFFFFFF
        R.attr.fds_usage_white_alpha50_fix_me,
        0x7FFFFFFF,
        R.color.fds_white_alpha50
    ),
    WHITE_ALPHA60_FIX_ME( // #99FFFFFF
        R.attr.fds_usage_white_alpha60_fix_me,
        0x99FFFFFF,
        R.color.fds_white_alpha60
    ),
    WHITE_ALPHA80_FIX_ME( // #CCFFFFFF
        R.attr.fds_usage_white_alpha80_fix_me,
        0xCCFFFFFF,
        R.color.fds_white_alpha80
    ),
    /**
     * Opaque white, int -1, with the same resource as every other white constant.
     */
    WHITE_FIX_ME( // #FFFFFFFF
        R.attr.fds_usage_white_fix_me,
        0xFFFFFFFF,
        R.color.cardview_light_background
    ),
    YELLOW_55_FIX_ME( // #F1A817
        R.attr.fds_usage_yellow_55_fix_me,
        0xFFF1A817,
        R.color.fds_yellow_55
    ),
    YELLOW_60_FIX_ME( // #F7B928
        R.attr.fds_usage_yellow_60_fix_me,
        0xFFF7B928,
        R.color.fds_yellow_60
    ),
    /**
     * The semicolon after the last constant ends the constant list and must stay there, before the
     * fields, when constants are added.
     */
    YELLOW_80_FIX_ME( // #FFDF61
        R.attr.fds_usage_yellow_80_fix_me,
        0xFFFFDF61,
        R.color.fds_yellow_80
    );

    /**
     * A resource id of a theme attribute, not a colour. Getting a colour from it needs theme
     * resolution, which this enum does not do.
     */
    public final int attr;
    /**
     * Packed ARGB: alpha in bits 24 to 31, red 16 to 23, green 8 to 15 and blue 0 to 7. For
     * example, 0x33FFFFFF splits into alpha 0x33 and white RGB.
     */
    public final int lightModeFallBackColorInt;
    /**
     * A generated R.color id is an index into resources, not a colour value. Nothing checks it
     * against the int literal above, so changing one leaves the other as it was.
     */
    public final int lightModeFallBackColorRes;

    /**
     * Enum constructors are implicitly private and run once per constant, in declaration order,
     * while the enum class initialises. The fields are final, so each constant's values never
     * change afterwards.
     */
    ColorUsage(int attr, int lightModeFallBackColorInt, int lightModeFallBackColorRes) {
        this.attr = attr;
        this.lightModeFallBackColorInt = lightModeFallBackColorInt;
        this.lightModeFallBackColorRes = lightModeFallBackColorRes;
    }

    /** The colour resource of the light-mode fallback. */
    public int getColorResId() {
        // Returns the resource id, not the packed int. A caller that needs the literal colour
        // reads lightModeFallBackColorInt, and one that needs the theme value must resolve attr.
        return lightModeFallBackColorRes;
    }
}
