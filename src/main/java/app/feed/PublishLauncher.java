package app.feed;

import android.content.Context;
import android.content.Intent;

/**
 * Hands a post to publish (its PublishPostParams under "publishPostParams") to the publishing
 * service (binding 26145), which posts it in the background.
 */
public final class PublishLauncher {
    public static final String ACTION_PUBLISH = "com.facebook.composer.publish.PUBLISH_POST";

    public final Context context;

    public PublishLauncher(Context context) {
        this.context = context;
    }

    public void publish(Intent intent) {
        intent.setAction(ACTION_PUBLISH);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
