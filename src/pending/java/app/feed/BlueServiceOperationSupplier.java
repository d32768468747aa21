/*
 * Turns an operation name into the object that handles it, looked up through ServiceLocator2. The
 * constructor stores a BlueServiceLogic and the name. get() first resolves a
 * ControlsComponentHolder from the logic's handlerRegistry. It then runs two switches in sequence:
 * the first maps the exact name to an index from 0 to 270 through its hashCode plus an equals
 * check, and the second maps that index to a lookup key resolved against the holder's injector.
 * Several names share one key, so one handler serves a whole group, and a name matched by no case
 * leaves the index at -1 and ends in an IllegalArgumentException.
 */
package app.feed;

import com.facebook.fbservice.service.BlueServiceLogic;

/**
 * Binds one BlueServiceLogic to one operation name and produces that name's handler only when
 * get() is called. Nothing is cached in this class: both fields are final and get() assigns no
 * field, so every call repeats the holder lookup and both switches. Whether the same handler
 * object comes back on each call depends on ServiceLocator2, not on this class.
 */
public final class BlueServiceOperationSupplier implements LazyProvider2 {
    /**
     * The operation name that drives both switches in get(). Matching is exact and case-sensitive
     * through String.equals, so the stored value must equal one of the literals below character
     * for character. A null value makes get() throw NullPointerException at the hashCode call, not
     * the IllegalArgumentException used for unknown names. Being public and final, it can be read
     * by callers but not reassigned after construction.
     */
    public final String operationType;
    /**
     * Source of the handlerRegistry passed to ServiceLocator2.getScopedInstance at the start of
     * get(). Only that one member of the logic is used in this class; the logic object itself is
     * never passed to a handler lookup.
     */
    public final BlueServiceLogic logic;

    /**
     * Stores both arguments without checking them; the parameter order is logic first and name
     * second, the reverse of the field declaration order, so swapping them at a call site would
     * not compile only because the types differ. A null name or logic is accepted here and fails
     * only later, when get() dereferences it, so such errors surface at first use rather than at
     * construction.
     */
    public BlueServiceOperationSupplier(BlueServiceLogic logic, String operationType) {
        this.logic = logic;
        this.operationType = operationType;
    }

