/*
 * Declares the video channel follow mutation by passing GraphQLMutation its name, field names,
 * model class and fixed numeric ids.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class VideoChannelFollowMutation extends GraphQLMutation{
    public VideoChannelFollowMutation(){
        super(null, GSTModelShape1S0000000.class, 227618664,227618664L, false, true, 96, "VideoChannelFollowCoreMutation", "video_channel_follow", "video_channel_follow_data", false,227618664L);
    }
}
