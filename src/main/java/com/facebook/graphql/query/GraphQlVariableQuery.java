/*
 * Builds named variables for a GraphQL query. Each setter turns a small integer index into a fixed
 * variable name and stores the caller's value under that name. The string, list and boolean
 * setters each have their own switch from index to name. Each then passes the name and value to a
 * put method inherited from GraphQlQuery, so the stored variables live in superclass state, not
 * here. Because the tables are separate, the same number names different variables depending on
 * the method called. Unknown indexes are not rejected; each setter falls back to one fixed name.
 */
package com.facebook.graphql.query;
import app.feed.GraphQlQuery;

import java.util.List;

/**
 * Declares no fields of its own. Every variable a caller sets is passed up to the GraphQlQuery put
 * methods, so the superclass decides how values are stored, replaced and sent.
 */
public class GraphQlVariableQuery extends GraphQlQuery {
    /**
     * Relies on GraphQlQuery's no-argument constructor, so any query metadata it leaves unset
     * stays unset here. The full constructor below is the one that supplies the model class, ids
     * and names.
     */
    public GraphQlVariableQuery() {
    }

    /**
     * Takes the same nine values the superclass constructor expects and forwards them without
     * checking or changing any of them.
     */
    public GraphQlVariableQuery(Class modelClass, int queryId, long persistedId, boolean isNodeList, boolean cacheable,
            int flags, String queryName, String rootField, long clientDocId) {
        // The argument order must match the superclass parameters exactly. queryId and flags are
        // both int, and persistedId and clientDocId are both long, so swapping either pair still
        // compiles but sends a value into the wrong slot.
        super(modelClass, queryId, persistedId, isNodeList, cacheable, flags, queryName, rootField, clientDocId);
    }

    /**
     * Only delegates to addStringVariable, so A0E("x", 60) stores "x" under "id" exactly as a
     * direct call would.
     */
    public void A0E(String str, int i) {
        addStringVariable(str, i);
    }

    /**
     * Has the same body as A0E and uses the same string table, so moving a caller from one to the
     * other changes nothing in the result.
     */
    public void A0F(String str, int i) {
        addStringVariable(str, i);
    }

