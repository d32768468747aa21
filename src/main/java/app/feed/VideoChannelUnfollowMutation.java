/*
 * Declares the video channel unfollow mutation by passing GraphQLMutation its name, field names,
 * model class and fixed numeric ids.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class VideoChannelUnfollowMutation extends GraphQLMutation{
    public VideoChannelUnfollowMutation(){
        super(null,GSTModelShape1S0000000.class,-1941637254,2353330042l,false, true, 96, "VideoChannelUnfollowCoreMutation","video_channel_unfollow","video_channel_unfollow_data",false,2353330042l);
    }
}
