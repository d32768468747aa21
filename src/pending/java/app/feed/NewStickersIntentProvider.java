/*
 * Builds the intent for a new-stickers notification click. It records a sticker log event with
 * fixed mechanism, surface and destination strings plus the template ids carried by the action
 * link, then asks the sticker logger for the matching intent.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.graphql.model.GraphQLStoryActionLink;

public final class NewStickersIntentProvider implements StoryActionLinkIntentFactory {
    public ScopedProvider2 injector;

    public NewStickersIntentProvider(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(1, injectorContext);
    }

    @Override
    public final Intent createIntent(Context context, GraphQLStoryActionLink graphQLStoryActionLink) {
        // A missing link or a missing AEN() payload yields null, so no event is built and no
        // intent is requested.
        if (graphQLStoryActionLink == null || graphQLStoryActionLink.AEN() == null) {
            return null;
        }
        StickerLogger stickerLogger = (StickerLogger) ServiceLocator2.getScoped(0, 25388, this.injector);
        StickerLogEvent stickerLogEvent = new StickerLogEvent();
        stickerLogEvent.mechanism = "notification_click";
        Preconditions6.checkNotNull("notification_click", "mechanism");
        stickerLogEvent.surface = "notification_new_stickers";
        Preconditions6.checkNotNull("notification_new_stickers", "surface");
        stickerLogEvent.destination = "stickers_list";
        Preconditions6.checkNotNull("stickers_list", "destination");
        // Template ids come from AEN().AFM(27); a null result is rejected by the check on the next
        // line.
        stickerLogEvent.templateIds = graphQLStoryActionLink.AEN().AFM(27);
        Preconditions6.checkNotNull(stickerLogEvent.templateIds, "newStickersTemplatesIds");
        return stickerLogger.getIntent(context, new StickerLogEventWrapper(stickerLogEvent));
    }
}
