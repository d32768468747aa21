/*
 * Turns small integer indexes into GraphQL input key names and stores the value through the
 * matching GraphQlCallInput setter: putInputObject, putBoolean, putDouble, putInt, putString or
 * putList. Each method has its own table, so one index means different keys in different methods.
 * In every table the keys run in alphabetical order from index 1. The default branch, reached by
 * index 0, by negatives and by any index past the last case, holds the key that sorts before all
 * the others. The string-valued putInputObjectByIndex reuses the object table through a scratch
 * instance.
 */
package com.facebook.graphql.calls;

import java.util.List;

// Each setter maps a field index to its GraphQL key; any unlisted index falls back to the default key.
public class IndexedGraphQlCallInput extends GraphQlCallInput {
    /**
     * Picks the key for index i from a table of 37 cases (1 to 37) and stores graphQLInput under
     * it as a nested input object. For example, i = 14 picks goodwill_campaign_metadata, and i = 0
     * or i = 38 picks altpay_data.
     */
    public void putInputObjectByIndex(IndexedGraphQlCallInput graphQLInput, int i) {
        String str;
        // The switch only chooses a key and stores nothing itself; every path, the default
        // included, ends in the single putInputObject call after it.
        switch (i) {
            case 1:
                // amount is object index 1 here but string index 2 in putStringByIndex, and
                // amount_in_hundredths is the int default, so an index only has meaning together
                // with the method it is passed to.
                str = "amount";
                break;
            case 2:
                str = "ar_ads_media_context";
                break;
            case 3:
                str = "attachment_attribution_link_metadata";
                break;
            case 4:
                str = "attachment_inspiration_stickers";
                break;
            case 5:
                str = "bounds";
                break;
            case 6:
                str = "constraint";
                break;
            case 7:
                str = "directed";
                break;
            case 8:
                str = "edit_bounds";
                break;
            case 9:
                str = "end_date";
                break;
            case 10:
                str = "entity";
                break;
            case 11:
                str = "external";
                break;
            case 12:
                str = "file";
                break;
            case 13:
                str = "fundraiser_for_story";
                break;
            case 14:
                // Index 14 here, while the string table uses 12 for campaign_id and 44 for
                // goodwill_video_campaign_id, so campaign data is keyed differently depending on
                // the setter.
                str = "goodwill_campaign_metadata";
                break;
            case 15:
                str = "hashtag_sticker";
                break;
            case 16:
                str = "life_event";
                break;
            case 17:
                // link is also string index 57; a key name alone does not fix its index across
                // tables.
                str = "link";
                break;
            case 18:
                str = "location_tag";
                break;
            case 19:
                str = "logging_data";
                break;
            case 20:
                str = "media_source_info";
                break;
            case 21:
                str = "message";
                break;
            case 22:
                str = "ml_media_tracking_data";
                break;
            case 23:
                // Index 23, nt_context, is also the key the string overload writes when it is
                // called with 23.
                str = "nt_context";
                break;
            case 24:
                str = "payment_amount";
                break;
            case 25:
                str = "per_unit_price";
                break;
            case 26:
                str = "photo";
                break;
            case 27:
                str = "pivot_logging_data";
                break;
            case 28:
                // Index 28 gives privacy as an object, whereas passing 28 to putStringByIndex
                // would write edit_payload.
                str = "privacy";
                break;
            case 29:
                str = "product_item";
                break;
            case 30:
                str = "sticker_bounds";
                break;
            case 31:
                str = "stories";
                break;
            case 32:
                str = "taggee";
                break;
            case 33:
                str = "unpublished_content_data";
                break;
            case 34:
                str = "video";
                break;
            case 35:
                str = "viewer_coordinates";
                break;
            case 36:
                str = "wall";
                break;
            case 37:
                // Highest object case; 38 and above fall to the default.
                str = "with_tags";
                break;
            default:
                // Reached by 0, by negatives and by anything above 37; altpay_data sorts before
                // amount, which keeps the default in the slot before index 1.
                str = "altpay_data";
                break;
        }
        // This call is made even when graphQLInput is null; the string overload below makes such a
        // call only to find out which key the index maps to.
        putInputObject(str, graphQLInput);
    }

