package common;

import com.facebook.rti.shared.skywalker.SkywalkerSubscriptionConnector;

import java.util.HashMap;

/** The live ad-break subscription of each live video, by video id (binding 34067); callers lock it to get or create. */
public final class AdVideoSubscriptionCache extends HashMap<String, VideoSubscription> {
    public final SkywalkerSubscriptionConnector factory = SkywalkerSubscriptionConnector.getInstance();
}
