package app.feed;

import java.util.HashSet;
import java.util.Set;

/** Keeps which video channels the viewer follows and which send notifications (binding 16441). */
public class LiveExperienceManager {
    private final Set<String> followed = new HashSet<>();
    private final Set<String> subscribed = new HashSet<>();
    public String lastSource;

    /** Follows channelId, named by the channel's name, for ownerId; done runs afterwards when given. */
    public synchronized void follow(String channelId, String channelName, String ownerId, Runnable done) {
        followed.add(channelId);
        lastSource = channelName;
        if (done != null) {
            done.run();
        }
    }

    /** The same follow, tagged with the surface it came from instead of the channel's name. */
    public void followWithName(String channelId, String sourceTag, String ownerId, Runnable done) {
        follow(channelId, sourceTag, ownerId, done);
    }

    public synchronized void unfollow(String channelId) {
        followed.remove(channelId);
        subscribed.remove(channelId);
    }

    public synchronized void subscribe(String channelId, String analyticsId) {
        subscribed.add(channelId);
        lastSource = analyticsId;
    }

    public synchronized void unsubscribe(String channelId, String analyticsId) {
        subscribed.remove(channelId);
        lastSource = analyticsId;
    }

    public synchronized boolean isFollowing(String channelId) {
        return followed.contains(channelId);
    }

    public synchronized boolean isSubscribed(String channelId) {
        return subscribed.contains(channelId);
    }
}