    /**
     * A value given as a string (an nt_context id, say) under the input-object key of index i, the
     * key that putInputObjectByIndex writes for that index.
     */
    public void putInputObjectByIndex(String value, int i) {
        // A separate scratch instance, so the key lookup leaves this input's own values untouched;
        // the int passed to the constructor is not read.
        IndexedGraphQlCallInput keys = new IndexedGraphQlCallInput(0);
        // Runs the object key table for i against the scratch instance; i = 23, for example,
        // selects nt_context.
        keys.putInputObjectByIndex((IndexedGraphQlCallInput) null, i);
        // Copies value under each key that the scratch instance's getValues map holds after the
        // lookup, using put rather than putInputObject.
        for (String key : keys.getValues().keySet()) {
            put(key, value);
        }
    }

    /**
     * Boolean table with keys at 1 to 7 and exclude_original_video as the default; i = 6 stores
     * bool under notify_when_processed, and i = 8 falls to the default.
     */
    public void putBooleanByIndex(Boolean bool, int i) {
        String str;
        switch (i) {
            case 1:
                str = "is_castable_device_available";
                break;
            case 2:
                str = "is_cta_share_post";
                break;
            case 3:
                str = "is_currently_casting";
                break;
            case 4:
                str = "is_get_together_post";
                break;
            case 5:
                str = "is_hard_preview";
                break;
            case 6:
                str = "notify_when_processed";
                break;
            case 7:
                // Highest boolean case; 8 and up fall to the default.
                str = "was_created_as_video_meetup";
                break;
            default:
                // The default for 0, for negatives and for indexes over 7; it sorts before
                // is_castable_device_available.
                str = "exclude_original_video";
                break;
        }
        // bool is a boxed Boolean and is passed on unchanged, so a null reaches putBoolean as
        // null; this method does no unboxing.
        putBoolean(str, bool);
    }

    /**
     * Double table with keys at 1 to 13 and accuracy as the default; putDoubleByIndex(37.4, 3)
     * stores 37.4 under latitude, and index 5 would store it under longitude.
     */
    public void putDoubleByIndex(Double d, int i) {
        String str;
        switch (i) {
            case 1:
                str = "bottom";
                break;
            case 2:
                // height, left, right and timestamp appear both here and in putIntByIndex under
                // different indexes (2, 4, 6 and 9 here against 6, 7, 18 and 23 there), so a key
                // keeps its index only within one method.
                str = "height";
                break;
            case 3:
                str = "latitude";
                break;
            case 4:
                str = "left";
                break;
            case 5:
                str = "longitude";
                break;
            case 6:
                str = "right";
                break;
            case 7:
                str = "rotation";
                break;
            case 8:
                str = "speed";
                break;
            case 9:
                str = "timestamp";
                break;
            case 10:
                str = "top";
                break;
            case 11:
                str = "width";
                break;
            case 12:
                // x at 12 and y at 13 are the last two cases; 14 and up go back to accuracy.
                str = "x";
                break;
            case 13:
                str = "y";
                break;
            default:
                // The default for any index outside 1 to 13.
                str = "accuracy";
                break;
        }
        // The boxed value, null included, goes to putDouble unchanged.
        putDouble(str, d);
    }

    /**
     * Int table with keys at 1 to 26 and amount_in_hundredths as the default; i = 5 gives first, i
     * = 14 gives offset, and i = 27 falls to the default.
     */
    public void putIntByIndex(Integer num, int i) {
        String str;
        switch (i) {
            case 1:
                str = "chained_feed_unit_count";
                break;
            case 2:
                str = "end_time";
                break;
            case 3:
                // Neighbouring indexes hold near-identical keys, such as 2 end_time and 3
                // end_timestamp_ms, or 22 time_stamp and 23 timestamp. An index that is off by one
                // therefore still writes a plausible key, just a different one.
                str = "end_timestamp_ms";
                break;
            case 4:
                str = "expiration_time";
                break;
            case 5:
                str = "first";
                break;
            case 6:
                str = "height";
                break;
            case 7:
                str = "left";
                break;
            case 8:
                str = "length";
                break;
            case 9:
                str = "max_price";
                break;
            case 10:
                // max_version (10) and version (24) are far apart because the ordering goes by the
                // full name, not by meaning.
                str = "max_version";
                break;
            case 11:
                str = "min_price";
                break;
            case 12:
                str = "num";
                break;
            case 13:
                str = "num_items";
                break;
            case 14:
                str = "offset";
                break;
            case 15:
                str = "percentage_off";
                break;
            case 16:
                str = "pricepoint_id";
                break;
            case 17:
                str = "quantity";
                break;
            case 18:
                str = "right";
                break;
            case 19:
                str = "scheduled_publish_time";
                break;
            case 20:
                str = "start_time";
                break;
            case 21:
                str = "start_timestamp_ms";
                break;
            case 22:
                str = "time_stamp";
                break;
            case 23:
                str = "timestamp";
                break;
            case 24:
                str = "version";
                break;
            case 25:
                str = "vspos";
                break;
            case 26:
                str = "vvt";
                break;
            default:
                // Index 0 and anything outside 1 to 26 land here; amount_in_hundredths sorts
                // before chained_feed_unit_count.
                str = "amount_in_hundredths";
                break;
        }
        // num is an Integer and is passed on without unboxing.
        putInt(str, num);
    }

