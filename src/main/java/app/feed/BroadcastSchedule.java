package app.feed;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/** A scheduled broadcast: its schedule info, the media, and the schedule's window settings. */
public final class BroadcastSchedule {
    public final GQLTypeModelWTreeShape1S0000000 scheduleInfo;
    public final GraphQLMedia media;
    public final GQLTypeModelWTreeShape1S0000000 settings;

    public BroadcastSchedule(GQLTypeModelWTreeShape1S0000000 scheduleInfo, GraphQLMedia media) {
        this.scheduleInfo = scheduleInfo;
        this.media = media;
        this.settings = scheduleInfo.getTreeValue("settings".hashCode(), GQLTypeModelWTreeShape1S0000000.class);
    }
}