    // Sets a string variable whose name is picked by index; any other index maps to "action_links_location".
    public void addStringVariable(String str, int i) {
        // Every switch branch assigns obj, the default included. That is what lets the compiler
        // accept its use after the switch without an initializer.
        String obj;
        // Explicit cases run from 1 to 149 with no gaps. For example, i = 5 picks "after" and i =
        // 60 picks "id". Zero, negative numbers and 150 or more all land in the default.
        switch (i) {
            // Each number maps to exactly one name, so cases can be rearranged without changing
            // which name an index selects.
            case 1:
                obj = "action_location";
                break;
            case 2:
                obj = "ad_client_token";
                break;
            case 3:
                obj = "additional_data";
                break;
            case 4:
                obj = "admin_end_cursor";
                break;
            // Indexes 5, 6 and 7 give three different keys: "after", "after_cursor" and
            // "after_param". Passing a neighbouring number sets a different key, and nothing here
            // reports the mistake.
            case 5:
                obj = "after";
                break;
            case 6:
                obj = "after_cursor";
                break;
            case 7:
                obj = "after_param";
                break;
            case 8:
                obj = "app_id";
                break;
            case 9:
                obj = "app_location_permission_value";
                break;
            case 10:
                obj = "articleID";
                break;
            case 11:
                obj = "articleShareID";
                break;
            case 12:
                obj = "at_stream_label";
                break;
            case 13:
                obj = "before";
                break;
            case 14:
                obj = "before_cursor";
                break;
            case 15:
                obj = "bloks_version";
                break;
            case 16:
                obj = "broadcast_list_type";
                break;
            case 17:
                obj = "bucket_id";
                break;
            case 18:
                obj = "caller";
                break;
            case 19:
                obj = "castSessionID";
                break;
            case 20:
                obj = "category";
                break;
            case 21:
                obj = "category_id";
                break;
            case 22:
                obj = "chainingCaller";
                break;
            case 23:
                obj = "channelSessionID";
                break;
            case 24:
                obj = "client_request_id";
                break;
            case 25:
                obj = "collection";
                break;
            case 26:
                obj = "comment_id";
                break;
            case 27:
                obj = "container_id";
                break;
            case 28:
                obj = "content_id";
                break;
            case 29:
                obj = "content_item_id";
                break;
            case 30:
                obj = "contextual_profile_render_location";
                break;
            case 31:
                obj = "conversation_guide_caller_id";
                break;
            case 32:
                obj = "conversation_guide_tracking";
                break;
            case 33:
                obj = "cursor";
                break;
            case 34:
                obj = "depth_one_surround_comment_id";
                break;
            case 35:
                obj = "depth_two_surround_comment_id";
                break;
            case 36:
                obj = "device_id";
                break;
            case 37:
                obj = "direction";
                break;
            case 38:
                obj = "encrypted_subno";
                break;
            case 39:
                obj = "end_cursor";
                break;
            // Index 40 ("entry_point") and index 41 ("entryPoint") differ only in spelling style
            // and are stored as separate keys. The same holds for the pairs 87/88, 113/114,
            // 123/124, 130/131, 139/140 and 147/148.
            case 40:
                obj = "entry_point";
                break;
            case 41:
                obj = "entryPoint";
                break;
            case 42:
                obj = "environment";
                break;
            case 43:
                obj = "event_id";
                break;
            case 44:
                obj = "exclude_video_id";
                break;
            case 45:
                obj = "fb_shorts_location";
                break;
            case 46:
                obj = "fbstory_tray_sizing_type";
                break;
            case 47:
                obj = "feature_key";
                break;
            case 48:
                obj = "feed_story_render_location";
                break;
            case 49:
                obj = "feedback_id";
                break;
            case 50:
                obj = "friend_end_cursor";
                break;
            case 51:
                obj = "frx_entry_point";
                break;
            case 52:
                obj = "full_list_type";
                break;
            case 53:
                obj = "gameID";
                break;
            case 54:
                obj = "graphQLID";
                break;
            case 55:
                obj = "group_id";
                break;
            case 56:
                obj = "group_list_type";
                break;
            case 57:
                obj = "group_member_info_render_location";
                break;
            case 58:
                obj = "hash";
                break;
            case 59:
                obj = "height_measurement_unit";
                break;
            case 60:
                obj = "id";
                break;
            case 61:
                obj = "initialAfterCursor";
                break;
            case 62:
                obj = "initial_tab_type";
                break;
            case 63:
                obj = "input";
                break;
            case 64:
                obj = "interface";
                break;
            case 65:
                obj = "keyword";
                break;
            case 66:
                obj = "lead_gen_data_id";
                break;
            case 67:
                obj = "legacy_activity_api_id";
                break;
            case 68:
                obj = "license_type";
                break;
            case 69:
                obj = "living_room_id";
                break;
            case 70:
                obj = "locale";
                break;
            case 71:
                obj = "location";
                break;
            case 72:
                obj = "location_permission_state_os";
                break;
            case 73:
                obj = "media_type";
                break;
            case 74:
                obj = "member_id";
                break;
            case 75:
                obj = "moderator_end_cursor";
                break;
            case 76:
                obj = "name_param";
                break;
            case 77:
                obj = "nativeTicketID";
                break;
            case 78:
                obj = "negative_feedback_location";
                break;
            case 79:
                obj = "node";
                break;
            case 80:
                obj = "node_id";
                break;
            case 81:
                obj = "nt_surface";
                break;
            case 82:
                obj = "object_id";
                break;
            case 83:
                obj = "orderID";
                break;
            case 84:
                obj = "other_end_cursor";
                break;
            case 85:
                obj = "other_user_id";
                break;
            case 86:
                obj = "page_end_cursor";
                break;
            case 87:
                obj = "pageID";
                break;
            case 88:
                obj = "page_id";
                break;
            case 89:
                obj = "place_id";
                break;
            case 90:
                obj = "place_list_id";
                break;
            case 91:
                obj = "placementID";
                break;
            case 92:
                obj = "playerOrigin";
                break;
            case 93:
                obj = "playerSuborigin";
                break;
            case 94:
                obj = "playlist_scrubbing";
                break;
            case 95:
                obj = "post_id";
                break;
            case 96:
                obj = "preferred_quality";
                break;
            case 97:
                obj = "preferred_scrubbing";
                break;
            case 98:
                obj = "profile_id";
                break;
            case 99:
                obj = "profile_pic_media_type";
                break;
            // Each call passes exactly one name on. For example, i = 100 writes only "query",
            // never also "query_string" at 102 or "search_query" at 112.
            case 100:
                obj = "query";
                break;
            case 101:
                obj = "query_media_type";
                break;
            case 102:
                obj = "query_string";
                break;
            case 103:
                obj = "query_trigger";
                break;
            case 104:
                obj = "request";
                break;
            case 105:
                obj = "request_id";
                break;
            case 106:
                obj = "request_reason";
                break;
            case 107:
                obj = "request_type";
                break;
            case 108:
                obj = "review_id";
                break;
            case 109:
                obj = "scrubbing";
                break;
            case 110:
                obj = "search";
                break;
            case 111:
                obj = "search_context";
                break;
            case 112:
                obj = "search_query";
                break;
            case 113:
                obj = "searchTerm";
                break;
            case 114:
                obj = "search_term";
                break;
            case 115:
                obj = "session_id";
                break;
            case 116:
                obj = "short_list_type";
                break;
            case 117:
                obj = "snippet_location";
                break;
            case 118:
                obj = "source";
                break;
            case 119:
                obj = "source_context";
                break;
            case 120:
                obj = "source_id";
                break;
            case 121:
                obj = "sticker_store_version";
                break;
            case 122:
                obj = "story_graphql_id";
                break;
            case 123:
                obj = "story_id";
                break;
            case 124:
                obj = "storyId";
                break;
            case 125:
                obj = "story_viewers_query_mode";
                break;
            case 126:
                obj = "surface";
                break;
            case 127:
                obj = "surround_comment_id";
                break;
            case 128:
                obj = "tag_type";
                break;
            case 129:
                obj = "taggable_object_query_string";
                break;
            case 130:
                obj = "targetID";
                break;
            case 131:
                obj = "target_id";
                break;
            case 132:
                obj = "theme";
                break;
            case 133:
                obj = "thread_id";
                break;
            case 134:
                obj = "thread_id_or_other_user_fbid";
                break;
            case 135:
                obj = "top_level_comment_ordering_mode";
                break;
            case 136:
                obj = "tracking_code";
                break;
            case 137:
                obj = "tray_type";
                break;
            case 138:
                obj = "typeahead_session_id";
                break;
            case 139:
                obj = "userID";
                break;
            case 140:
                obj = "user_id";
                break;
            case 141:
                obj = "video_announcement_surface";
                break;
            case 142:
                obj = "video_channel_chaining_context";
                break;
            case 143:
                obj = "video_channel_entry_point";
                break;
            case 144:
                obj = "videoChannelID";
                break;
            case 145:
                obj = "videoChannelRootVideoID";
                break;
            case 146:
                obj = "videoFBID";
                break;
            case 147:
                obj = "videoID";
                break;
            case 148:
                obj = "video_id";
                break;
            // 149 is the highest explicit index, so a new name needs 150 or above. Reusing an
            // existing number would be a duplicate case label and fail to compile. Renumbering an
            // existing case changes the key for every caller that passes that number.
            case 149:
                obj = "viewer_actor_id";
                break;
            // An unmatched index raises no exception and writes no log. A caller passing 0 or 150
            // silently writes "action_links_location", and since that name has no numbered case,
            // an out-of-range index is the only way to reach it.
            default:
                obj = "action_links_location";
                break;
        }
        // Name and value go to the inherited putString as given. str is not checked here, so what
        // a null value does depends on that method.
        putString(obj, str);
    }

