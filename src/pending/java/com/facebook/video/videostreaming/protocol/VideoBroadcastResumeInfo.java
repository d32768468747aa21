package com.facebook.video.videostreaming.protocol;

import feed.VideoBroadcastInitResponse;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * Saved resume info of a broadcast:
 * - The Video Broadcast Init Response
 * - The last time the client was active and live.
 */
@JsonDeserialize(using = VideoBroadcastResumeInfoDeserializer.class)
@JsonSerialize(using = VideoBroadcastResumeInfoSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class VideoBroadcastResumeInfo {

  /**
   * JSON keys are the snake_case names given here. This type is handled by the serializer and
   * deserializer classes named in its annotations, not by default bean mapping.
   */
  @JsonProperty("video_broadcast_init_response")
  public VideoBroadcastInitResponse mVideoBroadcastInitResponse;

  /* Timestamp of the last time the broadcast was active and live. */
  @JsonProperty("last_time_active_and_live")
  public long mLastTimeActiveAndLive;
}
