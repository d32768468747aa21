/*
 * Turns one named video event and its parameter map into log output, in two stages run one after
 * the other. The first stage reacts to only three names: for either HTTP transfer name it opens,
 * annotates and closes a performance marker keyed by the video id's hash, when marker logging or a
 * gate chosen by the stream type allows it, and for quality_summary it makes one static
 * registration call. The second stage then picks a builder by the same name: nine names lead to
 * eight structured event kinds, each obtained from the AnalyticsLogger service and logged only if
 * the event reports itself valid. Every other name becomes a generic AnalyticsEvent that is
 * published on the tracker's event bus and handed to a shared static dispatcher. The tracker
 * supplies every collaborator, and this class removes keys only from copies of the parameter map,
 * never from the map itself.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;
import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.Map;

/**
 * Logs a single video performance event: annotates the transfer marker where enabled,
 * then sends the event to its structured logger or, for other names, to the generic pipeline.
 */
public final class VideoPerformanceEventRunnable implements Runnable {
    /**
     * Source of every collaborator used by run: markerLogger for the marker stage,
     * networkTypeProvider for the structured events, and eventBus and clock for the generic
     * fallback path.
     */
    public final VideoPerformanceTracker tracker;
    /**
     * Drives both switches in run and must be non-null, because its hashCode is taken before any
     * comparison. Matching is exact and case-sensitive, so a name that differs only in letter case
     * falls through to the generic fallback.
     */
    public final String eventName;
    /**
     * Raw map of event parameters, read by key throughout run. Most values are converted with
     * String.valueOf, so an absent key is written as the text null rather than left out. A few
     * keys are cast to Long or String first and must hold that type whenever they are present.
     */
    public final Map params;

    /**
     * Keeps the references as given, without copying, so the params logged are whatever the map
     * holds when run executes, not when this object was built.
     */
    public VideoPerformanceEventRunnable(VideoPerformanceTracker tracker, String eventName, Map params) {
        this.tracker = tracker;
        this.eventName = eventName;
        this.params = params;
    }

