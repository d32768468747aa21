/*
 * Normalizes a save-surface string into a name the GraphQLSaveSurface enum recognizes. The single
 * static method lets any string the enum already parses pass through untouched. Otherwise it
 * lowercases the input and looks it up in a fixed alias table. Unmatched input, including null,
 * collapses to "UNKNOWN". The class has no fields, so each result depends only on the argument and
 * concurrent calls share nothing.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLSaveSurface;

import java.util.Locale;

/**
 * Holds no state; every branch of toSaveSurface returns either the caller's own string or a string
 * literal, never the lowercased intermediate.
 */
public final class SaveSurfaceNames {
    // Maps a legacy surface name to its GraphQLSaveSurface name; known values pass through unchanged.
    public static String toSaveSurface(String str) {
        // Null has to be caught here because str.toLowerCase below would throw on it; a missing
        // name gets the same fallback as an unrecognized one.
        if (str == null) {
            return "UNKNOWN";
        }
        // This check runs on the raw input, before lowercasing, so whatever fromString accepts is
        // returned with its original spelling. Only strings the enum rejects reach the alias
        // table.
        if (GraphQLSaveSurface.fromString(str) != GraphQLSaveSurface.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
            return str;
        }
        // Locale.US keeps the result independent of the device locale. Under a Turkish default
        // locale, "CITY_GUIDES" would lowercase to a dotless-i form and miss the "city_guides"
        // case below.
        String lowerCase = str.toLowerCase(Locale.US);
        // Labels are exact whole-string matches, so input must already use underscores and carry
        // no surrounding whitespace; "story " or "story-event" falls to default. Spellings that
        // differ only by a mobile_, native_, mbasic_ or bare prefix are grouped to share one
        // result. Example: "mobile_story_permalink" matches the STORY_PERMALINK group.
        switch (lowerCase) {
            case "activity_log":
                return "ACTIVITY_LOG";
            case "ad_activity":
                return "AD_ACTIVITY";
            case "after_party":
                return "AFTER_PARTY";
            case "airport_saved_place_notif":
                return "AIRPORT_SAVED_PLACE_NOTIF";
            case "apple_tv_player_view_controls":
                return "APPLE_TV_PLAYER_VIEW_CONTROLS";
            // Three bookmark spellings converge on BOOKMARK; there is no mbasic_ variant, so
            // "mbasic_bookmark" returns UNKNOWN.
            case "bookmark":
            case "mobile_bookmark":
            case "native_bookmark":
                return "BOOKMARK";
            case "browser_saved_list":
                return "BROWSER_SAVED_LIST";
            case "campfire_note":
                return "CAMPFIRE_NOTE";
            case "city_guides":
                return "CITY_GUIDES";
            case "crisis_page":
                return "CRISIS_PAGE";
            // Five dashboard spellings, including save_dashboard, reduce to DASHBOARD.
            // dashboard_all_saves, just below, is a separate surface and is not folded in.
            case "dashboard":
            case "mbasic_saved_dashboard":
            case "mobile_saved_dashboard":
            case "native_saved_dashboard":
            case "save_dashboard":
                return "DASHBOARD";
            case "dashboard_all_saves":
                return "DASHBOARD_ALL_SAVES";
            case "dummy_story":
            case "mbasic_dummy_story":
            case "mobile_dummy_story":
            case "native_dummy_story":
                return "DUMMY_STORY";
            case "embedded_video":
                return "EMBEDDED_VIDEO";
            case "event_permalink":
                return "EVENT_PERMALINK";
            case "events_dashboard":
                return "EVENTS_DASHBOARD";
            case "events_unknown":
                return "EVENTS_UNKNOWN";
            case "feed_chaining_box":
            case "native_feed_chaining_box":
                return "FEED_CHAINING_BOX";
            case "friend_about_page":
            case "native_friend_about_page":
                return "FRIEND_ABOUT_PAGE";
            case "friend_list":
                return "FRIEND_LIST";
            case "galahad_minimall":
                return "GALAHAD_MINIMALL";
            case "hovercard":
                return "HOVERCARD";
            case "instant_game_arcade_menu_bar":
                return "INSTANT_GAME_ARCADE_MENU_BAR";
            case "job_opening":
                return "JOB_OPENING";
            case "led_feed_unit":
                return "LED_FEED_UNIT";
            case "led_story":
                return "LED_STORY";
            case "local_serp":
                return "LOCAL_SERP";
            case "local_surface":
                return "LOCAL_SURFACE";
            case "m_info_request_suggestions":
                return "M_INFO_REQUEST_SUGGESTIONS";
            // mbasic_profile_page loses its prefix to become PROFILE_PAGE. The similar-looking
            // mobile_page_profile maps elsewhere, to PAGE_PROFILE.
            case "mbasic_profile_page":
                return "PROFILE_PAGE";
            // Example: if the enum rejects "Native_Story", it is lowercased to "native_story",
            // lands in this group and returns "STORY".
            case "mbasic_story":
            case "mobile_story":
            case "native_story":
            case "story":
                return "STORY";
            case "messenger_dot_com_message":
                return "MESSENGER_DOT_COM_MESSAGE";
            case "mobile_netego":
            case "native_netego":
            case "netego":
                return "NETEGO";
            // mobile_ is stripped here with no native_ or bare alias, so "nonself_about" itself
            // only succeeds if the enum accepts it at the passthrough step.
            case "mobile_nonself_about":
                return "NONSELF_ABOUT";
            case "mobile_nonself_collection":
                return "NONSELF_COLLECTION";
            case "mobile_nonself_og_section":
                return "NONSELF_OG_SECTION";
            case "mobile_page_profile":
            case "native_page_profile":
                return "PAGE_PROFILE";
            case "mobile_product_details_page":
            case "native_product_details_page":
            case "product_details_page":
                return "PRODUCT_DETAILS_PAGE";
            case "mobile_search":
            case "native_search":
            case "search":
                return "SEARCH";
            case "mobile_story_event":
            case "native_story_event":
            case "story_event":
                return "STORY_EVENT";
            case "mobile_story_group":
            case "native_story_group":
            case "story_group":
                return "STORY_GROUP";
            case "mobile_story_permalink":
            case "native_story_permalink":
            case "story_permalink":
                return "STORY_PERMALINK";
            case "mobile_story_timeline":
            case "native_story_timeline":
            case "story_timeline":
                return "STORY_TIMELINE";
            case "mobile_timeline":
                return "TIMELINE";
            // For these single native_ entries the prefix is simply dropped, e.g. native_newsfeed
            // becomes NEWSFEED. The result is not always the uppercased input, so a new alias
            // needs its own explicit case.
            case "native_article":
                return "ARTICLE";
            case "native_article_note":
                return "ARTICLE_NOTE";
            case "native_event":
                return "EVENT";
            case "native_marketplace_browse_tab":
                return "MARKETPLACE_BROWSE_TAB";
            case "native_marketplace_category_feed":
                return "MARKETPLACE_CATEGORY_FEED";
            case "native_marketplace_product_details":
                return "MARKETPLACE_PRODUCT_DETAILS";
            case "native_marketplace_saved_feed":
                return "MARKETPLACE_SAVED_FEED";
            case "native_marketplace_search_feed":
                return "MARKETPLACE_SEARCH_FEED";
            case "native_marketplace_rentals_category_feed_megaphone_nux":
                return "MARKETPLACE_RENTALS_CATEGORY_FEED_MEGAPHONE_NUX";
            case "native_messenger_message":
                return "MESSENGER_MESSAGE";
            case "native_messenger_web_view":
                return "MESSENGER_WEB_VIEW";
            case "native_newsfeed":
                return "NEWSFEED";
            case "native_notifications_tab":
                return "NOTIFICATIONS_TAB";
            case "native_reaction":
                return "REACTION";
            // Both the native_ and saved_ parts are dropped, giving DASHBOARD_VIDEO_CHANNEL. This
            // is distinct from VIDEO_CHANNEL a few cases below.
            case "native_saved_dashboard_video_channel":
                return "DASHBOARD_VIDEO_CHANNEL";
            case "native_saved_notification_items_unit":
                return "NOTIFICATION_ITEMS_UNIT";
            case "native_share_extension":
                return "SHARE_EXTENSION";
            case "native_social_video_player":
                return "SOCIAL_VIDEO_PLAYER";
            case "native_video_channel":
            case "video_channel":
                return "VIDEO_CHANNEL";
            case "native_video_home_tab":
                return "VIDEO_HOME_TAB";
            case "native_web_view":
                return "WEB_VIEW";
            case "note_compose_view":
                return "NOTE_COMPOSE_VIEW";
            case "notification_hub_story_header":
                return "NOTIFICATION_HUB_STORY_HEADER";
            case "offers_wallet":
                return "OFFERS_WALLET";
            case "owned_page":
                return "OWNED_PAGE";
            case "page_post":
                return "PAGE_POST";
            case "page_review_tab":
                return "PAGE_REVIEW_TAB";
            case "page_see_all_reviews":
                return "PAGE_SEE_ALL_REVIEWS";
            case "pages_videos_tab_search":
                return "PAGES_VIDEOS_TAB_SEARCH";
            case "place_visit_updater":
                return "PLACE_VISIT_UPDATER";
            case "psp":
                return "PSP";
            case "reminder_modal":
                return "REMINDER_MODAL";
            case "samsung_player_view_controls":
                return "SAMSUNG_PLAYER_VIEW_CONTROLS";
            case "save_collection_recommendations_embedded_view":
                return "SAVE_COLLECTION_RECOMMENDATIONS_EMBEDDED_VIEW";
            case "save_collection_recommendations_view":
                return "SAVE_COLLECTION_RECOMMENDATIONS_VIEW";
            case "save_content_discovery_results_view":
                return "SAVE_CONTENT_DISCOVERY_RESULTS_VIEW";
            case "save_content_discovery_saved_items_view":
                return "SAVE_CONTENT_DISCOVERY_SAVED_ITEMS_VIEW";
            case "save_count_dialog":
                return "SAVE_COUNT_DIALOG";
            case "save_dashboard_recommendations_feed_view":
                return "SAVE_DASHBOARD_RECOMMENDATIONS_FEED_VIEW";
            case "save_dashboard_recommendations_grid_view":
                return "SAVE_DASHBOARD_RECOMMENDATIONS_GRID_VIEW";
            case "save_dashboard_recommendations_list_view":
                return "SAVE_DASHBOARD_RECOMMENDATIONS_LIST_VIEW";
            case "save_fallback_recommendations_view":
                return "SAVE_FALLBACK_RECOMMENDATIONS_VIEW";
            case "save_for_chrome":
                return "SAVE_FOR_CHROME";
            case "save_list_collaborators_add_view":
                return "SAVE_LIST_COLLABORATORS_ADD_VIEW";
            case "save_list_collaborators_view":
                return "SAVE_LIST_COLLABORATORS_VIEW";
            case "save_no_fallback_recommendations_view":
                return "SAVE_NO_FALLBACK_RECOMMENDATIONS_VIEW";
            // The save_ prefix is dropped for the search and settings dashboards but kept for
            // entries such as save_count_dialog, so each mapping must be read individually.
            case "save_search_dashboard":
                return "SEARCH_DASHBOARD";
            case "save_settings_dashboard":
                return "SETTINGS_DASHBOARD";
            case "saved_email_reminder":
                return "SAVED_EMAIL_REMINDER";
            // saved_ is removed from the reminder, off-platform and product notification names,
            // while saved_email_reminder and saved_item_followup keep it.
            case "saved_heavy_reminder_notif":
                return "HEAVY_REMINDER_NOTIF";
            case "saved_item_followup":
                return "SAVED_ITEM_FOLLOWUP";
            case "saved_light_reminder_notif":
                return "LIGHT_REMINDER_NOTIF";
            case "saved_link_item_in_app_browser":
                return "SAVED_LINK_ITEM_IN_APP_BROWSER";
            case "saved_list_landing_view":
                return "SAVED_LIST_LANDING_VIEW";
            // Listing saved_list_toast_nux before saved_list_toast has no effect on matching:
            // string cases compare whole values, not prefixes.
            case "saved_list_toast_nux":
                return "SAVED_LIST_TOAST_NUX";
            case "saved_list_toast":
                return "SAVED_LIST_TOAST";
            case "saved_lists_see_all_view":
                return "SAVED_LISTS_SEE_ALL_VIEW";
            case "saved_off_fb_notif":
                return "OFF_FB_NOTIF";
            case "saved_products_notif":
                return "PRODUCTS_NOTIF";
            case "saved_products_price_drop_notif":
                return "PRODUCTS_PRICE_DROP_NOTIF";
            case "saved_reminder_modal":
                return "SAVED_REMINDER_MODAL";
            case "share_dialog":
                return "SHARE_DIALOG";
            case "single_save_recommendations_grid_view":
                return "SINGLE_SAVE_RECOMMENDATIONS_GRID_VIEW";
            case "single_save_recommendations_feed_view":
                return "SINGLE_SAVE_RECOMMENDATIONS_FEED_VIEW";
            case "single_save_recommendations_view":
                return "SINGLE_SAVE_RECOMMENDATIONS_VIEW";
            case "snowlift":
                return "SNOWLIFT";
            case "social_plugin":
                return "SOCIAL_PLUGIN";
            case "spotlight":
                return "SPOTLIGHT";
            case "story_fundraiser_page":
                return "STORY_FUNDRAISER_PAGE";
            case "timeline_map":
                return "TIMELINE_MAP";
            case "unit_test":
                return "UNIT_TEST";
            case "vertex_page":
                return "VERTEX_PAGE";
            case "watch_save_dashboard":
                return "WATCH_SAVE_DASHBOARD";
            case "qp_story":
                return "QP_STORY";
            // An explicit "unknown" and every unmatched string share this fallback, which is
            // always the uppercase literal whatever case the input used.
            case "unknown":
            default:
                return "UNKNOWN";
        }
    }
}
