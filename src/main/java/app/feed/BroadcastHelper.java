package app.feed;

import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/** Live broadcast checks of a story's video and its schedule (binding 16709). */
public final class BroadcastHelper {
    public final ScopedProvider2 scope;

    public BroadcastHelper(InjectorContext injector) {
        this.scope = new ScopedProvider2(1, injector);
    }

    public static boolean isLive(GraphQLVideoBroadcastStatus status) {
        return status == GraphQLVideoBroadcastStatus.LIVE
                || status == GraphQLVideoBroadcastStatus.SCHEDULED_LIVE
                || status == GraphQLVideoBroadcastStatus.SCHEDULED_PREVIEW;
    }

    /** The schedule info of the story's video, or null. */
    public static GQLTypeModelWTreeShape1S0000000 getScheduleInfo(GraphQLStory story) {
        GraphQLMedia media = MediaHelper.getStoryMedia(story);
        return media == null ? null : media.getSchedule();
    }

    /** The broadcast's start time in seconds. */
    public static long getStartTime(BroadcastSchedule schedule) {
        return schedule.scheduleInfo.getLongValue("start_time".hashCode());
    }
}