    // Sets a list variable whose name is picked by index; any other index maps to "comment_order".
    public void addListVariable(List list, int i) {
        // Uses the same definite-assignment pattern as the string setter: every branch, the
        // default included, sets obj before putList.
        String obj;
        // Explicit cases run from 1 to 19. For example, i = 9 picks "ids" and i = 10 picks
        // "node_ids". Any index outside 1 to 19 falls to "comment_order", which has no number of
        // its own.
        switch (i) {
            case 1:
                obj = "comment_replies_order";
                break;
            // Index meanings are local to each table. Here 1 is "comment_replies_order", while 1
            // in the string table is "action_location" and in the boolean table
            // "android_urls_enabled".
            case 2:
                obj = "entity_types";
                break;
            case 3:
                obj = "excludeBuckets";
                break;
            case 4:
                obj = "exclude_ids";
                break;
            case 5:
                obj = "followup_action_type";
                break;
            case 6:
                obj = "followup_feed_unit_type";
                break;
            case 7:
                obj = "frontPinBuckets";
                break;
            case 8:
                obj = "group_order";
                break;
            case 9:
                obj = "ids";
                break;
            case 10:
                obj = "node_ids";
                break;
            case 11:
                obj = "nodes";
                break;
            // Index 12 ("order_by") and index 13 ("orderby") are distinct keys despite the similar
            // spelling, so picking the wrong one sets a different variable.
            case 12:
                obj = "order_by";
                break;
            case 13:
                obj = "orderby";
                break;
            case 14:
                obj = "profile_ids";
                break;
            case 15:
                obj = "publisher_pending_ids";
                break;
            case 16:
                obj = "recentSeenAdIDs";
                break;
            case 17:
                obj = "selected_content_ids";
                break;
            case 18:
                obj = "tracking";
                break;
            case 19:
                obj = "video_ids";
                break;
            // An unmatched index is not reported. For example, i = 0 and i = 20 both store the
            // list under "comment_order".
            default:
                obj = "comment_order";
                break;
        }
        // The raw List reference is handed on with no copy and no element-type check in this
        // method. Whether later changes to the caller's list show up in the query depends on
        // putList.
        putList(obj, list);
    }

