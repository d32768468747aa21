/*
 * Fixed table from numeric topic id to topic name, filled once in the constructor; TopicIds reads
 * it directly for id-to-name lookups and inverts it into a HashMap for name-to-id. Ids are listed
 * in rising order from 0 but with gaps, and an id left out makes SparseArray.get return null, so
 * TopicIds.getTopic returns null for it and no name maps back to it. Every name begins with a
 * slash, which is what lets TopicIds.getTopic pass slash-prefixed input through unchanged.
 */
package app.feed;

import android.util.SparseArray;

/**
 * Extending SparseArray<String> lets the table be used wherever TopicIds expects a SparseArray,
 * with int keys stored without boxing.
 */
public final class TopicTable extends SparseArray<String> {
    /**
     * Puts run in ascending key order, so each one lands at the end of SparseArray's sorted key
     * array and nothing already stored is shifted.
     */
    public TopicTable() {
        // Id 0 is a real entry: getTopic("0") returns "/buddy_list" and getTopicId("/buddy_list")
        // returns 0, not null.
        this.put(0, "/buddy_list");
        this.put(1, "/create_thread");
        this.put(2, "/create_thread_response");
        this.put(3, "/delete_thread_notification");
        this.put(4, "/delete_messages_notification");
        this.put(5, "/orca_message_notifications");
        this.put(6, "/friending_state_change");
        this.put(7, "/friend_request");
        this.put(8, "/friend_requests_seen");
        this.put(9, "/graphql");
        this.put(10, "/group_msg");
        this.put(11, "/group_notifs_unseen");
        this.put(12, "/group_msgs_unseen");
        this.put(13, "/inbox");
        this.put(14, "/action_id_notification");
        this.put(15, "/aura_notification");
        this.put(16, "/aura_signal");
        this.put(17, "/friends_locations");
        this.put(18, "/mark_thread");
        this.put(19, "/mark_thread_response");
        this.put(20, "/mercury");
        this.put(21, "/messenger_sync");
        this.put(22, "/messenger_sync_ack");
        this.put(23, "/messenger_sync_create_queue");
        this.put(24, "/messenger_sync_get_diffs");
        this.put(25, "/messaging");
        this.put(26, "/messaging_events");
        this.put(27, "/mobile_requests_count");
        this.put(28, "/mobile_video_encode");
        this.put(29, "/orca_notification_updates");
        this.put(30, "/notifications_sync");
        this.put(31, "/notifications_read");
        this.put(32, "/notifications_seen");
        this.put(33, "/push_notification");
        this.put(34, "/pp");
        this.put(35, "/orca_presence");
        this.put(36, "/privacy_changed");
        this.put(37, "/privacy_updates");
        this.put(38, "/send_additional_contacts");
        this.put(39, "/send_chat_event");
        this.put(40, "/send_delivery_receipt");
        this.put(41, "/send_endpoint_capabilities");
        this.put(42, "/foreground_state");
        this.put(43, "/aura_location");
        this.put(44, "/send_location");
        // Names here differ only by a suffix, "/send_message2" and "/send_message"; lookups are
        // exact string matches, so each resolves to its own id, 45 and 46.
        this.put(45, "/send_message2");
        this.put(46, "/send_message");
        this.put(47, "/send_message_response");
        this.put(48, "/ping");
        this.put(49, "/presence");
        this.put(50, "/send_push_notification_ack");
        this.put(51, "/rich_presence");
        this.put(52, "/send_skype");
        this.put(53, "/typing");
        this.put(54, "/set_client_settings");
        this.put(55, "/shoerack_notifications");
        this.put(56, "/orca_ticker_updates");
        this.put(57, "/orca_typing_notifications");
        // Exact matching also keeps "/typ" at 58 apart from "/typing" at 53, since a shorter name
        // never matches a longer one.
        this.put(58, "/typ");
        this.put(59, "/t_ms");
        this.put(60, "/orca_video_notifications");
        this.put(61, "/orca_visibility_updates");
        this.put(62, "/webrtc");
        this.put(63, "/webrtc_response");
        this.put(64, "/subscribe");
        this.put(65, "/t_p");
        this.put(66, "/push_ack");
        // Id 67 is skipped: getTopic("67") yields null, and no name maps back to 67.
        this.put(68, "/webrtc_binary");
        this.put(69, "/t_sm");
        this.put(70, "/t_sm_rp");
        this.put(71, "/t_vs");
        this.put(72, "/t_rtc");
        this.put(73, "/echo");
        this.put(74, "/pages_messaging");
        this.put(75, "/t_omnistore_sync");
        this.put(76, "/fbns_msg");
        this.put(77, "/t_ps");
        this.put(78, "/t_dr_batch");
        this.put(79, "/fbns_reg_req");
        this.put(80, "/fbns_reg_resp");
        this.put(81, "/omnistore_subscribe_collection");
        this.put(82, "/fbns_unreg_req");
        this.put(83, "/fbns_unreg_resp");
        this.put(84, "/omnistore_change_record");
        this.put(85, "/t_dr_response");
        this.put(86, "/quick_promotion_refresh");
        this.put(87, "/v_ios");
        this.put(88, "/pubsub");
        this.put(89, "/get_media");
        this.put(90, "/get_media_resp");
        this.put(91, "/mqtt_health_stats");
        this.put(92, "/t_sp");
        this.put(93, "/groups_landing_updates");
        this.put(94, "/rs");
        this.put(95, "/t_sm_b");
        this.put(96, "/t_sm_b_rsp");
        this.put(97, "/t_ms_gd");
        this.put(98, "/t_rtc_multi");
        this.put(99, "/friend_accepted");
        this.put(100, "/t_tn");
        this.put(101, "/t_mf_as");
        this.put(102, "/t_fs");
        this.put(103, "/t_tp");
        this.put(104, "/t_stp");
        this.put(105, "/t_st");
        this.put(106, "/omni");
        this.put(107, "/t_push");
        this.put(108, "/omni_c");
        this.put(109, "/t_sac");
        this.put(110, "/omnistore_resnapshot");
        this.put(111, "/t_spc");
        this.put(112, "/t_callability_req");
        this.put(113, "/t_callability_resp");
        // Ids 114 and 115 are absent here, so lookups for them yield null.
        this.put(116, "/t_ec");
        this.put(117, "/t_tcp");
        this.put(118, "/t_tcpr");
        this.put(119, "/t_ts");
        this.put(120, "/t_ts_rp");
        this.put(121, "/t_mt_req");
        this.put(122, "/t_mt_resp");
        this.put(123, "/t_inbox");
        this.put(124, "/p_a_req");
        this.put(125, "/p_a_resp");
        this.put(126, "/unsubscribe");
        this.put(127, "/t_graphql_req");
        this.put(128, "/t_graphql_resp");
        this.put(129, "/t_app_update");
        this.put(130, "/p_updated");
        this.put(131, "/t_omnistore_sync_low_pri");
        // getTopicId("/ig_send_message") returns 132 and getTopic("132") returns that same name,
        // so the two lookups round-trip for any name listed under just one id.
        this.put(132, "/ig_send_message");
        this.put(133, "/ig_send_message_response");
        this.put(134, "/ig_sub_iris");
        this.put(135, "/ig_sub_iris_response");
        this.put(136, "/ig_snapshot_response");
        this.put(137, "/fbns_msg_hp");
        this.put(138, "/data_stream");
        this.put(139, "/opened_thread");
        this.put(140, "/t_typ_att");
        this.put(141, "/iris_server_reset");
        this.put(142, "/flash_thread_presence");
        this.put(143, "/flash_send_thread_presence");
        this.put(144, "/flash_thread_typing");
        // Ids 145 and 147 are absent around this entry, each giving null.
        this.put(146, "/ig_message_sync");
        this.put(148, "/t_omnistore_batched_message");
        this.put(149, "/ig_realtime_sub");
        this.put(150, "/t_region_hint");
        this.put(151, "/t_fb_family_navigation_badge");
        this.put(152, "/t_ig_family_navigation_badge");
        this.put(153, "/parties_notifications");
        this.put(154, "/t_assist");
        this.put(155, "/t_assist_rp");
        this.put(156, "/t_create_group");
        this.put(157, "/t_create_group_rp");
        this.put(158, "/t_create_group_ms");
        this.put(159, "/t_create_group_ms_rp");
        this.put(160, "/t_entity_presence");
        this.put(161, "/ig_region_hint_rp");
        this.put(162, "/buddylist_overlay");
        this.put(163, "/setup_debug");
        this.put(164, "/ig_conn_update");
        this.put(165, "/ig_msg_dr");
        this.put(166, "/parties_notifications_req");
        this.put(167, "/omni_connect_sync");
        this.put(168, "/parties_send_message");
        this.put(169, "/parties_send_message_response");
        this.put(170, "/omni_connect_sync_req");
        // Ids 171 and 173 are absent around these two entries.
        this.put(172, "/br_sr");
        this.put(174, "/sr_res");
        this.put(175, "/omni_connect_sync_batch");
        this.put(176, "/notify_disconnect");
        this.put(177, "/omni_mc_ep_push_req");
        this.put(178, "/ls_req");
        this.put(179, "/ls_resp");
        this.put(180, "/fbns_msg_ack");
        this.put(181, "/t_add_participants_to_group");
        this.put(182, "/t_add_participants_to_group_rp");
        this.put(183, "/friend_requests_expired");
        // After 183 the table jumps to 188, leaving 184 through 187 without names.
        this.put(188, "/t_aloha_session_req");
        // Ids 189 through 194 are absent.
        this.put(195, "/t_thread_typing");
        // Ids 196 through 200 are absent; 201 to 205 then run without a gap.
        this.put(201, "/video_rt_pipe");
        this.put(202, "/t_update_presence_extra_data");
        this.put(203, "/video_rt_pipe_res");
        this.put(204, "/t_token_feedback");
        this.put(205, "/ai_demos_server_model_zoo");
        // Ids 206 through 210 are absent.
        this.put(211, "/onevc");
        // The widest gap: 212 through 230 have no entries, so getTopic returns null for each.
        this.put(231, "/fbns_exp_logging");
        // Ids 232 through 240 are absent.
        this.put(241, "/ls_app_settings");
        // Id 242 is absent.
        this.put(243, "/presence_diagnostic");
        this.put(244, "/rs_req");
        this.put(245, "/rs_resp");
        // Id 246 is absent, and 247 is the highest key, so getTopic on anything larger, or on a
        // negative number, returns null.
        this.put(247, "/workplace_rooms");
    }
}
