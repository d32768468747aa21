package app.feed;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLVideo;

/** Reads a video as the media that players take. */
public final class MediaUtils2 {
    private MediaUtils2() {}

    public static GraphQLMedia getMedia(GraphQLVideo video) {
        return video == null ? null : video.reinterpret(GraphQLMedia.class);
    }
}
