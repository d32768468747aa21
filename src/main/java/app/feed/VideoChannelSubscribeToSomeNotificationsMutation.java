/*
 * Declares the mutation that subscribes to some of a video channel's notifications, passing
 * GraphQLMutation its name, field names, model class and fixed numeric ids.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class VideoChannelSubscribeToSomeNotificationsMutation extends GraphQLMutation{
    public VideoChannelSubscribeToSomeNotificationsMutation(){
        super (null,GSTModelShape1S0000000.class,-989223009,3305744287l,false,true,96,"VideoChannelSubscribeToSomeNotificationsCoreMutation","video_channel_subscribe_to_some","video_channel_subscribe_to_some_data", false, 3305744287l);
    }
}