    /**
     * Runs the marker stage and then the logging stage, in that order, on the calling thread. Only
     * the bitrate-estimate parsing and the metadata attachment catch exceptions, so a failed cast
     * or lookup in the marker stage ends run before the event is logged.
     */
    @Override
    public final void run() {
        String str = this.eventName;
        Map map = this.params;
        // Marker helper owned by the tracker; only the transfer branch uses it as an instance,
        // while the quality_summary branch calls a static method and ignores it.
        VisibilityHelper visibilityHelper = this.tracker.markerLogger;
        int markerBranch;
        // The string's hash picks a candidate case and equals then confirms it, so a different
        // name that happens to share one of these hashes still ends at -1. Only three names are
        // recognised here; every other name skips the marker stage entirely.
        switch (str.hashCode()) {
            case -1634459000:
                if (str.equals("vod_vps_http_transfer")) {
                    markerBranch = 1;
                    break;
                }
                markerBranch = -1;
                break;
            case 406187260:
                if (str.equals("vps_http_transfer")) {
                    markerBranch = 2;
                    break;
                }
                markerBranch = -1;
                break;
            case 2014421094:
                if (str.equals("quality_summary")) {
                    markerBranch = 0;
                    break;
                }
                markerBranch = -1;
                break;
            default:
                markerBranch = -1;
                break;
        }
        // 0 is quality_summary, while 1 and 2 are the two transfer names and share one body; -1
        // does no marker work.
        switch (markerBranch) {
            case 0:
                // quality_summary does no marker annotation; it only makes this static call, and
                // its structured event is still built in the second stage.
                VisibilityHelper.registerTransientNetworkProvider();
                break;
            case 1:
            case 2:
                // stream_type is cast to String before conversion, so it must be a String here. It
                // is read before the gate check because the live flag derived from it decides
                // which gate applies.
                VideoStreamType videoStreamType = VideoStreamType.valueOf((String) map.get("stream_type"));
                VisibilityHelper visibilityHelper2 = visibilityHelper;
                boolean isLive = VideoStreamType.isLive(videoStreamType);
                // Marker logging proceeds when the helper's general switch is on, or when the gate
                // for this stream kind is on: gate 349 is consulted only for live streams and gate
                // 390 only for the rest, each taken as false when unset. Example: a non-live
                // stream with logging off and gate 390 off is skipped, even if gate 349 is on.
                if (VisibilityHelper.isLoggingEnabled(visibilityHelper2) || (isLive && visibilityHelper2.featureGate.getBoolean(349, false)) || (!isLive && visibilityHelper2.featureGate.getBoolean(390, false))) {
                    Object obj = map.get("video_id");
                    // Without a video id there is no marker key, so nothing is started; this check
                    // comes before markerStart, so a missing id never leaves a marker open.
                    if (obj != null) {
                        // The id's hashCode is the marker instance key. The same value goes to
                        // start, annotate and end so all three address one marker; two different
                        // ids with equal hashes would share a key.
                        int hashCode = obj.hashCode();
                        visibilityHelper2.performanceLogger.markerStart(1900576, hashCode);
                        String valueOf = String.valueOf(obj);
                        // Every annotation value is a string. Keys copied with String.valueOf show
                        // a missing parameter as the text null, while the cast-and-check keys
                        // further down are left out when absent.
                        Map map2 = new HashMap();
                        // time_ms must be a Long or absent, since the cast fails for any other
                        // number type. Example: 1500L is written as the string 1500, and a missing
                        // value adds no time_ms key at all.
                        Number number = (Long) map.get("time_ms");
                        if (number != null) {
                            map2.put("time_ms", Long.toString(number.longValue()));
                        }
                        // obj was checked non-null above, so this entry holds the id's own text
                        // rather than the null placeholder.
                        map2.put("video_id", valueOf);
                        map2.put("player_id", String.valueOf(map.get("player_id")));
                        map2.put("request_queue_time_ms", String.valueOf(map.get("request_queue_time_ms")));
                        map2.put("transfer_start", String.valueOf(map.get("transfer_start")));
                        map2.put("transfer_end", String.valueOf(map.get("transfer_end")));
                        map2.put("buffer_duration_ms", String.valueOf(map.get("buffer_duration_ms")));
                        map2.put("transfer_bytes", String.valueOf(map.get("transfer_bytes")));
                        map2.put("req_length", String.valueOf(map.get("req_length")));
                        map2.put("is_prefetch", String.valueOf(map.get("is_prefetch")));
                        map2.put("prefetch_source", String.valueOf(map.get("prefetch_source")));
                        map2.put("stream_type", String.valueOf(map.get("stream_type")));
                        map2.put("seq", String.valueOf(map.get("seq")));
                        map2.put("start_bandwidth", String.valueOf(map.get("start_bandwidth")));
                        map2.put("start_video_ttfb", String.valueOf(map.get("start_video_ttfb")));
                        map2.put("is_cached", String.valueOf(map.get("is_cached")));
                        map2.put("bitrate", String.valueOf(map.get("bitrate")));
                        map2.put("segment_start_ms", String.valueOf(map.get("segment_start_ms")));
                        map2.put("is_skip_ahead_chunk", String.valueOf(map.get("is_skip_ahead_chunk")));
                        map2.put("in_rewound_state", String.valueOf(map.get("in_rewound_state")));
                        map2.put("num_segments_to_end_of_manifest", String.valueOf(map.get("num_segments_to_end_of_manifest")));
                        map2.put("segment_duration_ms", String.valueOf(map.get("segment_duration_ms")));
                        map2.put("data_source_factory", String.valueOf(map.get("data_source_factory")));
                        map2.put("cache_type", String.valueOf(map.get("cache_type")));
                        map2.put("url", String.valueOf(map.get("url")));
                        map2.put("error", String.valueOf(map.get("error")));
                        map2.put("first_time_play", String.valueOf(map.get("first_time_play")));
                        map2.put("play_origin", String.valueOf(map.get("play_origin")));
                        map2.put("debug_info", String.valueOf(map.get("debug_info")));
                        map2.put("offset", String.valueOf(map.get("offset")));
                        map2.put("uses_proxy", String.valueOf(map.get("uses_proxy")));
                        map2.put("connection_quality", String.valueOf(map.get("connection_quality")));
                        map2.put("network_priority", String.valueOf(map.get("network_priority")));
                        map2.put("is_lowest_bitrate", String.valueOf(map.get("is_lowest_bitrate")));
                        map2.put("is_spherical", String.valueOf(map.get("is_spherical")));
                        map2.put("is_sponsored", String.valueOf(map.get("is_sponsored")));
                        // The two bandwidth parameters are stored under annotation keys that
                        // differ from their parameter names, so a search by parameter name will
                        // not find them.
                        map2.put("liger_vp_bw", String.valueOf(map.get("video_process_bandwidth")));
                        map2.put("liger_main_bw", String.valueOf(map.get("main_process_bandwidth")));
                        map2.put("upstream_ttfb", String.valueOf(map.get("upstream_ttfb")));
                        map2.put("is_templated_manifest", String.valueOf(map.get("is_templated_manifest")));
                        map2.put("is_fbms", String.valueOf(map.get("is_fbms")));
                        map2.put("is_manifest_dynamic", String.valueOf(map.get("is_manifest_dynamic")));
                        map2.put("is_fb_predictive_dash", String.valueOf(map.get("is_fb_predictive_dash")));
                        map2.put("manifest_first_segment_start", String.valueOf(map.get("manifest_first_segment_start")));
                        map2.put("manifest_last_segment_end", String.valueOf(map.get("manifest_last_segment_end")));
                        map2.put("manifest_num_segments", String.valueOf(map.get("manifest_num_segments")));
                        map2.put("buffer_duration_at_data_spec_creation", String.valueOf(map.get("buffer_duration_at_data_spec_creation")));
                        map2.put("data_spec_creation_time_ms", String.valueOf(map.get("data_spec_creation_time_ms")));
                        map2.put("is_live", String.valueOf(map.get("is_live")));
                        map2.put("chunked_transfer", String.valueOf(map.get("chunked_transfer")));
                        map2.put("predicted_url", String.valueOf(map.get("predicted_url")));
                        map2.put("confidence_based_bitrate_estimate", String.valueOf(map.get("confidence_based_bitrate_estimate")));
                        map2.put("confidence_pct_for_bitrate_estimate", String.valueOf(map.get("confidence_pct_for_bitrate_estimate")));
                        // The next eight parameters are cast to String, so each must be a String
                        // when present, and each is added only when non-null, unlike the
                        // String.valueOf entries around them.
                        String str2 = (String) map.get("exception");
                        if (str2 != null) {
                            map2.put("exception", str2);
                        }
                        String str3 = (String) map.get("quality_label");
                        if (str3 != null) {
                            map2.put("quality_label", str3);
                        }
                        String str4 = (String) map.get("tigon_session_id");
                        if (str4 != null) {
                            map2.put("tigon_session_id", str4);
                        }
                        String str5 = (String) map.get("tigon_transaction_id");
                        if (str5 != null) {
                            map2.put("tigon_transaction_id", str5);
                        }
                        String str6 = (String) map.get("play_sub_origin");
                        if (str6 != null) {
                            map2.put("play_sub_origin", str6);
                        }
                        String str7 = (String) map.get("edge_hit");
                        if (str7 != null) {
                            map2.put("edge_hit", str7);
                        }
                        String str8 = (String) map.get("origin_hit");
                        if (str8 != null) {
                            map2.put("origin_hit", str8);
                        }
                        String str9 = (String) map.get("codec");
                        if (str9 != null) {
                            map2.put("codec", str9);
                        }
                        // These three go back to String.valueOf, so they are always present, as
                        // the text null when missing.
                        map2.put("cdn_time", String.valueOf(map.get("cdn_time")));
                        map2.put("content_type", String.valueOf(map.get("content_type")));
                        map2.put("latest_segment_id", String.valueOf(map.get("latest_segment_id")));
                        // Annotation sits between start and end, and end comes last, so the marker
                        // is closed with every field already attached.
                        VisibilityHelper.annotateMarker(visibilityHelper2, 1900576, hashCode, map2);
                        visibilityHelper2.performanceLogger.markerEnd(1900576, hashCode, (short) 2);
                    }
                }
                break;
            default:
                break;
        }
        int eventType;
        // Second dispatch over the same name, independent of the first: the transfer names and
        // quality_summary reach a structured event here after their marker work above. The hash
        // selects a case, equals confirms it, and unmatched names get -1 and take the default
        // branch.
        switch (this.eventName.hashCode()) {
            case -1634459000:
                if (str.equals("vod_vps_http_transfer")) {
                    eventType = 1;
                    break;
                }
                eventType = -1;
                break;
            case -987503080:
                if (str.equals("fbvp_playback_debug")) {
                    eventType = 7;
                    break;
                }
                eventType = -1;
                break;
            case -972300246:
                if (str.equals("fbvp_playback_tslog")) {
                    eventType = 8;
                    break;
                }
                eventType = -1;
                break;
            case -377944174:
                if (str.equals("video_player_service_reconnected")) {
                    eventType = 6;
                    break;
                }
                eventType = -1;
                break;
            case 251272203:
                if (str.equals("live_video_segment_download")) {
                    eventType = 4;
                    break;
                }
                eventType = -1;
                break;
            case 406187260:
                if (str.equals("vps_http_transfer")) {
                    eventType = 0;
                    break;
                }
                eventType = -1;
                break;
            case 954583480:
                if (str.equals("live_video_frame_displayed")) {
                    eventType = 5;
                    break;
                }
                eventType = -1;
                break;
            case 1304925245:
                if (str.equals("manifest_misaligned")) {
                    eventType = 3;
                    break;
                }
                eventType = -1;
                break;
            case 2014421094:
                if (str.equals("quality_summary")) {
                    eventType = 2;
                    break;
                }
                eventType = -1;
                break;
            default:
                eventType = -1;
                break;
        }
        // Cases 0 and 1 share the transfer body, so vod_vps_http_transfer is also logged under the
        // vps_http_transfer event name. Each structured case looks up the AnalyticsLogger through
        // ServiceLocator2 with the reader's context, builds its event, and returns without logging
        // when isValid is false.
        switch (eventType) {
            case 0:
            case 1: {
                // The network-type reader supplies both the context for the service lookup and the
                // network tag written into the event.
                VideoEventParamReader videoEventParamReader = this.tracker.networkTypeProvider;
                Map map5 = this.params;
                StructuredEvent createEvent = ((AnalyticsLogger) ServiceLocator2.getService(0, 8610, videoEventParamReader.context)).createEvent("vps_http_transfer");
                USLEBaseEvent vpsEvent = new USLEBaseEvent(createEvent);
                // Fields are added only after validity is confirmed, so an invalid event returns
                // without reading params.
                if (vpsEvent.isValid()) {
                    // Fields addressed by number go through the with* methods and named fields
                    // through put*; every later field in this case is added to the object this
                    // call returns.
                    USLEBaseEvent transferEvent = vpsEvent.withString(String.valueOf(map5.get("video_id")), 456);
                    Number number5 = (Long) map5.get("time_ms");
                    if (number5 != null) {
                        transferEvent.putString("time_ms", Long.toString(number5.longValue()));
                    }
                    // Each named text field below takes String.valueOf of its parameter, so a
                    // missing key is sent as the text null rather than omitted.
                    transferEvent.putString("player_id", String.valueOf(map5.get("player_id")));
                    transferEvent.putString("request_queue_time_ms", String.valueOf(map5.get("request_queue_time_ms")));
                    transferEvent.putString("transfer_start", String.valueOf(map5.get("transfer_start")));
                    transferEvent.putString("transfer_end", String.valueOf(map5.get("transfer_end")));
                    transferEvent.putString("buffer_duration_ms", String.valueOf(map5.get("buffer_duration_ms")));
                    transferEvent.putString("transfer_bytes", String.valueOf(map5.get("transfer_bytes")));
                    transferEvent.putString("req_length", String.valueOf(map5.get("req_length")));
                    transferEvent.withString(String.valueOf(map5.get("bandwidth")), 34);
                    transferEvent.putString("prefetch_source", String.valueOf(map5.get("prefetch_source")));
                    transferEvent.withString(String.valueOf(map5.get("stream_type")), 401);
                    transferEvent.putString("seq", String.valueOf(map5.get("seq")));
                    transferEvent.putString("start_bandwidth", String.valueOf(map5.get("start_bandwidth")));
                    transferEvent.putString("bitrate", String.valueOf(map5.get("bitrate")));
                    transferEvent.putString("segment_start_ms", String.valueOf(map5.get("segment_start_ms")));
                    transferEvent.putString("segment_duration_ms", String.valueOf(map5.get("segment_duration_ms")));
                    transferEvent.putString("data_source_factory", String.valueOf(map5.get("data_source_factory")));
                    transferEvent.putString("cache_type", String.valueOf(map5.get("cache_type")));
                    transferEvent.withString(String.valueOf(map5.get("url")), 447);
                    transferEvent.withString(String.valueOf(map5.get("error")), 131);
                    transferEvent.putString("play_origin", String.valueOf(map5.get("play_origin")));
                    transferEvent.withString(String.valueOf(map5.get("debug_info")), 114);
                    transferEvent.putString("offset", String.valueOf(map5.get("offset")));
                    transferEvent.putString("network_priority", String.valueOf(map5.get("network_priority")));
                    transferEvent.putString("upstream_ttfb", String.valueOf(map5.get("upstream_ttfb")));
                    transferEvent.putString("manifest_first_segment_start", String.valueOf(map5.get("manifest_first_segment_start")));
                    transferEvent.putString("manifest_last_segment_end", String.valueOf(map5.get("manifest_last_segment_end")));
                    transferEvent.putString("manifest_num_segments", String.valueOf(map5.get("manifest_num_segments")));
                    transferEvent.putString("buffer_duration_at_data_spec_creation", String.valueOf(map5.get("buffer_duration_at_data_spec_creation")));
                    transferEvent.putString("data_spec_creation_time_ms", String.valueOf(map5.get("data_spec_creation_time_ms")));
                    // These keys exist only in the structured event, not in the marker annotation
                    // above, so the two outputs carry different field sets for one transfer.
                    transferEvent.putString("bytes_length", String.valueOf(map5.get("bytes_length")));
                    transferEvent.putString("transfer_start_duration_ms", String.valueOf(map5.get("transfer_start_duration_ms")));
                    transferEvent.putString("transfer_end_duration_ms", String.valueOf(map5.get("transfer_end_duration_ms")));
                    transferEvent.putString("seq_num", String.valueOf(map5.get("seq_num")));
                    // The network tag comes from the reader's own state, not from params, so it is
                    // set even when the caller supplied no network details.
                    transferEvent.withString(VideoEventParamReader.getNetworkTag(videoEventParamReader), 86);
                    transferEvent.putString("buffered_duration_ms", String.valueOf(map5.get("buffered_duration_ms")));
                    transferEvent.putString("start_video_bw", String.valueOf(map5.get("start_video_bw")));
                    transferEvent.putString("video_process_bandwidth", String.valueOf(map5.get("video_process_bandwidth")));
                    transferEvent.putString("main_process_bandwidth", String.valueOf(map5.get("main_process_bandwidth")));
                    transferEvent.putString("video_bandwidth_estimate_str", String.valueOf(map5.get("video_bandwidth_estimate_str")));
                    transferEvent.putString("cancelled", String.valueOf(map5.get("cancelled")));
                    transferEvent.putString("start_video_ttfb", String.valueOf(map5.get("start_video_ttfb")));
                    // Flags go through readBoolean rather than String.valueOf, so they are sent as
                    // boolean fields instead of text.
                    transferEvent.putBoolean("is_prefetch", VideoEventParamReader.readBoolean(map5, "is_prefetch"));
                    transferEvent.putBoolean("is_cached", VideoEventParamReader.readBoolean(map5, "is_cached"));
                    transferEvent.putBoolean("is_skip_ahead_chunk", VideoEventParamReader.readBoolean(map5, "is_skip_ahead_chunk"));
                    transferEvent.putBoolean("in_rewound_state", VideoEventParamReader.readBoolean(map5, "in_rewound_state"));
                    transferEvent.putBoolean("first_time_play", VideoEventParamReader.readBoolean(map5, "first_time_play"));
                    transferEvent.putBoolean("is_lowest_bitrate", VideoEventParamReader.readBoolean(map5, "is_lowest_bitrate"));
                    // Some flags are set by numeric index and others by name; the call order only
                    // sets the order fields are added.
                    transferEvent.withBoolean(VideoEventParamReader.readBoolean(map5, "is_spherical"), 42);
                    transferEvent.withBoolean(VideoEventParamReader.readBoolean(map5, "is_sponsored"), 44);
                    transferEvent.withBoolean(VideoEventParamReader.readBoolean(map5, "is_templated_manifest"), 47);
                    transferEvent.withBoolean(VideoEventParamReader.readBoolean(map5, "is_fbms"), 22);
                    transferEvent.putBoolean("is_manifest_dynamic", VideoEventParamReader.readBoolean(map5, "is_manifest_dynamic"));
                    transferEvent.putBoolean("is_fb_predictive_dash", VideoEventParamReader.readBoolean(map5, "is_fb_predictive_dash"));
                    transferEvent.withBoolean(VideoEventParamReader.readBoolean(map5, "is_live"), 28);
                    transferEvent.putBoolean("chunked_transfer", VideoEventParamReader.readBoolean(map5, "chunked_transfer"));
                    transferEvent.putBoolean("predicted_url", VideoEventParamReader.readBoolean(map5, "predicted_url"));
                    transferEvent.putString("num_segments_to_end_of_manifest", String.valueOf(map5.get("num_segments_to_end_of_manifest")));
                    transferEvent.putString("edge_hit", String.valueOf(map5.get("edge_hit")));
                    transferEvent.putString("origin_hit", String.valueOf(map5.get("origin_hit")));
                    transferEvent.putString("connection_quality", String.valueOf(map5.get("connection_quality")));
                    // The codec parameter is sent under a different field name, format_codec.
                    transferEvent.putString("format_codec", String.valueOf(map5.get("codec")));
                    // These two values are sent only when they hold whole numbers in decimal form.
                    // A missing key becomes the text "null", and a value such as "1.5" is not
                    // integral. Either way that field is left out and the event is still logged.
                    try {
                        transferEvent.putLong("confidence_based_bitrate_estimate", Long.parseLong(String.valueOf(map5.get("confidence_based_bitrate_estimate"))));
                    } catch (NumberFormatException e) {
                        // a missing or non-integral value is left out
                    }
                    // Parsed separately from the estimate above, so one field can be sent while
                    // the other is left out; example, the text 80 is sent as 80L.
                    try {
                        transferEvent.putLong("confidence_pct_for_bitrate_estimate", Long.parseLong(String.valueOf(map5.get("confidence_pct_for_bitrate_estimate"))));
                    } catch (NumberFormatException e) {
                        // a missing or non-integral value is left out
                    }
                    // These casts require String values when present; unlike the named fields
                    // above, an absent value adds no field at all.
                    String str10 = (String) map5.get("exception");
                    if (str10 != null) {
                        transferEvent.withString(str10, 149);
                    }
                    String str11 = (String) map5.get("quality_label");
                    if (str11 != null) {
                        transferEvent.withString(str11, 340);
                    }
                    String str12 = (String) map5.get("play_sub_origin");
                    if (str12 != null) {
                        transferEvent.putString("play_sub_origin", str12);
                    }
                    // log is the last call, so nothing is sent until every field, including the
                    // optional ones, has been added.
                    transferEvent.log();
                    return;
                }
                return;
            }
            // quality_summary arrives here after the static registration call in the marker stage.
            case 2: {
                VideoEventParamReader videoEventParamReader2 = this.tracker.networkTypeProvider;
                Map map6 = this.params;
                StructuredEvent createEvent2 = ((AnalyticsLogger) ServiceLocator2.getService(0, 8610, videoEventParamReader2.context)).createEvent("quality_summary");
                USLEBaseEvent qualityEvent = new USLEBaseEvent(createEvent2);
                if (qualityEvent.isValid()) {
                    qualityEvent.withString(String.valueOf(map6.get("video_id")), 456);
                    // Counts, sizes and timings mostly go through readNumber, the three download
                    // speeds through readLong, the failure and live or media flags through
                    // readBoolean, and free-form values through String.valueOf.
                    qualityEvent.putString("host_name", String.valueOf(map6.get("host_name")));
                    qualityEvent.withString(String.valueOf(map6.get("trigger")), 434);
                    qualityEvent.putNumber("bitrate", VideoEventParamReader.readNumber(map6, "bitrate"));
                    // Here quality_label uses String.valueOf, so unlike in the transfer event it
                    // is always set, as the text null when missing.
                    qualityEvent.withString(String.valueOf(map6.get("quality_label")), 340);
                    qualityEvent.putNumber("highest_quality_bitrate", VideoEventParamReader.readNumber(map6, "highest_quality_bitrate"));
                    qualityEvent.putNumber("lowest_quality_bitrate", VideoEventParamReader.readNumber(map6, "lowest_quality_bitrate"));
                    qualityEvent.putString("highest_quality_label", String.valueOf(map6.get("highest_quality_label")));
                    qualityEvent.putString("lowest_quality_label", String.valueOf(map6.get("lowest_quality_label")));
                    qualityEvent.putNumber("max_width_from_player_constraint", VideoEventParamReader.readNumber(map6, "max_width_from_player_constraint"));
                    qualityEvent.putNumber("num_qualitities", VideoEventParamReader.readNumber(map6, "num_qualitities"));
                    qualityEvent.putString("prefetched_representation", String.valueOf(map6.get("prefetched_representation")));
                    qualityEvent.putNumber("prefetched_bitrate", VideoEventParamReader.readNumber(map6, "prefetched_bitrate"));
                    qualityEvent.putString("prefetched_quality_label", String.valueOf(map6.get("prefetched_quality_label")));
                    qualityEvent.putNumber("prefetch_queue_size", VideoEventParamReader.readNumber(map6, "prefetch_queue_size"));
                    qualityEvent.putNumber("prefetch_delay_ms", VideoEventParamReader.readNumber(map6, "prefetch_delay_ms"));
                    qualityEvent.putNumber("video_width", VideoEventParamReader.readNumber(map6, "video_width"));
                    qualityEvent.putNumber("video_height", VideoEventParamReader.readNumber(map6, "video_height"));
                    qualityEvent.putNumber("video_player_width", VideoEventParamReader.readNumber(map6, "video_player_width"));
                    qualityEvent.putNumber("video_player_height", VideoEventParamReader.readNumber(map6, "video_player_height"));
                    qualityEvent.putNumber("stall_duration_ms", VideoEventParamReader.readNumber(map6, "stall_duration_ms"));
                    qualityEvent.putNumber("sample_start_num", VideoEventParamReader.readNumber(map6, "sample_start_num"));
                    qualityEvent.putNumber("num_samples", VideoEventParamReader.readNumber(map6, "num_samples"));
                    qualityEvent.putNumber("num_failed_samples", VideoEventParamReader.readNumber(map6, "num_failed_samples"));
                    qualityEvent.putNumber("num_cached_samples", VideoEventParamReader.readNumber(map6, "num_cached_samples"));
                    qualityEvent.putNumber("num_samples_at_ideal_quality", VideoEventParamReader.readNumber(map6, "num_samples_at_ideal_quality"));
                    qualityEvent.putNumber("num_samples_below_ideal_quality", VideoEventParamReader.readNumber(map6, "num_samples_below_ideal_quality"));
                    qualityEvent.putNumber("num_samples_below_ideal_from_player_constraint", VideoEventParamReader.readNumber(map6, "num_samples_below_ideal_from_player_constraint"));
                    qualityEvent.putNumber("num_samples_above_ideal_quality", VideoEventParamReader.readNumber(map6, "num_samples_above_ideal_quality"));
                    qualityEvent.putNumber("num_samples_below_lowest_quality", VideoEventParamReader.readNumber(map6, "num_samples_below_lowest_quality"));
                    qualityEvent.putNumber("num_samples_above_2x_highest_quality", VideoEventParamReader.readNumber(map6, "num_samples_above_2x_highest_quality"));
                    qualityEvent.putNumber("num_samples_suggesting_better_serving_quality", VideoEventParamReader.readNumber(map6, "num_samples_suggesting_better_serving_quality"));
                    qualityEvent.putNumber("max_response_time_ms", VideoEventParamReader.readNumber(map6, "max_response_time_ms"));
                    qualityEvent.putNumber("min_response_time_ms", VideoEventParamReader.readNumber(map6, "min_response_time_ms"));
                    qualityEvent.putNumber("avg_response_time_ms", VideoEventParamReader.readNumber(map6, "avg_response_time_ms"));
                    // Only the download-speed trio is read with readLong; the related time and
                    // byte statistics below use readNumber.
                    qualityEvent.putLong("max_download_speed", VideoEventParamReader.readLong(map6, "max_download_speed"));
                    qualityEvent.putLong("min_download_speed", VideoEventParamReader.readLong(map6, "min_download_speed"));
                    qualityEvent.putLong("avg_download_speed", VideoEventParamReader.readLong(map6, "avg_download_speed"));
                    qualityEvent.putNumber("max_download_time_ms", VideoEventParamReader.readNumber(map6, "max_download_time_ms"));
                    qualityEvent.putNumber("min_download_time_ms", VideoEventParamReader.readNumber(map6, "min_download_time_ms"));
                    qualityEvent.putNumber("avg_download_time_ms", VideoEventParamReader.readNumber(map6, "avg_download_time_ms"));
                    qualityEvent.putNumber("max_download_bytes", VideoEventParamReader.readNumber(map6, "max_download_bytes"));
                    qualityEvent.putNumber("min_download_bytes", VideoEventParamReader.readNumber(map6, "min_download_bytes"));
                    qualityEvent.putNumber("avg_download_bytes", VideoEventParamReader.readNumber(map6, "avg_download_bytes"));
                    qualityEvent.putNumber("max_recommended_bitrate", VideoEventParamReader.readNumber(map6, "max_recommended_bitrate"));
                    qualityEvent.putNumber("min_recommended_bitrate", VideoEventParamReader.readNumber(map6, "min_recommended_bitrate"));
                    qualityEvent.putNumber("avg_recommended_bitrate", VideoEventParamReader.readNumber(map6, "avg_recommended_bitrate"));
                    qualityEvent.putNumber("first_download_bytes", VideoEventParamReader.readNumber(map6, "first_download_bytes"));
                    qualityEvent.putNumber("first_download_ttfb", VideoEventParamReader.readNumber(map6, "first_download_ttfb"));
                    qualityEvent.putNumber("first_download_duration", VideoEventParamReader.readNumber(map6, "first_download_duration"));
                    // Each of the first two downloads is reported as bytes, ttfb, duration and a
                    // failure flag, read the same way for both.
                    qualityEvent.putBoolean("first_download_failed", VideoEventParamReader.readBoolean(map6, "first_download_failed"));
                    qualityEvent.putNumber("second_download_bytes", VideoEventParamReader.readNumber(map6, "second_download_bytes"));
                    qualityEvent.putNumber("second_download_ttfb", VideoEventParamReader.readNumber(map6, "second_download_ttfb"));
                    qualityEvent.putNumber("second_download_duration", VideoEventParamReader.readNumber(map6, "second_download_duration"));
                    qualityEvent.putBoolean("second_download_failed", VideoEventParamReader.readBoolean(map6, "second_download_failed"));
                    qualityEvent.putNumber("bandwidth_meter_kbps", VideoEventParamReader.readNumber(map6, "bandwidth_meter_kbps"));
                    qualityEvent.putNumber("shared_accumulator_kbps", VideoEventParamReader.readNumber(map6, "shared_accumulator_kbps"));
                    qualityEvent.putNumber("shared_accumulator_age_ms", VideoEventParamReader.readNumber(map6, "shared_accumulator_age_ms"));
                    qualityEvent.putNumber("historical_kbps", VideoEventParamReader.readNumber(map6, "historical_kbps"));
                    qualityEvent.putNumber("heeded_kbps", VideoEventParamReader.readNumber(map6, "heeded_kbps"));
                    qualityEvent.putNumber("predicted_available_kbps", VideoEventParamReader.readNumber(map6, "predicted_available_kbps"));
                    // From here the remaining values are text or flags; bandwidth, origin and the
                    // three boolean flags go through indexed setters.
                    qualityEvent.putString("prediction_model_description", String.valueOf(map6.get("prediction_model_description")));
                    qualityEvent.withBoolean(VideoEventParamReader.readBoolean(map6, "playback_is_live_streaming"), 52);
                    qualityEvent.putString("buffer", String.valueOf(map6.get("buffer")));
                    qualityEvent.withString(String.valueOf(map6.get("bandwidth")), 34);
                    qualityEvent.withBoolean(VideoEventParamReader.readBoolean(map6, "is_spherical"), 42);
                    qualityEvent.withBoolean(VideoEventParamReader.readBoolean(map6, "is_sponsored"), 44);
                    qualityEvent.putString("last_quality_change_elapsed_realtime", String.valueOf(map6.get("last_quality_change_elapsed_realtime")));
                    qualityEvent.putString("start_playback_position_ms", String.valueOf(map6.get("start_playback_position_ms")));
                    qualityEvent.putString("start_buffered_duration_ms", String.valueOf(map6.get("start_buffered_duration_ms")));
                    qualityEvent.putString("kbps_estimate", String.valueOf(map6.get("kbps_estimate")));
                    qualityEvent.putString("highest_bitrate", String.valueOf(map6.get("highest_bitrate")));
                    qualityEvent.putString("constrained_highest_bitrate", String.valueOf(map6.get("constrained_highest_bitrate")));
                    qualityEvent.putString("lowest_bitrate", String.valueOf(map6.get("lowest_bitrate")));
                    qualityEvent.putString("num_bitrates", String.valueOf(map6.get("num_bitrates")));
                    // origin is the last field set, and log follows at once, so this event has no
                    // optional fields.
                    qualityEvent.withString(String.valueOf(map6.get("origin")), 266);
                    qualityEvent.log();
                    return;
                }
                return;
            }
            case 3: {
                // A misaligned-manifest report carries the manifest URL and the expected and
                // actual segment descriptions as text, plus the network tag and the live flag.
                VideoEventParamReader videoEventParamReader3 = this.tracker.networkTypeProvider;
                Map map10 = this.params;
                StructuredEvent createEvent5 = ((AnalyticsLogger) ServiceLocator2.getService(0, 8610, videoEventParamReader3.context)).createEvent("manifest_misaligned");
                USLEBaseEvent manifestEvent = new USLEBaseEvent(createEvent5);
                if (manifestEvent.isValid()) {
                    USLEBaseEvent misalignedEvent = manifestEvent.withString(String.valueOf(map10.get("video_id")), 456);
                    misalignedEvent.putString("manifest_url", String.valueOf(map10.get("manifest_url")));
                    misalignedEvent.putString("expected_segment_info", String.valueOf(map10.get("expected_segment_info")));
                    misalignedEvent.putString("actual_segment_info", String.valueOf(map10.get("actual_segment_info")));
                    // As in the other structured events, the network tag is taken from the reader
                    // rather than from params.
                    misalignedEvent.withString(VideoEventParamReader.getNetworkTag(videoEventParamReader3), 86);
                    misalignedEvent.withBoolean(VideoEventParamReader.readBoolean(map10, "is_live"), 28);
                    misalignedEvent.log();
                    return;
                }
                return;
            }
            case 4: {
                // Every identifier here, stream_type included, is sent as text through indexed
                // setters, while event_id alone is read with readLong.
                VideoEventParamReader videoEventParamReader4 = this.tracker.networkTypeProvider;
                Map map9 = this.params;
                StructuredEvent createEvent4 = ((AnalyticsLogger) ServiceLocator2.getService(0, 8610, videoEventParamReader4.context)).createEvent("live_video_segment_download");
                USLEBaseEvent segmentEvent = new USLEBaseEvent(createEvent4);
                if (segmentEvent.isValid()) {
                    USLEBaseEvent downloadEvent = segmentEvent.withString(String.valueOf(map9.get("video_id")), 456);
                    downloadEvent.withString(String.valueOf(map9.get("stream_id")), 400);
                    downloadEvent.withString(String.valueOf(map9.get("trace_id")), 426);
                    downloadEvent.withString(String.valueOf(map9.get("stream_type")), 401);
                    downloadEvent.withString(String.valueOf(map9.get("source")), 389);
                    downloadEvent.withString(String.valueOf(map9.get("parent_source")), 277);
                    downloadEvent.withString(String.valueOf(map9.get("event_severity")), 143);
                    downloadEvent.withString(String.valueOf(map9.get("event_name")), 142);
                    downloadEvent.putString("event_creation_time", String.valueOf(map9.get("event_creation_time")));
                    downloadEvent.withLong(VideoEventParamReader.readLong(map9, "event_id"), 32);
                    // metadata is optional: it is attached only when present, and a value that is
                    // not a Map is dropped by the catch below instead of failing the event.
                    Object obj3 = map9.get("metadata");
                    if (obj3 != null) {
                        try {
                            downloadEvent.withMap((Map) obj3, 11);
                        } catch (ClassCastException e) {
                            // metadata that is not a map is left out
                        }
                    }
                    downloadEvent.withString(VideoEventParamReader.getNetworkTag(videoEventParamReader4), 86);
                    downloadEvent.log();
                    return;
                }
                return;
            }
            case 5: {
                // Same shape as the segment download event, but trace_id, stream_type and
                // event_creation_time are read as numbers here instead of text.
                VideoEventParamReader videoEventParamReader5 = this.tracker.networkTypeProvider;
                Map map8 = this.params;
                StructuredEvent createEvent3 = ((AnalyticsLogger) ServiceLocator2.getService(0, 8610, videoEventParamReader5.context)).createEvent("live_video_frame_displayed");
                USLEBaseEvent frameEvent = new USLEBaseEvent(createEvent3);
                if (frameEvent.isValid()) {
                    USLEBaseEvent displayedEvent = frameEvent.withString(String.valueOf(map8.get("video_id")), 456);
                    displayedEvent.withString(String.valueOf(map8.get("stream_id")), 400);
                    displayedEvent.putLong("trace_id", VideoEventParamReader.readLong(map8, "trace_id"));
                    displayedEvent.putNumber("stream_type", VideoEventParamReader.readNumber(map8, "stream_type"));
                    displayedEvent.withString(String.valueOf(map8.get("source")), 389);
                    displayedEvent.withString(String.valueOf(map8.get("parent_source")), 277);
                    displayedEvent.withString(String.valueOf(map8.get("event_severity")), 143);
                    displayedEvent.withString(String.valueOf(map8.get("event_name")), 142);
                    displayedEvent.withLong(VideoEventParamReader.readLong(map8, "event_creation_time"), 31);
                    displayedEvent.withLong(VideoEventParamReader.readLong(map8, "event_id"), 32);
                    Object obj2 = map8.get("metadata");
                    if (obj2 != null) {
                        try {
                            displayedEvent.withMap((Map) obj2, 11);
                        } catch (ClassCastException e) {
                            // metadata that is not a map is left out
                        }
                    }
                    displayedEvent.withString(VideoEventParamReader.getNetworkTag(videoEventParamReader5), 86);
                    displayedEvent.log();
                    return;
                }
                return;
            }
            case 6: {
                // This event is created by index through createForEventIndex rather than by name,
                // and carries only the config flag, two reason strings and the network tag.
                VideoEventParamReader videoEventParamReader6 = this.tracker.networkTypeProvider;
                Map map7 = this.params;
                USLEBaseEvent reconnectedEvent = USLEBaseEvent.createForEventIndex((AnalyticsLogger) ServiceLocator2.getService(0, 8610, videoEventParamReader6.context), 73);
                if (reconnectedEvent.isValid()) {
                    reconnectedEvent.withBoolean(VideoEventParamReader.readBoolean(map7, "default_config"), 5);
                    reconnectedEvent.putString("mc_reason", String.valueOf(map7.get("mc_reason")));
                    reconnectedEvent.putString("mc_value_source", String.valueOf(map7.get("mc_value_source")));
                    reconnectedEvent.withString(VideoEventParamReader.getNetworkTag(videoEventParamReader6), 86);
                    reconnectedEvent.log();
                    return;
                }
                return;
            }
            case 7: {
                // Also created by index. The four keys removed below are sent as their own fields,
                // and every other parameter is serialised into one JSON string field.
                VideoEventParamReader videoEventParamReader7 = this.tracker.networkTypeProvider;
                Map map11 = this.params;
                USLEBaseEvent debugEvent = USLEBaseEvent.createForEventIndex((AnalyticsLogger) ServiceLocator2.getService(0, 8610, videoEventParamReader7.context), 25);
                if (debugEvent.isValid()) {
                    // remaining params go into the JSON extra field
                    Map hashMap = new HashMap(map11);
                    // Removal happens on the copy, so map11 still holds the values read right
                    // after. Example: params asset_id=a, component=c, component_event=e,
                    // session_id=s, bitrate=900 leave only bitrate=900 in the JSON.
                    hashMap.remove("asset_id");
                    hashMap.remove("component");
                    hashMap.remove("component_event");
                    hashMap.remove("session_id");
                    debugEvent.putString("asset_id", String.valueOf(map11.get("asset_id")));
                    USLEBaseEvent componentEvent = debugEvent.withString(String.valueOf(map11.get("component")), 80);
                    componentEvent.putString("component_event", String.valueOf(map11.get("component_event")));
                    // toJsonNode turns the reduced copy into a JSON tree whose text form becomes a
                    // single string field.
                    USLEBaseEvent extraEvent = componentEvent.withString(VideoPerformanceTracker.toJsonNode(hashMap).toString(), 159);
                    // log is chained onto the last setter, so the session id is added before the
                    // event is sent.
                    extraEvent.withString(String.valueOf(map11.get("session_id")), 380).log();
                    return;
                }
                return;
            }
            case 8: {
                // Like the debug event, but time_series1 is also pulled out into its own field and
                // video_id is sent as a number.
                VideoEventParamReader videoEventParamReader8 = this.tracker.networkTypeProvider;
                Map map12 = this.params;
                StructuredEvent createEvent6 = ((AnalyticsLogger) ServiceLocator2.getService(0, 8610, videoEventParamReader8.context)).createEvent("fbvp_playback_tslog");
                USLEBaseEvent tslogEvent = new USLEBaseEvent(createEvent6);
                if (tslogEvent.isValid()) {
                    // remaining params go into the JSON extra field
                    Map hashMap2 = new HashMap(map12);
                    hashMap2.remove("asset_id");
                    hashMap2.remove("component");
                    hashMap2.remove("component_event");
                    hashMap2.remove("session_id");
                    // video_id is not removed from the copy, so it appears both as its own numeric
                    // field and inside the JSON.
                    hashMap2.remove("time_series1");
                    tslogEvent.putString("time_series1", String.valueOf(map12.get("time_series1")));
                    // video_id must be decimal integer text here. Long.parseLong throws
                    // NumberFormatException otherwise, including for a missing id that has become
                    // the text null, and nothing in this method catches it, so the event is not
                    // logged.
                    USLEBaseEvent sessionEvent = tslogEvent.withString(String.valueOf(map12.get("session_id")), 380)
                            .withLong(Long.parseLong(String.valueOf(map12.get("video_id"))), 72);
                    sessionEvent.withString(VideoPerformanceTracker.toJsonNode(hashMap2).toString(), 159).log();
                    return;
                }
                return;
            }
            default: {
                // This is the fallback if the event name isn't one of the handled strings
                VideoPerformanceTracker videoPerformanceTracker = this.tracker;
                Map defaultParams = this.params;
                String defaultEventName = this.eventName;
                // The generic event is named after the raw event name, receives all params through
                // addParams, and then gets a fixed module field set to video.
                AnalyticsEvent analyticsEvent = new AnalyticsEvent(defaultEventName);
                AnalyticsEvent.addParams(analyticsEvent, defaultParams, true);
                analyticsEvent.putString("pigeon_reserved_keyword_module", "video");
                if ("live_video_segment_download".equals(defaultEventName) || "live_video_frame_displayed".equals(defaultEventName)) {
                    Map map13 = (Map) defaultParams.get("metadata");
                    if (map13 != null) {
                        analyticsEvent.putObject("metadata", VideoPerformanceTracker.toJsonNode(map13));
                    }
                }
                // Published on the tracker's bus first, then handed to the dispatcher below, so
                // both receive the same event object.
                videoPerformanceTracker.eventBus.publish(analyticsEvent);
                Preconditions.checkNotNull(analyticsEvent);
                // The dispatcher is a static instance created on first use with the clock of
                // whichever tracker reaches this point first; later runs reuse it, and their own
                // clock is not consulted.
                ScopeResolver scopeResolver = videoPerformanceTracker.clock;
                if (PigeonEventDispatcher.instance == null) {
                    PigeonEventDispatcher.instance = new PigeonEventDispatcher(scopeResolver);
                }
                PigeonEventDispatcher.instance.dispatch(analyticsEvent);
                return;
            }
        }
    }
}