    /**
     * Resolves the handler in three steps whose order matters. The holder is fetched first because
     * its injector is needed by every return in the second switch, the name is then reduced to an
     * index, and the index finally picks a lookup key. The declared return type is Object, so
     * callers receive Object and must cast again themselves. For example, "mute_thread" yields
     * index 147 and the ServiceLocator2 instance under key 33031, returned after a cast to
     * ThreadMuteController.
     */
    @Override
    public final Object get() {
        // Runs before the name is examined, so even an unknown name performs this scoped lookup
        // before the exception is thrown. The first two arguments are fixed and only the registry
        // comes from logic, so every operation of one supplier resolves against the same holder.
        // If the returned object is not a ControlsComponentHolder the cast throws
        // ClassCastException here and no index mapping happens; the holder's injector field is the
        // only part used afterwards.
        ControlsComponentHolder holder = (ControlsComponentHolder) ServiceLocator2.getScopedInstance(3, 42503, this.logic.handlerRegistry);
        // Read once into a local so the same string is used for the hash, every equals check and
        // the message built in the default branch of the second switch.
        String operation = this.operationType;
        // Starts at -1 as a no-match marker. The second switch has labels only for 0 through 270,
        // so -1 can only reach its default branch; any case below whose equals check fails leaves
        // this value untouched.
        int index = -1;
        // Dispatches on the string's hashCode first so that at most one equals comparison runs,
        // rather than testing the literals one after another. The hash only narrows the choice:
        // the equals inside each case is what confirms the name, since different strings can share
        // a hash. Each case label must be exactly the hashCode of the literal it tests, otherwise
        // that literal never reaches its equals and ends in the exception. Labels ascend
        // numerically and have no relation to the index values they assign.
        switch (operation.hashCode()) {
            // Every case has this shape: on a matching name it sets the index and breaks out of
            // the switch; on a hash hit with a different name the inner if is skipped and the
            // second break leaves the index at -1. Because each case ends in break, no case falls
            // into the next, so a hash hit tests only the one literal in its own case.
            case -2146680281:
                // For example, "account_recovery_app_activations" passes this check and gets index
                // 8, which the second switch groups with indexes 5 through 12 under key 17483 and
                // an AccountRecoveryController cast.
                if (operation.equals("account_recovery_app_activations")) {
                    index = 8;
                    break;
                }
                break;
            case -2144267932:
                if (operation.equals("feed_negative_feedback_story")) {
                    index = 99;
                    break;
                }
                break;
            case -2136134010:
                if (operation.equals("update_sticker_packs_by_id")) {
                    index = 245;
                    break;
                }
                break;
            case -2135084768:
                if (operation.equals("feed_submit_survey_response")) {
                    index = 103;
                    break;
                }
                break;
            case -2129075320:
                if (operation.equals("graph_new_res_expiration_ack")) {
                    index = 256;
                    break;
                }
                break;
            case -2116445881:
                if (operation.equals("account_recovery_add_new_email")) {
                    index = 12;
                    break;
                }
                break;
            case -2097638252:
                if (operation.equals("platform_delete_temp_files")) {
                    index = 204;
                    break;
                }
                break;
            case -2061288023:
                if (operation.equals("open_id_auth_switch_accounts")) {
                    index = 56;
                    break;
                }
                break;
            case -2029544527:
                if (operation.equals("auth_work_user_switch")) {
                    index = 52;
                    break;
                }
                break;
            case -2024140158:
                if (operation.equals("add_contact")) {
                    index = 95;
                    break;
                }
                break;
            case -1999236707:
                if (operation.equals("log_to_qe")) {
                    index = 2;
                    break;
                }
                break;
            case -1983731531:
                if (operation.equals("fetch_recent_stickers")) {
                    index = 232;
                    break;
                }
                break;
            case -1962304872:
                if (operation.equals("auth_nonce")) {
                    index = 39;
                    break;
                }
                break;
            // "dbl_local_auth_work_multi_account_switch" gets index 59, inside the large 26 to 76
            // block, so it resolves to the same key 9005 handler as the plain login and logout
            // names rather than to a separate account-switch handler.
            case -1941812440:
                if (operation.equals("dbl_local_auth_work_multi_account_switch")) {
                    index = 59;
                    break;
                }
                break;
            case -1917785366:
                if (operation.equals("sticker_search")) {
                    index = 241;
                    break;
                }
                break;
            case -1894040341:
                if (operation.equals("update_payment_pin_status")) {
                    index = 158;
                    break;
                }
                break;
            case -1851037585:
                if (operation.equals("growth_friend_finder")) {
                    index = 134;
                    break;
                }
                break;
            case -1828956805:
                if (operation.equals("live_with_viewer_eligible_type")) {
                    index = 255;
                    break;
                }
                break;
            case -1819872793:
                if (operation.equals("post_survey_response")) {
                    index = 252;
                    break;
                }
                break;
            case -1816971688:
                if (operation.equals("fetch_zero_interstitial_content")) {
                    index = 267;
                    break;
                }
                break;
            case -1816219320:
                if (operation.equals("sync_sessionless_qe")) {
                    index = 1;
                    break;
                }
                break;
            case -1805005993:
                if (operation.equals("work_frontline_handshake_nonce")) {
                    index = 51;
                    break;
                }
                break;
            case -1804966928:
                if (operation.equals("fetch_zero_optin_content_request")) {
                    index = 262;
                    break;
                }
                break;
            case -1788022430:
                if (operation.equals("fetch_privacy_options")) {
                    index = 205;
                    break;
                }
                break;
            case -1777370879:
                if (operation.equals("log_megaphone")) {
                    index = 137;
                    break;
                }
                break;
            case -1765294633:
                if (operation.equals("fetch_payment_pin")) {
                    index = 163;
                    break;
                }
                break;
            case -1760371633:
                if (operation.equals("fetch_zero_header_request")) {
                    index = 261;
                    break;
                }
                break;
            // A name that hashes to this label and equals "sync_qe" gets index 0; the second
            // switch then returns the key 8928 instance cast to QeSyncController, the same handler
            // used for "sync_sessionless_qe" and "log_to_qe" at indexes 1 and 2.
            case -1742500296:
                if (operation.equals("sync_qe")) {
                    index = 0;
                    break;
                }
                break;
            case -1741501651:
                if (operation.equals("friends_you_may_invite")) {
                    index = 157;
                    break;
                }
                break;
            case -1715508419:
                if (operation.equals("disable_fingerprint_nonce")) {
                    index = 168;
                    break;
                }
                break;
            case -1704116102:
                if (operation.equals("notify_server_user_acked")) {
                    index = 257;
                    break;
                }
                break;
            case -1680592324:
                if (operation.equals("profile_set_notification_preference")) {
                    index = 253;
                    break;
                }
                break;
            case -1630278002:
                if (operation.equals("verify_fingerprint_nonce")) {
                    index = 167;
                    break;
                }
                break;
            case -1628872156:
                if (operation.equals("logged_out_set_nonce")) {
                    index = 70;
                    break;
                }
                break;
            case -1600222721:
                if (operation.equals("platform_authorize_app")) {
                    index = 201;
                    break;
                }
                break;
            case -1597311848:
                if (operation.equals("auth_work_sso")) {
                    index = 53;
                    break;
                }
                break;
            case -1577799703:
                if (operation.equals("open_graph_link_preview")) {
                    index = 200;
                    break;
                }
                break;
            case -1558521104:
                if (operation.equals("mute_thread")) {
                    index = 147;
                    break;
                }
                break;
            case -1536146346:
                if (operation.equals("ig_authenticate")) {
                    index = 44;
                    break;
                }
                break;
            case -1515157676:
                if (operation.equals("set_composer_sticky_privacy")) {
                    index = 210;
                    break;
                }
                break;
            case -1458698757:
                if (operation.equals("platform_open_graph_share_upload")) {
                    index = 198;
                    break;
                }
                break;
            case -1428817257:
                if (operation.equals("platform_extend_access_token")) {
                    index = 202;
                    break;
                }
                break;
            case -1421194617:
                if (operation.equals("growth_set_profile_photo")) {
                    index = 130;
                    break;
                }
                break;
            case -1411717141:
                if (operation.equals("multimedia_upload_op")) {
                    index = 185;
                    break;
                }
                break;
            // "update_story_saved_state" gets index 108 and so joins the feed block 98 to 113
            // under key 41267, while the similarly named "update_saved_state" gets 226 and
            // resolves alone to key 8999; the two names do not share a handler.
            case -1392720231:
                if (operation.equals("update_story_saved_state")) {
                    index = 108;
                    break;
                }
                break;
            case -1390084604:
                if (operation.equals("query_permissions_operation_type")) {
                    index = 189;
                    break;
                }
                break;
            case -1390024906:
                if (operation.equals("register_push")) {
                    index = 220;
                    break;
                }
                break;
            case -1364540937:
                if (operation.equals("download_sticker_asset")) {
                    index = 242;
                    break;
                }
                break;
            case -1347431563:
                if (operation.equals("change_nonce_using_password")) {
                    index = 18;
                    break;
                }
                break;
            case -1346304413:
                if (operation.equals("update_saved_state")) {
                    index = 226;
                    break;
                }
                break;
            case -1344319763:
                if (operation.equals("answer_copyright_violation_type")) {
                    index = 97;
                    break;
                }
                break;
            case -1322072903:
                if (operation.equals("get_email_contact_info")) {
                    index = 170;
                    break;
                }
                break;
            case -1318534733:
                if (operation.equals("auth_messenger_page_account_switch")) {
                    index = 60;
                    break;
                }
                break;
            case -1318366738:
                if (operation.equals("softmatch_auth_password")) {
                    index = 37;
                    break;
                }
                break;
            case -1316619010:
                if (operation.equals("platform_get_app_name")) {
                    index = 196;
                    break;
                }
                break;
            case -1315396722:
                if (operation.equals("platform_add_pending_media_upload")) {
                    index = 194;
                    break;
                }
                break;
            case -1298628086:
                if (operation.equals("confirmation_send_confirmation_code")) {
                    index = 80;
                    break;
                }
                break;
            case -1265250698:
                if (operation.equals("ak_seamless_login")) {
                    index = 203;
                    break;
                }
                break;
            case -1252958131:
                if (operation.equals("headers_configuration_request")) {
                    index = 119;
                    break;
                }
                break;
            case -1249036008:
                if (operation.equals("update_recent_emoji")) {
                    index = 139;
                    break;
                }
                break;
            // This literal and "fetchNotificationURI" use mixed case, unlike most names here.
            // Since equals is case-sensitive, a lowercase or underscored spelling would not match
            // and would end in the exception. The two set indexes 150 and 151, which share key
            // 42105 and a NotificationController cast.
            case -1240792423:
                if (operation.equals("graphNotifUpdateSeenStateOnlyOnServer")) {
                    index = 150;
                    break;
                }
                break;
            case -1223551175:
                if (operation.equals("fetch_sticker_pack_ids")) {
                    index = 231;
                    break;
                }
                break;
            case -1220307939:
                if (operation.equals("get_payment_methods_Info")) {
                    index = 173;
                    break;
                }
                break;
            case -1138217715:
                if (operation.equals("negative_feedback_actions")) {
                    index = 23;
                    break;
                }
                break;
            case -1110451516:
                if (operation.equals("get_sso_user")) {
                    index = 64;
                    break;
                }
                break;
            // "logout" gets index 74, which falls inside the 26 to 76 block of the second switch
            // and so resolves to key 9005, the same handler as "login" (45), "auth_logout" (41)
            // and "sso" (72). A spelling such as "Logout" fails this equals and throws instead.
            case -1097329270:
                if (operation.equals("logout")) {
                    index = 74;
                    break;
                }
                break;
            case -1084838806:
                if (operation.equals("friending_blacklist_people_you_should_follow")) {
                    index = 125;
                    break;
                }
                break;
            case -1071724046:
                if (operation.equals("aloha_stateless_login")) {
                    index = 46;
                    break;
                }
                break;
            case -1032524228:
                if (operation.equals("quickinvite_send_batch_invite")) {
                    index = 225;
                    break;
                }
                break;
            case -1030953913:
                if (operation.equals("set_hscroll_unit_visible_item_index")) {
                    index = 112;
                    break;
                }
                break;
            case -1029288837:
                if (operation.equals("login_data_fetch")) {
                    index = 73;
                    break;
                }
                break;
            // This label and the next differ by only 14945, yet each case still tests its own
            // literal, so "auth_switch_accounts_dbl" and "auth_switch_accounts_sso" get indexes 58
            // and 57. Both land in the 26 to 76 block and resolve to key 9005, as does
            // "auth_switch_accounts" at 55.
            case -1025697303:
                if (operation.equals("auth_switch_accounts_dbl")) {
                    index = 58;
                    break;
                }
                break;
            case -1025682358:
                if (operation.equals("auth_switch_accounts_sso")) {
                    index = 57;
                    break;
                }
                break;
            case -1012594149:
                if (operation.equals("video_upload_op")) {
                    index = 184;
                    break;
                }
                break;
            case -997810495:
                if (operation.equals("zero_optin")) {
                    index = 264;
                    break;
                }
                break;
            case -981443897:
                if (operation.equals("fetch_recent_emoji")) {
                    index = 138;
                    break;
                }
                break;
            case -956448799:
                if (operation.equals("auth_login_bypass_with_messenger_credentials")) {
                    index = 48;
                    break;
                }
                break;
            case -947438917:
                if (operation.equals("fetch_stickers")) {
                    index = 233;
                    break;
                }
                break;
            case -933614373:
                if (operation.equals("aloha_stateless_auth_password")) {
                    index = 35;
                    break;
                }
                break;
            case -921239680:
                if (operation.equals("register_push_no_user")) {
                    index = 223;
                    break;
                }
                break;
            case -901606411:
                if (operation.equals("photo_download")) {
                    index = 141;
                    break;
                }
                break;
            case -891766169:
                if (operation.equals("fetchNotificationURI")) {
                    index = 151;
                    break;
                }
                break;
            case -876996291:
                if (operation.equals("unregister_push")) {
                    index = 221;
                    break;
                }
                break;
            case -867348174:
                if (operation.equals("zero_optout")) {
                    index = 265;
                    break;
                }
                break;
            case -832902590:
                if (operation.equals("photos_create_album_graph_query")) {
                    index = 177;
                    break;
                }
                break;
            case -831798087:
                if (operation.equals("crop_profile_picture")) {
                    index = 182;
                    break;
                }
                break;
            case -799860105:
                if (operation.equals("photos_update_album")) {
                    index = 178;
                    break;
                }
                break;
            case -785541339:
                if (operation.equals("check_payment_pin")) {
                    index = 160;
                    break;
                }
                break;
            case -784836894:
                if (operation.equals("add_mailing_address")) {
                    index = 174;
                    break;
                }
                break;
            case -759363583:
                if (operation.equals("auth_logout")) {
                    index = 41;
                    break;
                }
                break;
            case -722380111:
                if (operation.equals("platform_get_app_permissions")) {
                    index = 190;
                    break;
                }
                break;
            case -701755719:
                if (operation.equals("add_sticker_pack")) {
                    index = 236;
                    break;
                }
                break;
            case -688497822:
                if (operation.equals("platform_get_canonical_profile_ids")) {
                    index = 191;
                    break;
                }
                break;
            case -674793573:
                if (operation.equals("kototoro_auth_fb_sso")) {
                    index = 29;
                    break;
                }
                break;
            case -670958740:
                if (operation.equals("account_recovery_send_code")) {
                    index = 6;
                    break;
                }
                break;
            case -644076677:
                if (operation.equals("publish_goodwill_video")) {
                    index = 126;
                    break;
                }
                break;
            case -596996910:
                if (operation.equals("auth_reauth")) {
                    index = 42;
                    break;
                }
                break;
            case -584288515:
                if (operation.equals("kototoro_auth_ig_sso")) {
                    index = 31;
                    break;
                }
                break;
            case -554889700:
                if (operation.equals("reindex_contacts_names")) {
                    index = 86;
                    break;
                }
                break;
            case -527750757:
                if (operation.equals("profile_poke_user")) {
                    index = 254;
                    break;
                }
                break;
            case -515497868:
                if (operation.equals("remove_nonce")) {
                    index = 14;
                    break;
                }
                break;
            case -509824005:
                if (operation.equals("set_identity")) {
                    index = 19;
                    break;
                }
                break;
            case -497190963:
                if (operation.equals("checkout_charge")) {
                    index = 169;
                    break;
                }
                break;
            case -490778343:
                if (operation.equals("kototoro_auth_logout")) {
                    index = 32;
                    break;
                }
                break;
            case -478324168:
                if (operation.equals("feed_fetch_followup_feed_unit")) {
                    index = 107;
                    break;
                }
                break;
            case -458792611:
                if (operation.equals("fetch_zero_indicator")) {
                    index = 260;
                    break;
                }
                break;
            case -450705143:
                if (operation.equals("edit_objects_privacy_operation_type")) {
                    index = 218;
                    break;
                }
                break;
            case -443926995:
                if (operation.equals("auth_messenger_page_to_admin_account_switch")) {
                    index = 61;
                    break;
                }
                break;
            case -423509184:
                if (operation.equals("fetch_sticker_tags")) {
                    index = 235;
                    break;
                }
                break;
            case -415503534:
                if (operation.equals("auth_password")) {
                    index = 36;
                    break;
                }
                break;
            case -366298419:
                if (operation.equals("group_blacklist_groups_you_should_join")) {
                    index = 129;
                    break;
                }
                break;
            case -326621032:
                if (operation.equals("growth_users_invite")) {
                    index = 132;
                    break;
                }
                break;
            case -318802034:
                if (operation.equals("clear_sticker_cache")) {
                    index = 244;
                    break;
                }
                break;
            case -317012782:
                if (operation.equals("fetch_closed_download_preview_pack_ids")) {
                    index = 237;
                    break;
                }
                break;
            case -282292589:
                if (operation.equals("report_aaa_only_me_action")) {
                    index = 209;
                    break;
                }
                break;
            case -262327779:
                if (operation.equals("send_zero_header_request")) {
                    index = 263;
                    break;
                }
                break;
            case -255633002:
                if (operation.equals("friending_blacklist_people_you_may_invite")) {
                    index = 124;
                    break;
                }
                break;
            case -249020743:
                if (operation.equals("sync_contacts_partial")) {
                    index = 83;
                    break;
                }
                break;
            case -247580877:
                if (operation.equals("fetch_sticker_packs")) {
                    index = 228;
                    break;
                }
                break;
            case -237753568:
                if (operation.equals("local_video_download")) {
                    index = 143;
                    break;
                }
                break;
            case -237225126:
                if (operation.equals("aloha_auth_sso")) {
                    index = 33;
                    break;
                }
                break;
            case -214882894:
                if (operation.equals("growth_set_continuous_contacts_upload")) {
                    index = 135;
                    break;
                }
                break;
            case -213092666:
                if (operation.equals("modify_album_contributor")) {
                    index = 179;
                    break;
                }
                break;
            case -168837172:
                if (operation.equals("video_download")) {
                    index = 142;
                    break;
                }
                break;
            case -168656176:
                if (operation.equals("update_timeline_app_collection_in_newsfeed")) {
                    index = 113;
                    break;
                }
                break;
            case -152551775:
                if (operation.equals("bulk_edit_album_privacy_operation_type")) {
                    index = 219;
                    break;
                }
                break;
            case -146960829:
                if (operation.equals("feed_submit_research_poll_response")) {
                    index = 104;
                    break;
                }
                break;
            case -142025240:
                if (operation.equals("fetch_sticker_suggestions")) {
                    index = 247;
                    break;
                }
                break;
            case -131671786:
                if (operation.equals("check_approved_machine")) {
                    index = 21;
                    break;
                }
                break;
            case -129088355:
                if (operation.equals("report_sticky_upsell_action")) {
                    index = 214;
                    break;
                }
                break;
            case -102836258:
                if (operation.equals("auth_password_work")) {
                    index = 50;
                    break;
                }
                break;
            case -96169018:
                if (operation.equals("fetch_sticky_guardrail")) {
                    index = 212;
                    break;
                }
                break;
            case -93998978:
                if (operation.equals("feed_mark_research_poll_completed")) {
                    index = 105;
                    break;
                }
                break;
            case -64606987:
                if (operation.equals("publish_goodwill_video_mapparam")) {
                    index = 127;
                    break;
                }
                break;
            case -57027162:
                if (operation.equals("set_privacy_education_state")) {
                    index = 207;
                    break;
                }
                break;
            case -54228625:
                if (operation.equals("fetch_download_preview_sticker_packs")) {
                    index = 239;
                    break;
                }
                break;
            case -45841585:
                if (operation.equals("download_sticker_suggestions_rule_model")) {
                    index = 246;
                    break;
                }
                break;
            case -44918321:
                if (operation.equals("live_video_log_watch_time")) {
                    index = 109;
                    break;
                }
                break;
            // Written in upper camel case, unlike the snake_case names around it; only this exact
            // spelling reaches index 187, the single PageTopicsController entry under key 25829.
            case -42878259:
                if (operation.equals("FetchPageTopics")) {
                    index = 187;
                    break;
                }
                break;
            case -8562552:
                if (operation.equals("publish_review")) {
                    index = 117;
                    break;
                }
                break;
            // "sso" and "auth" carry small positive labels, which places them between the negative
            // labels and the larger positive ones. They get indexes 72 and 63, and both go to key
            // 9005 with the other login names.
            case 114191:
                if (operation.equals("sso")) {
                    index = 72;
                    break;
                }
                break;
            case 3005864:
                if (operation.equals("auth")) {
                    index = 63;
                    break;
                }
                break;
            case 42422345:
                if (operation.equals("report_inline_privacy_survey_action")) {
                    index = 216;
                    break;
                }
                break;
            case 44559615:
                if (operation.equals("update_contacts_coefficient")) {
                    index = 93;
                    break;
                }
                break;
            case 62389785:
                if (operation.equals("remove_identity")) {
                    index = 20;
                    break;
                }
                break;
            case 92801752:
                if (operation.equals("send_page_like_invite")) {
                    index = 156;
                    break;
                }
                break;
            case 101142451:
                if (operation.equals("feed_add_photo")) {
                    index = 115;
                    break;
                }
                break;
            case 103149417:
                if (operation.equals("login")) {
                    index = 45;
                    break;
                }
                break;
            case 106702332:
                if (operation.equals("feed_add_video")) {
                    index = 116;
                    break;
                }
                break;
            case 107070238:
                if (operation.equals("header_prefill_kickoff")) {
                    index = 4;
                    break;
                }
                break;
            case 145224281:
                if (operation.equals("confirmation_confirm_contactpoint")) {
                    index = 79;
                    break;
                }
                break;
            case 146065034:
                if (operation.equals("feed_claim_coupon")) {
                    index = 101;
                    break;
                }
                break;
            case 153540235:
                if (operation.equals("login_approval_resend_code")) {
                    index = 22;
                    break;
                }
                break;
            case 164351797:
                if (operation.equals("auth_create_messenger_account")) {
                    index = 47;
                    break;
                }
                break;
            case 190867661:
                if (operation.equals("negative_feedback_action_on_reportable_entity")) {
                    index = 25;
                    break;
                }
                break;
            case 210843519:
                if (operation.equals("set_payment_pin")) {
                    index = 164;
                    break;
                }
                break;
            case 215371088:
                if (operation.equals("reset_nux_status")) {
                    index = 153;
                    break;
                }
                break;
            case 218066254:
                if (operation.equals("interstitials_fetch_and_update")) {
                    index = 136;
                    break;
                }
                break;
            case 240087892:
                if (operation.equals("auth_temporary_login_nonce")) {
                    index = 54;
                    break;
                }
                break;
            case 245639840:
                if (operation.equals("change_nonce")) {
                    index = 15;
                    break;
                }
                break;
            case 246428743:
                if (operation.equals("fetch_zero_token")) {
                    index = 258;
                    break;
                }
                break;
            case 249174156:
                if (operation.equals("feed_delete_comment")) {
                    index = 114;
                    break;
                }
                break;
            case 251980421:
                if (operation.equals("publish_edit_post")) {
                    index = 106;
                    break;
                }
                break;
            case 255003729:
                if (operation.equals("create_fingerprint_nonce")) {
                    index = 166;
                    break;
                }
                break;
            // Index 154 is shared with "admined_pages_prefetch" at 155; both return the key 24948
            // instance as a BlueServiceHandler rather than as a named controller type.
            case 363507809:
                if (operation.equals("fetch_all_pages")) {
                    index = 154;
                    break;
                }
                break;
            case 398397768:
                if (operation.equals("pymb_login")) {
                    index = 68;
                    break;
                }
                break;
            case 428519511:
                if (operation.equals("parties_auth_password")) {
                    index = 38;
                    break;
                }
                break;
            case 457577539:
                if (operation.equals("admined_pages_prefetch")) {
                    index = 155;
                    break;
                }
                break;
            case 460719028:
                if (operation.equals("session_based_login")) {
                    index = 67;
                    break;
                }
                break;
            case 507131773:
                if (operation.equals("confirmation_openid_connect_email_confirmation")) {
                    index = 82;
                    break;
                }
                break;
            case 535046872:
                if (operation.equals("friending_block_user")) {
                    index = 121;
                    break;
                }
                break;
            case 572342557:
                if (operation.equals("fetch_stickers_by_pack_id")) {
                    index = 230;
                    break;
                }
                break;
            case 572416324:
                if (operation.equals("fetch_audience_info")) {
                    index = 215;
                    break;
                }
                break;
            case 574798558:
                if (operation.equals("growth_set_native_name")) {
                    index = 131;
                    break;
                }
                break;
            case 592844943:
                if (operation.equals("kototoro_auth_fb_password")) {
                    index = 30;
                    break;
                }
                break;
            case 593113143:
                if (operation.equals("load_local_media")) {
                    index = 145;
                    break;
                }
                break;
            case 625511081:
                if (operation.equals("get_phone_number_contact_info")) {
                    index = 171;
                    break;
                }
                break;
            case 685183918:
                if (operation.equals("headers_configuration_request_v2")) {
                    index = 120;
                    break;
                }
                break;
            case 696754327:
                if (operation.equals("publish_goodwill_life_event")) {
                    index = 128;
                    break;
                }
                break;
            case 711809864:
                if (operation.equals("delete_payment_pin")) {
                    index = 162;
                    break;
                }
                break;
            case 712205674:
                if (operation.equals("auth_messenger_only_migrate_accounts")) {
                    index = 62;
                    break;
                }
                break;
            // "feed_clear_cache" gets index 102 in the 98 to 113 block, so it is served by the
            // same key 41267 handler as hiding, deleting and editing stories, not by a
            // cache-specific handler.
            case 726458863:
                if (operation.equals("feed_clear_cache")) {
                    index = 102;
                    break;
                }
                break;
            case 780707486:
                if (operation.equals("account_recovery_validate_code")) {
                    index = 7;
                    break;
                }
                break;
            case 811820592:
                if (operation.equals("download_sticker_pack_assets")) {
                    index = 248;
                    break;
                }
                break;
            case 826411574:
                if (operation.equals("openid_connect_account_recovery")) {
                    index = 9;
                    break;
                }
                break;
            case 856726007:
                if (operation.equals("fetch_sticker_packs_by_id")) {
                    index = 229;
                    break;
                }
                break;
            case 897221699:
                if (operation.equals("fetch_users")) {
                    index = 140;
                    break;
                }
                break;
            // Index 161 sits in the 158 to 168 block that mixes payment pin and password names
            // with the three fingerprint nonce names at 166 to 168; all eleven indexes resolve to
            // key 26048.
            case 901697291:
                if (operation.equals("check_payment_password")) {
                    index = 161;
                    break;
                }
                break;
            case 902102900:
                if (operation.equals("device_based_login")) {
                    index = 65;
                    break;
                }
                break;
            case 922828301:
                if (operation.equals("platform_get_app_call_for_pending_upload")) {
                    index = 195;
                    break;
                }
                break;
            case 927335890:
                if (operation.equals("set_nonce")) {
                    index = 13;
                    break;
                }
                break;
            case 950783384:
                if (operation.equals("group_commerce_message_thread_creation")) {
                    index = 118;
                    break;
                }
                break;
            case 961791520:
                if (operation.equals("report_nas_action")) {
                    index = 211;
                    break;
                }
                break;
            case 976079458:
                if (operation.equals("feed_delete_story")) {
                    index = 100;
                    break;
                }
                break;
            case 982576706:
                if (operation.equals("determine_user_type")) {
                    index = 43;
                    break;
                }
                break;
            case 1018221616:
                if (operation.equals("aloha_auth_password")) {
                    index = 34;
                    break;
                }
                break;
            case 1066572119:
                if (operation.equals("report_app_deletion")) {
                    index = 222;
                    break;
                }
                break;
            case 1071568212:
                if (operation.equals("report_privacy_checkup_action")) {
                    index = 217;
                    break;
                }
                break;
            case 1073731089:
                if (operation.equals("fetch_session")) {
                    index = 69;
                    break;
                }
                break;
            case 1079360942:
                if (operation.equals("validate_payment_card_bin_number")) {
                    index = 172;
                    break;
                }
                break;
            case 1099163271:
                if (operation.equals("report_aaa_tux_action")) {
                    index = 208;
                    break;
                }
                break;
            case 1101856791:
                if (operation.equals("quickinvite_send_invite")) {
                    index = 224;
                    break;
                }
                break;
            case 1106549240:
                if (operation.equals("check_nonce")) {
                    index = 16;
                    break;
                }
                break;
            case 1124164431:
                if (operation.equals("fetch_top_contacts_by_cfphat_coefficient")) {
                    index = 89;
                    break;
                }
                break;
            case 1126612167:
                if (operation.equals("local_delete_message")) {
                    index = 149;
                    break;
                }
                break;
            case 1143484402:
                if (operation.equals("check_password")) {
                    index = 17;
                    break;
                }
                break;
            case 1157450377:
                if (operation.equals("platform_resolve_taggable_profile_ids")) {
                    index = 192;
                    break;
                }
                break;
            case 1166971814:
                if (operation.equals("growth_user_set_contact_info")) {
                    index = 133;
                    break;
                }
                break;
            // Despite the feed prefix, "feed_edit_review_privacy" gets index 206 and resolves with
            // the privacy block 205 to 219 under key 25000, not with the feed blocks under keys
            // 41267 or 41264.
            case 1172720725:
                if (operation.equals("feed_edit_review_privacy")) {
                    index = 206;
                    break;
                }
                break;
            case 1179907391:
                if (operation.equals("zero_buy_promo")) {
                    index = 269;
                    break;
                }
                break;
            case 1192129932:
                if (operation.equals("delete_contact")) {
                    index = 90;
                    break;
                }
                break;
            case 1194925684:
                if (operation.equals("delete_page_review")) {
                    index = 77;
                    break;
                }
                break;
            case 1202638248:
                if (operation.equals("fetch_photos_metadata")) {
                    index = 180;
                    break;
                }
                break;
            case 1218793888:
                if (operation.equals("update_payment_pin_status_with_password")) {
                    index = 159;
                    break;
                }
                break;
            case 1247909985:
                if (operation.equals("contact_point_suggestions")) {
                    index = 3;
                    break;
                }
                break;
            case 1247931005:
                if (operation.equals("fetch_payment_eligible_contacts")) {
                    index = 94;
                    break;
                }
                break;
            case 1248361528:
                if (operation.equals("fetch_contacts")) {
                    index = 91;
                    break;
                }
                break;
            case 1284763670:
                if (operation.equals("live_video_invite_friends")) {
                    index = 110;
                    break;
                }
                break;
            case 1285061419:
                if (operation.equals("zero_get_recommended_promo")) {
                    index = 270;
                    break;
                }
                break;
            case 1285896940:
                if (operation.equals("sync_chat_context")) {
                    index = 96;
                    break;
                }
                break;
            case 1321352521:
                if (operation.equals("report_sticky_guardrail_action")) {
                    index = 213;
                    break;
                }
                break;
            case 1368546790:
                if (operation.equals("friending_block_multiple_users")) {
                    index = 122;
                    break;
                }
                break;
            // "auth_switch_accounts" gets index 55; together with the SSO, DBL and messenger-page
            // switch names at 56 to 62 it resolves to key 9005.
            case 1402926074:
                if (operation.equals("auth_switch_accounts")) {
                    index = 55;
                    break;
                }
                break;
            case 1415508031:
                if (operation.equals("post_survey_events")) {
                    index = 251;
                    break;
                }
                break;
            case 1417360479:
                if (operation.equals("account_recovery_short_url_handler")) {
                    index = 10;
                    break;
                }
                break;
            case 1418046014:
                if (operation.equals("live_video_watch_like")) {
                    index = 111;
                    break;
                }
                break;
            case 1420086485:
                if (operation.equals("negative_feedback_message_actions")) {
                    index = 24;
                    break;
                }
                break;
            case 1422027096:
                if (operation.equals("load_local_folders")) {
                    index = 146;
                    break;
                }
                break;
            case 1432598264:
                if (operation.equals("auth_sso")) {
                    index = 26;
                    break;
                }
                break;
            case 1433675812:
                if (operation.equals("post_survey_impressions")) {
                    index = 250;
                    break;
                }
                break;
            case 1449434621:
                if (operation.equals("auth_browser_to_native_sso")) {
                    index = 40;
                    break;
                }
                break;
            case 1460178447:
                if (operation.equals("post_survey_answers")) {
                    index = 249;
                    break;
                }
                break;
            case 1479443159:
                if (operation.equals("update_contact_is_messenger_user")) {
                    index = 92;
                    break;
                }
                break;
            case 1504688252:
                if (operation.equals("mib_remove_member")) {
                    index = 148;
                    break;
                }
                break;
            case 1521093208:
                if (operation.equals("pwd_key_fetch")) {
                    index = 76;
                    break;
                }
                break;
            case 1531543447:
                if (operation.equals("biz_multimedia_upload_op")) {
                    index = 186;
                    break;
                }
                break;
            case 1538140452:
                if (operation.equals("auth_login_bypass_with_messenger_only_credentials")) {
                    index = 49;
                    break;
                }
                break;
            case 1553323378:
                if (operation.equals("save_external_media")) {
                    index = 144;
                    break;
                }
                break;
            case 1570223562:
                if (operation.equals("fetch_sticker_packs_and_stickers")) {
                    index = 234;
                    break;
                }
                break;
            case 1595291980:
                if (operation.equals("reindex_omnistore_search_rank")) {
                    index = 88;
                    break;
                }
                break;
            case 1598043244:
                if (operation.equals("friending_mark_friend_requests_seen")) {
                    index = 123;
                    break;
                }
                break;
            case 1608408556:
                if (operation.equals("fetch_zero_interstitial_eligibility")) {
                    index = 266;
                    break;
                }
                break;
            case 1620797981:
                if (operation.equals("set_downloaded_sticker_packs")) {
                    index = 240;
                    break;
                }
                break;
            case 1643455187:
                if (operation.equals("parties_auth_sso")) {
                    index = 28;
                    break;
                }
                break;
            case 1647870868:
                if (operation.equals("add_closed_download_preview_sticker_pack")) {
                    index = 238;
                    break;
                }
                break;
            case 1659134405:
                if (operation.equals("internal_only_relogin")) {
                    index = 75;
                    break;
                }
                break;
            case 1674102282:
                if (operation.equals("fetch_zero_token_not_bootstrap")) {
                    index = 259;
                    break;
                }
                break;
            case 1706997870:
                if (operation.equals("account_recovery_search_account")) {
                    index = 5;
                    break;
                }
                break;
            case 1728648678:
                if (operation.equals("mark_full_contact_sync_required")) {
                    index = 85;
                    break;
                }
                break;
            case 1764373372:
                if (operation.equals("linkshim_click")) {
                    index = 227;
                    break;
                }
                break;
            case 1784330007:
                if (operation.equals("fetch_photos_extra_logging_metadata")) {
                    index = 181;
                    break;
                }
                break;
            case 1791679185:
                if (operation.equals("zero_update_status")) {
                    index = 268;
                    break;
                }
                break;
            case 1795961933:
                if (operation.equals("platform_copy_platform_app_content")) {
                    index = 193;
                    break;
                }
                break;
            case 1816746784:
                if (operation.equals("account_recovery_login_help_notif")) {
                    index = 11;
                    break;
                }
                break;
            case 1822923475:
                if (operation.equals("authorize_instant_experience_operation_type")) {
                    index = 188;
                    break;
                }
                break;
            case 1850092986:
                if (operation.equals("platform_link_share_upload")) {
                    index = 199;
                    break;
                }
                break;
            case 1866146041:
                if (operation.equals("feed_hide_story")) {
                    index = 98;
                    break;
                }
                break;
            case 1881202698:
                if (operation.equals("reindex_omnistore_contacts")) {
                    index = 87;
                    break;
                }
                break;
            case 1895163531:
                if (operation.equals("confirmation_edit_registration_contactpoint")) {
                    index = 81;
                    break;
                }
                break;
            case 1915101590:
                if (operation.equals("update_nux_status")) {
                    index = 152;
                    break;
                }
                break;
            case 1918625413:
                if (operation.equals("get_mailing_addresses")) {
                    index = 176;
                    break;
                }
                break;
            // "configuration" gets index 78, the only index mapped to key 16879 and a
            // ConfigurationController cast.
            case 1932752118:
                if (operation.equals("configuration")) {
                    index = 78;
                    break;
                }
                break;
            case 1933958340:
                if (operation.equals("update_recent_stickers")) {
                    index = 243;
                    break;
                }
                break;
            case 1943281498:
                if (operation.equals("fetch_payment_pin_status")) {
                    index = 165;
                    break;
                }
                break;
            case 1979674962:
                if (operation.equals("bypass_login")) {
                    index = 71;
                    break;
                }
                break;
            case 1986535152:
                if (operation.equals("sync_contacts_delta")) {
                    index = 84;
                    break;
                }
                break;
            case 1992115932:
                if (operation.equals("platform_upload_staging_resource_photos")) {
                    index = 197;
                    break;
                }
                break;
            case 2041363218:
                if (operation.equals("photo_upload_op")) {
                    index = 183;
                    break;
                }
                break;
            case 2114132879:
                if (operation.equals("openid_login")) {
                    index = 66;
                    break;
                }
                break;
            case 2122865227:
                if (operation.equals("edit_mailing_address")) {
                    index = 175;
                    break;
                }
                break;
            // The largest label; "open_id_auth" gets index 27, one of the 51 indexes in the 26 to
            // 76 block that share key 9005. A new operation needs a case with its literal's exact
            // hashCode and an index that has a label in the second switch, or it ends in the
            // default exception.
            case 2139186519:
                if (operation.equals("open_id_auth")) {
                    index = 27;
                    break;
                }
                break;
        }
        // Maps the index to a ServiceLocator2 key. Indexes are numbered so that names served by
        // the same handler are contiguous, letting grouped labels fall through to one return.
        // Every value from 0 to 270 has a label, so only the -1 marker reaches default. Each
        // return casts to a handler type before widening back to Object, which throws
        // ClassCastException if the key's instance is of another type, so moving a name to another
        // index changes which block and key it lands in.
        switch (index) {
            // Indexes 0 to 2 come from "sync_qe", "sync_sessionless_qe" and "log_to_qe"; all three
            // share key 8928.
            case 0:
            case 1:
            case 2:
                return (QeSyncController) ServiceLocator2.getInstance(8928, holder.injector);
            // Indexes 3 and 4 come from "contact_point_suggestions" and "header_prefill_kickoff",
            // which share key 17447 and a ContactPointController cast.
            case 3:
            case 4:
                return (ContactPointController) ServiceLocator2.getInstance(17447, holder.injector);
            // Eight account recovery names land here, including "openid_connect_account_recovery"
            // at 9, whose name does not start with the account_recovery prefix; all share key
            // 17483.
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                return (AccountRecoveryController) ServiceLocator2.getInstance(17483, holder.injector);
            // Indexes 13 to 20 cover the set, remove, change and check nonce names plus
            // "check_password", "set_identity" and "remove_identity"; all eight share key 25513.
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
                return (NonceController) ServiceLocator2.getInstance(25513, holder.injector);
            // "check_approved_machine" and "login_approval_resend_code" share key 8942.
            case 21:
            case 22:
                return (LoginApprovalController) ServiceLocator2.getInstance(8942, holder.injector);
            // The three negative feedback names each have their own index and their own key,
            // 25527, 25528 and 25785, with three distinct cast types, so they do not fall through
            // to one another.
            case 23:
                return (NegativeFeedbackController) ServiceLocator2.getInstance(25527, holder.injector);
            case 24:
                return (NegativeFeedbackMessageController) ServiceLocator2.getInstance(25528, holder.injector);
            case 25:
                return (NegativeFeedbackReportableController) ServiceLocator2.getInstance(25785, holder.injector);
            // The largest block: 51 indexes, from "auth_sso" at 26 to "pwd_key_fetch" at 76,
            // covering password, SSO, logout, account switching, session and nonce login names.
            // Every one resolves to the single key 9005 handler, so that handler must accept any
            // of these names.
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
                return (BlueServiceHandler) ServiceLocator2.getInstance(9005, holder.injector);
            // "delete_page_review" alone maps to key 41829.
            case 77:
                return (PageReviewController) ServiceLocator2.getInstance(41829, holder.injector);
            case 78:
                return (ConfigurationController) ServiceLocator2.getInstance(16879, holder.injector);
            // Indexes 79 to 82 are the four confirmation names, including the OpenID Connect email
            // confirmation at 82; all share key 25561.
            case 79:
            case 80:
            case 81:
            case 82:
                return (ConfirmationController) ServiceLocator2.getInstance(25561, holder.injector);
            // Thirteen contact names share key 17246, from the partial and delta syncs at 83 and
            // 84 to "fetch_payment_eligible_contacts" at 94 and "add_contact" at 95.
            case 83:
            case 84:
            case 85:
            case 86:
            case 87:
            case 88:
            case 89:
            case 90:
            case 91:
            case 92:
            case 93:
            case 94:
            case 95:
                return (ContactsController) ServiceLocator2.getInstance(17246, holder.injector);
            // "sync_chat_context" sits right after the contacts block but uses its own key 17247,
            // so it is not served by the ContactsController.
            case 96:
                return (BlueServiceHandler) ServiceLocator2.getInstance(17247, holder.injector);
            // "answer_copyright_violation_type" alone maps to key 34123.
            case 97:
                return (CopyrightController) ServiceLocator2.getInstance(34123, holder.injector);
            // Sixteen feed, live video and timeline names share key 41267, from "feed_hide_story"
            // at 98 to "update_timeline_app_collection_in_newsfeed" at 113, including
            // "set_hscroll_unit_visible_item_index" at 112.
            case 98:
            case 99:
            case 100:
            case 101:
            case 102:
            case 103:
            case 104:
            case 105:
            case 106:
            case 107:
            case 108:
            case 109:
            case 110:
            case 111:
            case 112:
            case 113:
                return (BlueServiceHandler) ServiceLocator2.getInstance(41267, holder.injector);
            // "feed_delete_comment", "feed_add_photo" and "feed_add_video" use key 41264, a
            // different handler from the main feed block.
            case 114:
            case 115:
            case 116:
                return (BlueServiceHandler) ServiceLocator2.getInstance(41264, holder.injector);
            // "publish_review" alone uses key 41266, again separate from both feed blocks.
            case 117:
                return (BlueServiceHandler) ServiceLocator2.getInstance(41266, holder.injector);
            case 118:
                return (GroupCommerceController) ServiceLocator2.getInstance(33886, holder.injector);
            // The plain and v2 headers configuration names get adjacent indexes 119 and 120 but
            // different keys, 8911 and 8795, and different cast types.
            case 119:
                return (HeadersController) ServiceLocator2.getInstance(8911, holder.injector);
            case 120:
                return (HeadersV2Controller) ServiceLocator2.getInstance(8795, holder.injector);
            // Indexes 121 to 125 are the friending block, block-multiple, seen-marking and two
            // blacklist names; "friends_you_may_invite" is not among them and goes to index 157
            // instead.
            case 121:
            case 122:
            case 123:
            case 124:
            case 125:
                return (FriendingController) ServiceLocator2.getInstance(25475, holder.injector);
            // The three goodwill publish names share key 26195.
            case 126:
            case 127:
            case 128:
                return (GoodwillPublishController) ServiceLocator2.getInstance(26195, holder.injector);
            // The groups blacklist name uses key 41508, separate from the friending blacklist
            // names at 124 and 125.
            case 129:
                return (GroupBlacklistController) ServiceLocator2.getInstance(41508, holder.injector);
            // Six growth names share key 25753, from the profile photo at 130 to the continuous
            // contacts upload at 135.
            case 130:
            case 131:
            case 132:
            case 133:
            case 134:
            case 135:
                return (GrowthController) ServiceLocator2.getInstance(25753, holder.injector);
            // "interstitials_fetch_and_update" alone maps to key 16946.
            case 136:
                return (InterstitialsController) ServiceLocator2.getInstance(16946, holder.injector);
            case 137:
                return (MegaphoneLogController) ServiceLocator2.getInstance(25731, holder.injector);
            // Fetching and updating recent emoji share key 33144.
            case 138:
            case 139:
                return (RecentEmojiController) ServiceLocator2.getInstance(33144, holder.injector);
            case 140:
                return (UsersController) ServiceLocator2.getInstance(32822, holder.injector);
            // Indexes 141 to 144 cover photo, video and local video download plus
            // "save_external_media"; all share key 32830.
            case 141:
            case 142:
            case 143:
            case 144:
                return (MediaController) ServiceLocator2.getInstance(32830, holder.injector);
            // "load_local_media" and "load_local_folders" share key 25410.
            case 145:
            case 146:
                return (LocalMediaController) ServiceLocator2.getInstance(25410, holder.injector);
            // Indexes 147, 148 and 149 each have their own key, 33031, 33025 and 26111.
            case 147:
                return (ThreadMuteController) ServiceLocator2.getInstance(33031, holder.injector);
            case 148:
                return (MibMemberController) ServiceLocator2.getInstance(33025, holder.injector);
            case 149:
                return (LocalMessageController) ServiceLocator2.getInstance(26111, holder.injector);
            case 150:
            case 151:
                return (NotificationController) ServiceLocator2.getInstance(42105, holder.injector);
            // Updating and resetting the nux status share key 17105.
            case 152:
            case 153:
                return (NuxController) ServiceLocator2.getInstance(17105, holder.injector);
            case 154:
            case 155:
                return (BlueServiceHandler) ServiceLocator2.getInstance(24948, holder.injector);
            // "send_page_like_invite" and "friends_you_may_invite" share key 42112 and a
            // PageLikeInviteController cast.
            case 156:
            case 157:
                return (PageLikeInviteController) ServiceLocator2.getInstance(42112, holder.injector);
            // Eleven payment pin, payment password and fingerprint nonce names share key 26048,
            // returned as a BlueServiceHandler.
            case 158:
            case 159:
            case 160:
            case 161:
            case 162:
            case 163:
            case 164:
            case 165:
            case 166:
            case 167:
            case 168:
                return (BlueServiceHandler) ServiceLocator2.getInstance(26048, holder.injector);
            // Indexes 169 to 176 use several separate keys: the checkout charge (25922), the two
            // contact info lookups (25904), card BIN validation (17553), payment methods (26062)
            // and the three mailing address names (25914).
            case 169:
                return (BlueServiceHandler) ServiceLocator2.getInstance(25922, holder.injector);
            case 170:
            case 171:
                return (BlueServiceHandler) ServiceLocator2.getInstance(25904, holder.injector);
            case 172:
                return (BlueServiceHandler) ServiceLocator2.getInstance(17553, holder.injector);
            case 173:
                return (BlueServiceHandler) ServiceLocator2.getInstance(26062, holder.injector);
            case 174:
            case 175:
            case 176:
                return (BlueServiceHandler) ServiceLocator2.getInstance(25914, holder.injector);
            // Six photo names share key 25577, including "crop_profile_picture" at 182 and
            // "modify_album_contributor" at 179.
            case 177:
            case 178:
            case 179:
            case 180:
            case 181:
            case 182:
                return (PhotosController) ServiceLocator2.getInstance(25577, holder.injector);
            // The photo, video, multimedia and biz multimedia upload names share key 25333.
            case 183:
            case 184:
            case 185:
            case 186:
                return (MultimediaUploadController) ServiceLocator2.getInstance(25333, holder.injector);
            case 187:
                return (PageTopicsController) ServiceLocator2.getInstance(25829, holder.injector);
            // Seventeen names share key 8927, mostly with the platform prefix, but also
            // "authorize_instant_experience_operation_type" at 188,
            // "query_permissions_operation_type" at 189, "open_graph_link_preview" at 200 and
            // "ak_seamless_login" at 203.
            case 188:
            case 189:
            case 190:
            case 191:
            case 192:
            case 193:
            case 194:
            case 195:
            case 196:
            case 197:
            case 198:
            case 199:
            case 200:
            case 201:
            case 202:
            case 203:
            case 204:
                return (PlatformController) ServiceLocator2.getInstance(8927, holder.injector);
            // Fifteen privacy-related names share key 25000, from "fetch_privacy_options" at 205
            // to "bulk_edit_album_privacy_operation_type" at 219, returned as a
            // BlueServiceHandler.
            case 205:
            case 206:
            case 207:
            case 208:
            case 209:
            case 210:
            case 211:
            case 212:
            case 213:
            case 214:
            case 215:
            case 216:
            case 217:
            case 218:
            case 219:
                return (BlueServiceHandler) ServiceLocator2.getInstance(25000, holder.injector);
            // Push registration with and without a user, push unregistration and
            // "report_app_deletion" share key 41753.
            case 220:
            case 221:
            case 222:
            case 223:
                return (PushController) ServiceLocator2.getInstance(41753, holder.injector);
            // The single and batch quickinvite names share key 33173.
            case 224:
            case 225:
                return (QuickInviteController) ServiceLocator2.getInstance(33173, holder.injector);
            case 226:
                return (SavedStateController) ServiceLocator2.getInstance(8999, holder.injector);
            // "linkshim_click" alone maps to key 24636.
            case 227:
                return (LinkShimController) ServiceLocator2.getInstance(24636, holder.injector);
            // Twenty-one sticker names share key 24717, covering pack and sticker fetches, search,
            // asset downloads, recent stickers, cache clearing and suggestion rule models.
            case 228:
            case 229:
            case 230:
            case 231:
            case 232:
            case 233:
            case 234:
            case 235:
            case 236:
            case 237:
            case 238:
            case 239:
            case 240:
            case 241:
            case 242:
            case 243:
            case 244:
            case 245:
            case 246:
            case 247:
            case 248:
                return (StickerController) ServiceLocator2.getInstance(24717, holder.injector);
            // The survey names are split across two handlers: answers and impressions use key
            // 16813, while events and response use key 16666.
            case 249:
            case 250:
                return (PostSurveyController) ServiceLocator2.getInstance(16813, holder.injector);
            case 251:
            case 252:
                return (PostSurveyEventsController) ServiceLocator2.getInstance(16666, holder.injector);
            // Setting the profile notification preference and poking a user share key 42094.
            case 253:
            case 254:
                return (ProfileController) ServiceLocator2.getInstance(42094, holder.injector);
            // "live_with_viewer_eligible_type" uses key 34032, not the feed handler that serves
            // the other live video names.
            case 255:
                return (LiveWithViewerEligibleHandler) ServiceLocator2.getInstance(34032, holder.injector);
            // "graph_new_res_expiration_ack" alone maps to key 9126, and
            // "notify_server_user_acked" below alone maps to key 32974.
            case 256:
                return (GraphResourceController) ServiceLocator2.getInstance(9126, holder.injector);
            case 257:
                return (NotifyServerController) ServiceLocator2.getInstance(32974, holder.injector);
            // Eleven zero names share key 32970, from the token fetches at 258 and 259 to
            // "zero_update_status" at 268, including opt-in, opt-out, header and interstitial
            // requests.
            case 258:
            case 259:
            case 260:
            case 261:
            case 262:
            case 263:
            case 264:
            case 265:
            case 266:
            case 267:
            case 268:
                return (ZeroController) ServiceLocator2.getInstance(32970, holder.injector);
            // The two promo names use key 32961, separate from the other zero names.
            case 269:
            case 270:
                return (ZeroPromoController) ServiceLocator2.getInstance(32961, holder.injector);
            // Reached only when the first switch left the index at -1, that is, when no literal
            // equalled the operation name exactly.
            default:
                // The message carries the unmatched name as given, so "Logout" produces "Unknown
                // BlueService operation: Logout". An empty string reaches here as well, since no
                // case tests it.
                throw new IllegalArgumentException(new StringBuilder("Unknown BlueService operation: ").append(operation).toString());
        }
    }
}
