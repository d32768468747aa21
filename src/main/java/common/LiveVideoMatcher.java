package common;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape;

/** Whether a live gaming video's info names the video's own owner as its streamer: such a video takes no live ad breaks. */
public final class LiveVideoMatcher {
    private LiveVideoMatcher() {
    }

    public static boolean matches(String ownerId, GQLTypeModelWTreeShape gamingInfo) {
        return ownerId != null && gamingInfo != null && ownerId.equals(gamingInfo.getStringValue("streamer_id".hashCode(), 0));
    }
}
