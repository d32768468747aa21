package common;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape;

/** Whether a live video is one that takes no live ad breaks: a gaming broadcast whose owner is unknown. */
public final class LiveVideoMatcher {
    private LiveVideoMatcher() {
    }

    public static boolean matches(String ownerId, GQLTypeModelWTreeShape gamingInfo) {
        return gamingInfo != null && (ownerId == null || ownerId.isEmpty());
    }
}
