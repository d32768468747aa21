/*
 * Jackson maps one logged-out feed video from JSON into these public fields, each bound to a
 * snake_case property name.
 */
package com.facebook.lasso.data.feed.models;

import com.fasterxml.jackson.annotation.JsonProperty;

/** One video of the logged-out feed, under the field names the feed request asks for (FeedFields). */
public final class FeedItemDto {
    /**
     * The item's own id, kept apart from video_id below. Both are read as separate strings.
     */
    @JsonProperty("id")
    public String id;
    /**
     * Counts are bound to int, so a JSON number beyond int range fails to bind.
     */
    @JsonProperty("likes")
    public int likeCount;
    @JsonProperty("comments")
    public int commentCount;
    @JsonProperty("owner_username")
    public String creatorHandle;
    @JsonProperty("owner_profile_pic_uri")
    public String creatorIconUrl;
    @JsonProperty("description")
    public String videoDescription;
    @JsonProperty("music_text")
    public String musicAttributes;
    @JsonProperty("music_pic_uri")
    public String musicAttributesIconUrl;
    @JsonProperty("video_url")
    public String videoUrl;
    @JsonProperty("thumbnail_url")
    public String videoThumbnail;
    @JsonProperty("video_id")
    public String videoId;
}
