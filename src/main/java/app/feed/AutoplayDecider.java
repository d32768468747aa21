package app.feed;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/** Decides whether an attachment's video starts by itself (binding 25466). */
public final class AutoplayDecider {
    public final ScopedProvider2 scope;

    public AutoplayDecider(InjectorContext injector) {
        this.scope = new ScopedProvider2(1, injector);
    }

    /**
     * A video with a stream autoplays; a live broadcast does only when it may start unmuted
     * elsewhere than inline (the inline player starts live video on a tap).
     */
    public static boolean shouldAutoplay(AutoplayDecider decider, StoryHolder attachmentHolder, boolean inline) {
        Object attachment = attachmentHolder == null ? null : attachmentHolder.value;
        GraphQLMedia media = attachment instanceof GraphQLStoryAttachment ? ((GraphQLStoryAttachment) attachment).getMedia() : null;
        return media != null && media.isVideoMedia() && !(inline && media.isLiveStream());
    }
}
