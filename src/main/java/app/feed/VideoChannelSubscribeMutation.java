/*
 * Declares the video channel subscribe mutation by passing GraphQLMutation its name, field names,
 * model class and fixed numeric ids.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class VideoChannelSubscribeMutation extends GraphQLMutation{
    public VideoChannelSubscribeMutation(){
        super(null, GSTModelShape1S0000000.class , -1302088210,2992879086L, false, true, 96,"VideoChannelSubscribeCoreMutation", "video_channel_subscribe", "video_channel_subscribe_data", false,2992879086L);
    }
}