    /**
     * The largest table, with keys at 1 to 156 in alphabetical order and action as the default, so
     * inserting a key in the middle would shift every later index. For example, i = 12 gives
     * campaign_id, i = 153 gives video_id and i = 157 gives action.
     */
    public void putStringByIndex(String str, int i) {
        String key;
        switch (i) {
            case 1:
                key = "ad_client_token";
                break;
            case 2:
                key = "amount";
                break;
            case 3:
                key = "asset_id";
                break;
            case 4:
                key = "associated_context_id";
                break;
            case 5:
                key = "attribution_type";
                break;
            case 6:
                key = "audio_asset_id";
                break;
            case 7:
                key = "avatar_session_id";
                break;
            case 8:
                key = "background_color";
                break;
            case 9:
                key = "base_state";
                break;
            case 10:
                key = "browse_session_id";
                break;
            case 11:
                key = "caller";
                break;
            case 12:
                key = "campaign_id";
                break;
            case 13:
                key = "capture_mode";
                break;
            case 14:
                key = "category_id";
                break;
            case 15:
                key = "channel_id";
                break;
            case 16:
                key = "choice_id";
                break;
            case 17:
                key = "city";
                break;
            case 18:
                key = "comment_id";
                break;
            case 19:
                key = "composer_session_id";
                break;
            case 20:
                key = "country_code";
                break;
            case 21:
                key = "creation_source";
                break;
            case 22:
                key = "credential_id";
                break;
            case 23:
                key = "credential_type";
                break;
            case 24:
                key = "currency";
                break;
            case 25:
                key = "cursor";
                break;
            case 26:
                key = "custom_input";
                break;
            case 27:
                key = "description";
                break;
            case 28:
                key = "edit_payload";
                break;
            case 29:
                key = "encoded_token";
                break;
            case 30:
                key = "end_cursor";
                break;
            case 31:
                key = "entry_point";
                break;
            case 32:
                key = "entry_surface";
                break;
            case 33:
                key = "event_id";
                break;
            case 34:
                key = "experience";
                break;
            case 35:
                key = "extra_data";
                break;
            case 36:
                key = "extras";
                break;
            case 37:
                key = "fallback_media_kind";
                break;
            case 38:
                key = "field_key";
                break;
            case 39:
                key = "file_handle";
                break;
            case 40:
                key = "filter_type";
                break;
            case 41:
                key = "get_together_place";
                break;
            case 42:
                key = "gif_attribution_app_id";
                break;
            case 43:
                key = "gif_url";
                break;
            case 44:
                // Index 44 is goodwill_video_campaign_id, distinct from campaign_id at 12; both
                // take strings, so picking the wrong one of the two still compiles and runs.
                key = "goodwill_video_campaign_id";
                break;
            case 45:
                key = "group_by";
                break;
            case 46:
                key = "group_id";
                break;
            case 47:
                key = "handle";
                break;
            case 48:
                key = "icon";
                break;
            case 49:
                key = "icon_id";
                break;
            case 50:
                // id sits between icon_id (49) and image_uri (51) because the keys are ordered by
                // plain character order, in which icon_id sorts before id.
                key = "id";
                break;
            case 51:
                key = "image_uri";
                break;
            case 52:
                key = "integration_strategy";
                break;
            case 53:
                key = "is_profile_badge_post";
                break;
            case 54:
                key = "job_position";
                break;
            case 55:
                key = "key";
                break;
            case 56:
                key = "lasso_audio_asset_id";
                break;
            case 57:
                key = "link";
                break;
            case 58:
                key = "link_title";
                break;
            case 59:
                key = "location_page_id";
                break;
            case 60:
                key = "mechanism";
                break;
            case 61:
                key = "media_tracking_id";
                break;
            case 62:
                key = "media_type";
                break;
            case 63:
                key = "message_type";
                break;
            case 64:
                key = "messaging_source";
                break;
            case 65:
                key = "metadata_key";
                break;
            case 66:
                key = "metadata_value";
                break;
            case 67:
                key = "mib_entry_point";
                break;
            case 68:
                key = "mib_hierarchy_data";
                break;
            case 69:
                key = "mib_instance_id";
                break;
            case 70:
                key = "model_type";
                break;
            case 71:
                key = "music_picker_mode";
                break;
            case 72:
                key = "name";
                break;
            case 73:
                key = "object_attachment_behavior";
                break;
            case 74:
                key = "object_id";
                break;
            case 75:
                key = "object_text";
                break;
            case 76:
                // objid (76) follows object_text (75) because, comparing character by character,
                // the e of object comes before the i of objid.
                key = "objid";
                break;
            case 77:
                key = "option_set_display_style";
                break;
            case 78:
                key = "order_by";
                break;
            case 79:
                key = "original_qid";
                break;
            case 80:
                key = "origins";
                break;
            case 81:
                key = "owner_id";
                break;
            case 82:
                key = "page_id";
                break;
            case 83:
                key = "payload";
                break;
            case 84:
                key = "payment_provider";
                break;
            case 85:
                key = "payment_type";
                break;
            case 86:
                // photo_id is string index 86, while the list table's photo_ids is 14 and the
                // object table's photo is 26.
                key = "photo_id";
                break;
            case 87:
                key = "photo_layout";
                break;
            case 88:
                key = "photo_url";
                break;
            case 89:
                key = "platform";
                break;
            case 90:
                key = "player_origin";
                break;
            case 91:
                key = "player_suborigin_str";
                break;
            case 92:
                key = "post_graphql_id";
                break;
            case 93:
                key = "price";
                break;
            case 94:
                key = "product";
                break;
            case 95:
                // product (94), product_id (95) and product_type (96) follow each other because a
                // shorter prefix sorts first, and profile_id comes next at 97.
                key = "product_id";
                break;
            case 96:
                key = "product_type";
                break;
            case 97:
                key = "profile_id";
                break;
            case 98:
                key = "promotion_id";
                break;
            case 99:
                key = "provider";
                break;
            case 100:
                // Index 100 gives qid; original_qid at 79 is a separate key.
                key = "qid";
                break;
            case 101:
                key = "query";
                break;
            case 102:
                key = "query_type";
                break;
            case 103:
                key = "ranking_identifier";
                break;
            case 104:
                key = "redirection_reason";
                break;
            case 105:
                key = "ref";
                break;
            case 106:
                key = "referrer_mechanism";
                break;
            case 107:
                key = "referrer_surface";
                break;
            case 108:
                key = "render_location";
                break;
            case 109:
                key = "reply_to_message_id";
                break;
            case 110:
                key = "result_ordering";
                break;
            case 111:
                key = "result_type";
                break;
            case 112:
                key = "rough_time_type";
                break;
            case 113:
                key = "search_interface";
                break;
            case 114:
                key = "search_text";
                break;
            case 115:
                key = "search_type";
                break;
            case 116:
                key = "sensitive_string_value";
                break;
            case 117:
                key = "session_id";
                break;
            case 118:
                key = "share_scrape_data";
                break;
            case 119:
                key = "sorting_order";
                break;
            case 120:
                key = "source";
                break;
            case 121:
                key = "state";
                break;
            case 122:
                key = "state_data";
                break;
            case 123:
                key = "sticker_id";
                break;
            case 124:
                key = "sticker_image_asset_id";
                break;
            case 125:
                key = "sticker_style";
                break;
            case 126:
                key = "story_id";
                break;
            case 127:
                key = "story_location";
                break;
            case 128:
                key = "story_render_location";
                break;
            case 129:
                // street1 sorts after story_render_location and before style, because after the
                // common st the r comes before the y.
                key = "street1";
                break;
            case 130:
                key = "style";
                break;
            case 131:
                key = "suggestion_mechanism";
                break;
            case 132:
                key = "surface";
                break;
            case 133:
                key = "tag";
                break;
            case 134:
                key = "tag_expansion_state";
                break;
            case 135:
                key = "taggable_activity_id";
                break;
            case 136:
                key = "talent_show_stage_id";
                break;
            case 137:
                key = "target_id";
                break;
            case 138:
                key = "text";
                break;
            case 139:
                key = "theme";
                break;
            case 140:
                key = "theme_photo_id";
                break;
            case 141:
                key = "thread_name";
                break;
            case 142:
                key = "ticket_tier_id";
                break;
            case 143:
                key = "title";
                break;
            case 144:
                key = "to_id";
                break;
            case 145:
                key = "tracking_code";
                break;
            case 146:
                key = "tutorial_category";
                break;
            case 147:
                // type is string index 147 and list index 20, another key whose index depends on
                // the method.
                key = "type";
                break;
            case 148:
                key = "unified_stories_media_source";
                break;
            case 149:
                key = "unpublished_content_type";
                break;
            case 150:
                key = "url";
                break;
            case 151:
                key = "value";
                break;
            case 152:
                key = "video_channel_entry_point";
                break;
            case 153:
                // video_id (153) and video_id_to_filter (154) are distinct keys, and the object
                // table's video is 34.
                key = "video_id";
                break;
            case 154:
                key = "video_id_to_filter";
                break;
            case 155:
                key = "vsid";
                break;
            case 156:
                // Highest string case; 157 and above take the default, as do 0 and negatives.
                key = "zip";
                break;
            default:
                // action sorts before ad_client_token, so the default keeps the slot before index
                // 1.
                key = "action";
                break;
        }
        // str may be null and is handed to putString as is.
        putString(key, str);
    }

