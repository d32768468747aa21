package app.feed;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.video.engine.api.VideoPlayerParams;

import java.util.HashMap;
import java.util.Map;

/** Builds {@link RichVideoPlayerParams}: callers set the fields and extras, then {@link #build}. */
public class PlayerParamsBuilder {
    public VideoPlayerParams videoPlayerParams;
    public double aspectRatio;
    public PlayerOrigin playerOrigin;
    public CallerContext callerContext;
    public final Map<String, Object> extras = new HashMap<>();

    /** A builder holding every value of params, so a caller can change a few and build anew. */
    public static PlayerParamsBuilder from(RichVideoPlayerParams params) {
        PlayerParamsBuilder builder = new PlayerParamsBuilder();
        if (params != null) {
            builder.videoPlayerParams = params.videoPlayerParams;
            builder.aspectRatio = params.aspectRatio;
            builder.playerOrigin = params.playerOrigin;
            builder.callerContext = params.callerContext;
            builder.extras.putAll(params.extras);
        }
        return builder;
    }

    public static PlayerParamsBuilder create(RichVideoPlayerParams params) {
        return from(params);
    }

    /** Attaches value under key, replacing what was there; a null value removes the key. */
    public PlayerParamsBuilder put(String key, Object value) {
        if (value == null) {
            extras.remove(key);
        } else {
            extras.put(key, value);
        }
        return this;
    }

    public PlayerParamsBuilder putExtra(String key, Object value) {
        return put(key, value);
    }

    public PlayerParamsBuilder putParam(String key, Object value) {
        return put(key, value);
    }

    /** Attaches every entry of values. */
    public PlayerParamsBuilder setExtras(Map<String, ?> values) {
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
        return this;
    }

    public PlayerParamsBuilder setProps(Map<String, ?> values) {
        return setExtras(values);
    }

    public PlayerParamsBuilder setAdditionalData(Map<String, ?> values) {
        return setExtras(values);
    }

    /** The video's aspect ratio is taken from the media's size when it has one. */
    public PlayerParamsBuilder setMedia(GraphQLMedia media) {
        if (media != null && media.getWidth() > 0 && media.getHeight() > 0) {
            aspectRatio = (double) media.getWidth() / media.getHeight();
        }
        return this;
    }

    public RichVideoPlayerParams build() {
        return new RichVideoPlayerParams(this);
    }
}
