/*
 * Turns a tap on a share-options notification into an intent. createIntent fills a StickerLogEvent
 * with fixed mechanism, surface and destination values, wraps it, and hands it to the
 * StickerLogger taken from the injector, which returns the intent.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.graphql.model.GraphQLStoryActionLink;

public final class ShareOptionsIntentProvider implements StoryActionLinkIntentFactory {
    public ScopedProvider2 injector;

    public ShareOptionsIntentProvider(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(1, injectorContext);
    }

    /**
     * The action link is ignored. Mechanism, surface and destination are constants, so these
     * checkNotNull calls always pass.
     */
    @Override
    public final Intent createIntent(Context context, GraphQLStoryActionLink graphQLStoryActionLink) {
        // The logger is looked up on every call rather than kept in a field.
        StickerLogger stickerLogger = (StickerLogger) ServiceLocator2.getScoped(0, 25388, this.injector);
        StickerLogEvent stickerLogEvent = new StickerLogEvent();
        stickerLogEvent.mechanism = "notification_click";
        Preconditions6.checkNotNull("notification_click", "mechanism");
        stickerLogEvent.surface = "notification_share_options";
        Preconditions6.checkNotNull("notification_share_options", "surface");
        // Unlike the new-stickers path, no template ids are set on this event.
        stickerLogEvent.destination = "home_with_share_options";
        Preconditions6.checkNotNull("home_with_share_options", "destination");
        return stickerLogger.getIntent(context, new StickerLogEventWrapper(stickerLogEvent));
    }
}