    // Sets a boolean variable whose name is picked by index; any other index maps to "accessibility_enabled".
    public void addBooleanVariable(boolean z, int i) {
        // Both locals are set in every branch, but the boxed value never depends on i; only the
        // chosen name does.
        Boolean valueOf;
        String obj;
        switch (i) {
            // Explicit cases run from 1 to 61. For example, i = 8 with z = true stores true under
            // "enable_hd", while i = 0 stores it under "accessibility_enabled".
            case 1:
                // Boolean.valueOf returns the shared Boolean.TRUE or Boolean.FALSE instance, so no
                // new object is created per call.
                valueOf = Boolean.valueOf(z);
                obj = "android_urls_enabled";
                break;
            case 2:
                valueOf = Boolean.valueOf(z);
                obj = "at_stream_use_customized_batch";
                break;
            case 3:
                valueOf = Boolean.valueOf(z);
                obj = "automatic_photo_captioning_enabled";
                break;
            case 4:
                valueOf = Boolean.valueOf(z);
                obj = "bucket_cta_card_enabled";
                break;
            case 5:
                valueOf = Boolean.valueOf(z);
                obj = "enable_adaptive_media_prefetching";
                break;
            case 6:
                valueOf = Boolean.valueOf(z);
                obj = "enable_cix_screen_rollout";
                break;
            case 7:
                valueOf = Boolean.valueOf(z);
                obj = "enable_comment_voting";
                break;
            case 8:
                valueOf = Boolean.valueOf(z);
                obj = "enable_hd";
                break;
            case 9:
                valueOf = Boolean.valueOf(z);
                obj = "enable_imbe";
                break;
            case 10:
                valueOf = Boolean.valueOf(z);
                obj = "enable_nt_list_cell";
                break;
            case 11:
                valueOf = Boolean.valueOf(z);
                obj = "enable_read_only_viewer_count";
                break;
            case 12:
                valueOf = Boolean.valueOf(z);
                obj = "enable_stories_integration";
                break;
            case 13:
                valueOf = Boolean.valueOf(z);
                obj = "enable_unseen_comments";
                break;
            case 14:
                valueOf = Boolean.valueOf(z);
                obj = "enable_unseen_reactors";
                break;
            case 15:
                valueOf = Boolean.valueOf(z);
                obj = "enable_watch_feed_stream";
                break;
            case 16:
                valueOf = Boolean.valueOf(z);
                obj = "enable_we_met";
                break;
            case 17:
                valueOf = Boolean.valueOf(z);
                obj = "fetch_admin_type";
                break;
            case 18:
                valueOf = Boolean.valueOf(z);
                obj = "fetch_aggregations";
                break;
            case 19:
                valueOf = Boolean.valueOf(z);
                obj = "fetch_avif_cover_photo_url";
                break;
            case 20:
                valueOf = Boolean.valueOf(z);
                obj = "fetch_comment_inline_survey";
                break;
            case 21:
                valueOf = Boolean.valueOf(z);
                obj = "fetch_cover_photo";
                break;
            case 22:
                valueOf = Boolean.valueOf(z);
                obj = "fetch_delivery_receipts_info";
                break;
            case 23:
                valueOf = Boolean.valueOf(z);
                obj = "fetch_groups_header";
                break;
            case 24:
                valueOf = Boolean.valueOf(z);
                obj = "fetch_intermediate_image";
                break;
            case 25:
                valueOf = Boolean.valueOf(z);
                obj = "fetch_read_receipts_info";
                break;
            case 26:
                valueOf = Boolean.valueOf(z);
                obj = "fetch_unit_metadata_social_context";
                break;
            case 27:
                valueOf = Boolean.valueOf(z);
                obj = "fetch_video_title_from_media";
                break;
            case 28:
                valueOf = Boolean.valueOf(z);
                obj = "group_activation_notification_landing";
                break;
            case 29:
                valueOf = Boolean.valueOf(z);
                obj = "hideSelfBucket";
                break;
            case 30:
                valueOf = Boolean.valueOf(z);
                obj = "include_comment_depth";
                break;
            case 31:
                valueOf = Boolean.valueOf(z);
                obj = "include_comments_disabled_fields";
                break;
            case 32:
                valueOf = Boolean.valueOf(z);
                obj = "include_marketplace_thread_data";
                break;
            case 33:
                valueOf = Boolean.valueOf(z);
                obj = "include_message_reaction_user_info";
                break;
            case 34:
                valueOf = Boolean.valueOf(z);
                obj = "include_p2b_thread_persistent_menu";
                break;
            case 35:
                valueOf = Boolean.valueOf(z);
                obj = "include_permalink_title";
                break;
            case 36:
                valueOf = Boolean.valueOf(z);
                obj = "include_social_context";
                break;
            case 37:
                valueOf = Boolean.valueOf(z);
                obj = "include_subscription_key";
                break;
            case 38:
                valueOf = Boolean.valueOf(z);
                obj = "include_thread_info";
                break;
            case 39:
                valueOf = Boolean.valueOf(z);
                obj = "is_messenger_installed";
                break;
            case 40:
                valueOf = Boolean.valueOf(z);
                obj = "is_optimized";
                break;
            case 41:
                valueOf = Boolean.valueOf(z);
                obj = "log_exposure_for_qe";
                break;
            case 42:
                valueOf = Boolean.valueOf(z);
                obj = "should_fetch_actor_data";
                break;
            case 43:
                valueOf = Boolean.valueOf(z);
                obj = "should_fetch_debug_fields";
                break;
            case 44:
                valueOf = Boolean.valueOf(z);
                obj = "should_fetch_profile_intro_bio";
                break;
            case 45:
                valueOf = Boolean.valueOf(z);
                obj = "should_fetch_public_conversations_context";
                break;
            case 46:
                valueOf = Boolean.valueOf(z);
                obj = "should_fetch_short_list";
                break;
            case 47:
                valueOf = Boolean.valueOf(z);
                obj = "should_fetch_wem_private_sharing_params";
                break;
            case 48:
                valueOf = Boolean.valueOf(z);
                obj = "should_include_capped_thread_count";
                break;
            case 49:
                valueOf = Boolean.valueOf(z);
                obj = "should_include_delivery_model";
                break;
            // Indexes 49, 50 and 51 are three separate keys: "should_include_delivery_model" and
            // its two numbered variants. Setting one through this method does not set the others.
            case 50:
                valueOf = Boolean.valueOf(z);
                obj = "should_include_delivery_model_load_test_1";
                break;
            case 51:
                valueOf = Boolean.valueOf(z);
                obj = "should_include_delivery_model_load_test_2";
                break;
            case 52:
                valueOf = Boolean.valueOf(z);
                obj = "should_include_first_media";
                break;
            case 53:
                valueOf = Boolean.valueOf(z);
                obj = "should_include_has_user_content";
                break;
            case 54:
                valueOf = Boolean.valueOf(z);
                obj = "should_prefetch_top_story";
                break;
            case 55:
                valueOf = Boolean.valueOf(z);
                obj = "should_query_recirc";
                break;
            case 56:
                valueOf = Boolean.valueOf(z);
                obj = "should_use_new_search_query";
                break;
            case 57:
                valueOf = Boolean.valueOf(z);
                obj = "sticker_labels_enabled";
                break;
            case 58:
                valueOf = Boolean.valueOf(z);
                obj = "tracking_sub_accessor";
                break;
            case 59:
                valueOf = Boolean.valueOf(z);
                obj = "translation_enabled";
                break;
            case 60:
                valueOf = Boolean.valueOf(z);
                obj = "use_server_thumbnail";
                break;
            // 61 is the top explicit index, so a new boolean name needs 62 or higher. Numbers used
            // by the string or list tables do not conflict, since each method has its own switch.
            case 61:
                valueOf = Boolean.valueOf(z);
                obj = "website_preview_enabled";
                break;
            // As in the other setters, an out-of-range index is accepted quietly.
            // "accessibility_enabled" has no numbered case, so it is reachable only through such
            // an index.
            default:
                valueOf = Boolean.valueOf(z);
                obj = "accessibility_enabled";
                break;
        }
        // Always passes a non-null Boolean, since Boolean.valueOf never returns null. How the key
        // is stored is left to the inherited putBoolean.
        putBoolean(obj, valueOf);
    }
}
