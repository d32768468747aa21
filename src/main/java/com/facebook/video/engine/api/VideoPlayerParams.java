/*
 * Bundles what one video playback needs, built from VideoPlayerParamsBuilder or read back from a
 * parcel. writeToParcel and the parcel constructor must keep one order: strings and the data
 * source, tracking codes as JSON text, five ints, eleven flags packed in one boolean array, the
 * 360 params, then the extras map. isLiveSubscriptionEnabled and preferSphericalProjection are set
 * by neither constructor and are not parcelled, so they read back as false. Accessors with several
 * names return the same fields.
 */
package com.facebook.video.engine.api;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.VideoPlayerParamsBuilder;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * What the player engine needs to play one video: its id, where the stream is, how to play it
 * (looping, autoplay, live) and the tracking codes that each playback event is logged with. Made
 * by {@link VideoPlayerParamsBuilder}; {@link #extras} holds the values callers attach by name.
 */
public class VideoPlayerParams implements Parcelable {
    public final String videoId;
    public final VideoDataSource videoDataSource;
    public final ArrayNode trackingCodes;
    public final int videoDurationMs;
    public final int startPositionMs;
    public final int videoWidth;
    public final int videoHeight;
    public final int loopCount;
    public final boolean isBroadcast;
    /**
     * Not written to the parcel, so it reads back as false on the receiving side.
     */
    public boolean isLiveSubscriptionEnabled;
    public final boolean isLooping;
    public final boolean autoplay;
    public final boolean isSponsored;
    public final boolean lowLatency;
    public final boolean isFullscreen;
    public final boolean hideSponsoredUi;
    public final boolean enableCache;
    public final boolean isGifPlayback;
    public final boolean isNativeAd;
    /** The loading spinner shows whatever the playback state (a video that loads slowly by design). */
    public final boolean forceLoadingSpinner;
    /** How a 360 video shows; null for a flat one. */
    public final com.facebook.spherical.video.model.SphericalVideoParams sphericalParams;
    /** A 360 video keeps the projection its params give, even where a default one is forced. */
    public boolean preferSphericalProjection;
    public final ImmutableMap<String, Object> extras;

    public VideoPlayerParams(VideoPlayerParamsBuilder builder) {
        this.videoId = builder.videoId;
        this.videoDataSource = builder.videoDataSource;
        this.trackingCodes = builder.trackingCodes;
        this.videoDurationMs = builder.videoDurationMs;
        this.startPositionMs = builder.startPositionMs;
        this.videoWidth = builder.videoWidth;
        this.videoHeight = builder.videoHeight;
        this.loopCount = builder.loopCount;
        this.isBroadcast = builder.isBroadcast;
        this.isLooping = builder.isLooping;
        this.autoplay = builder.autoplay;
        this.isSponsored = builder.isSponsored;
        this.lowLatency = builder.lowLatency;
        this.isFullscreen = builder.isFullscreen;
        this.hideSponsoredUi = builder.hideSponsoredUi;
        this.enableCache = builder.enableCache;
        this.isGifPlayback = builder.isGifPlayback;
        this.isNativeAd = builder.isNativeAd;
        this.forceLoadingSpinner = builder.forceLoadingSpinner;
        this.sphericalParams = builder.sphericalVideoParams;
        // ImmutableMap.copyOf takes a fixed copy, so later changes to the builder's map do not
        // reach these params; a null key or value in it makes the copy throw.
        this.extras = ImmutableMap.copyOf(builder.extras);
    }

    public VideoPlayerParams(Parcel parcel) {
        this.videoId = parcel.readString();
        this.videoDataSource = parcel.readParcelable(VideoDataSource.class.getClassLoader());
        // Tracking codes travel as JSON text and are parsed back here; see readTrackingCodes for
        // what yields null.
        this.trackingCodes = readTrackingCodes(parcel.readString());
        this.videoDurationMs = parcel.readInt();
        this.startPositionMs = parcel.readInt();
        this.videoWidth = parcel.readInt();
        this.videoHeight = parcel.readInt();
        this.loopCount = parcel.readInt();
        // Must have the same length as the array writeToParcel writes, since readBooleanArray
        // rejects a length mismatch; index order matches that array.
        boolean[] flags = new boolean[11];
        parcel.readBooleanArray(flags);
        this.isBroadcast = flags[0];
        this.isLooping = flags[1];
        this.autoplay = flags[2];
        this.isSponsored = flags[3];
        this.lowLatency = flags[4];
        this.isFullscreen = flags[5];
        this.hideSponsoredUi = flags[6];
        this.enableCache = flags[7];
        this.isGifPlayback = flags[8];
        this.isNativeAd = flags[9];
        this.forceLoadingSpinner = flags[10];
        this.sphericalParams = parcel.readParcelable(com.facebook.spherical.video.model.SphericalVideoParams.class.getClassLoader());
        Map<String, Object> map = new HashMap<>();
        // Values are read with their type tags; the mutable map is then copied into an immutable
        // one, as in the builder constructor.
        parcel.readMap(map, VideoPlayerParams.class.getClassLoader());
        this.extras = ImmutableMap.copyOf(map);
    }

    public static final Parcelable.Creator<VideoPlayerParams> CREATOR =
            new Parcelable.Creator<VideoPlayerParams>() {
                @Override
                public VideoPlayerParams createFromParcel(Parcel in) {
                    return new VideoPlayerParams(in);
                }

                @Override
                public VideoPlayerParams[] newArray(int size) {
                    return new VideoPlayerParams[size];
                }
            };

    /**
     * newBuilder, builder and A00 each return a fresh, separate builder.
     */
    public static VideoPlayerParamsBuilder newBuilder() {
        return new VideoPlayerParamsBuilder();
    }

    public static VideoPlayerParamsBuilder builder() {
        return newBuilder();
    }

    public static VideoPlayerParamsBuilder A00() {
        return newBuilder();
    }

    /** True for a live broadcast. */
    public boolean isLive() {
        return isBroadcast;
    }

    public boolean isSponsored() {
        return isSponsored;
    }

    /**
     * Returns isSponsored, same as isSponsored().
     */
    public boolean BFL() {
        return isSponsored;
    }

    public ImmutableMap<String, Object> getExtras() {
        return extras;
    }

    /**
     * Returns the extras map, same as getExtras().
     */
    public ImmutableMap<String, Object> Ada() {
        return extras;
    }

    /**
     * Turns the JSON text written by writeToParcel back into an array. Null text, text that fails
     * to parse and JSON that is not an array, such as "{}", all yield null, so a caller sees
     * missing and broken codes alike.
     */
    private static ArrayNode readTrackingCodes(String json) {
        if (json == null) {
            return null;
        }
        try {
            JsonNode node = new ObjectMapper().readTree(json);
            return node instanceof ArrayNode ? (ArrayNode) node : null;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(videoId);
        parcel.writeParcelable(videoDataSource, flags);
        // ArrayNode.toString renders the node as JSON text; null is written as a null string and
        // read back as null.
        parcel.writeString(trackingCodes == null ? null : trackingCodes.toString());
        parcel.writeInt(videoDurationMs);
        parcel.writeInt(startPositionMs);
        parcel.writeInt(videoWidth);
        parcel.writeInt(videoHeight);
        parcel.writeInt(loopCount);
        // Eleven flags in this fixed order; adding one means changing this array, the array size
        // and the indices in the parcel constructor together.
        parcel.writeBooleanArray(new boolean[] {isBroadcast, isLooping, autoplay, isSponsored, lowLatency,
                isFullscreen, hideSponsoredUi, enableCache, isGifPlayback, isNativeAd, forceLoadingSpinner});
        parcel.writeParcelable(sphericalParams, flags);
        // Each value is written with its type tag, so extras must hold types a parcel can write.
        parcel.writeMap(extras);
    }
}
