/*
 * Handles a broadcast result. When the intent's "extra_result" string equals the name of result
 * code Constants.FIRST, it gets an EventLogger from the service locator, using the subscriber's
 * injector, and logs "post_main".
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.feed.util.MegaSoundEventsSubscriber;

public final class ShareResultReceiver implements ActionReceiver {
    public final MegaSoundEventsSubscriber subscriber;

    public ShareResultReceiver(MegaSoundEventsSubscriber megaSoundEventsSubscriber) {
        this.subscriber = megaSoundEventsSubscriber;
    }

    @Override
    public final void onReceive(Context context, Intent intent, BroadcastResult broadcastResult) {
        // The comparison is by string value against the result-code name, so any other result or
        // name is ignored.
        if (intent.getExtras().getString("extra_result").equals(ResultCodeNames.toName(Constants.FIRST))) {
            ((EventLogger) ServiceLocator2.getInstance(0, 41985, this.subscriber.injector)).log("post_main");
        }
    }
}