    /**
     * List table with keys at 1 to 23 and allow as the default; i = 14 stores list under photo_ids
     * and i = 22 under with_tag_ids, while 23 is with_tags_ids, a key that differs only by one s.
     */
    public void putListByIndex(List list, int i) {
        String str;
        switch (i) {
            case 1:
                str = "app_icon_params";
                break;
            case 2:
                str = "attachments";
                break;
            case 3:
                str = "blocks";
                break;
            case 4:
                str = "capabilities";
                break;
            case 5:
                str = "client_action_types";
                break;
            case 6:
                str = "country_filter";
                break;
            case 7:
                // deny is index 7 and allow is the default, so a call with index 0 writes allow.
                str = "deny";
                break;
            case 8:
                str = "event_action_history";
                break;
            case 9:
                str = "files";
                break;
            case 10:
                // As a list, group_ids is index 10, while a single group_id string is index 46 in
                // putStringByIndex.
                str = "group_ids";
                break;
            case 11:
                str = "media_params";
                break;
            case 12:
                str = "option_display_styles";
                break;
            case 13:
                str = "overlays";
                break;
            case 14:
                str = "photo_ids";
                break;
            case 15:
                str = "ranges";
                break;
            case 16:
                str = "result_types";
                break;
            case 17:
                // stickers (list 17) differs from the object table's sticker_bounds (30) and the
                // string table's sticker_id (123).
                str = "stickers";
                break;
            case 18:
                str = "supported_display_styles";
                break;
            case 19:
                str = "tags";
                break;
            case 20:
                str = "type";
                break;
            case 21:
                str = "values";
                break;
            case 22:
                str = "with_tag_ids";
                break;
            case 23:
                // Last list case; 24 and up take allow.
                str = "with_tags_ids";
                break;
            default:
                str = "allow";
                break;
        }
        // list goes to putList as given, and this method makes no copy.
        putList(str, list);
    }

    /**
     * The int argument is not read and the body is empty, so a new instance holds only what
     * GraphQlCallInput's no-argument constructor sets up; indexes are supplied with each call, not
     * at construction.
     */
    public IndexedGraphQlCallInput(int i) {
    }
}
