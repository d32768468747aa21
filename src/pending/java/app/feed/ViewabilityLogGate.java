/*
 * Decides whether a video gets viewability, inline or autoplay-related logging, based on the app
 * surface read once at construction, whether the item is sponsored, and flags fetched through
 * ServiceLocator2 and the scoped provider. On the MESSENGER surface, viewability and inline checks
 * both use a single gatekeeper that applies only to sponsored items.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;

public final class ViewabilityLogGate {
    public ScopedProvider2 privateScopedProvider;
    public final AppInfo surface;

    public ViewabilityLogGate(InjectorContext appContext) {
        this.privateScopedProvider = new ScopedProvider2(2, appContext);
        this.surface = AppInfoFactory.create(appContext);
    }

    /**
     * Returns false for non-sponsored items without touching any gatekeeper.
     */
    private boolean isMessengerViewabilityEnabled(boolean isSponsored) {
        if (isSponsored) {
            return ((GatekeeperStore2) ServiceLocator2.get(0, 41690, ((MessengerConfig) ServiceLocator2.get(1, 16771, privateScopedProvider)).injector)).isEnabled(287771398773644L);
        }
        return false;
    }

    /**
     * A null model yields false on every surface. Non-sponsored items follow the network logging
     * flag. Sponsored ones use the story media's own viewability flag, or the
     * EnableViewabilityLoggingKey prop when no story is found, with false if that prop is absent
     * or the story has no attachment media.
     */
    public final boolean shouldLogViewability(RichVideoPlayerParams feedModel) {
        if (surface == AppInfo.MESSENGER && feedModel != null) {
            return isMessengerViewabilityEnabled(feedModel.feedUnit.isSponsored());
        }
        boolean z = false;
        if (feedModel != null && !feedModel.feedUnit.isSponsored()) {
            return ((ExperimentGate3) ServiceLocator2.get(0, 16680, privateScopedProvider)).isNetworkLoggingEnabled();
        }
        if (feedModel != null && feedModel.feedUnit.isSponsored()) {
            // Ad-break story props come first, with MediaUtils as fallback.
            StoryHolder storyProps = (StoryHolder) feedModel.getProp("GraphQLStoryPropsAdBreak");
            if (storyProps == null) {
                storyProps = MediaUtils.getStoryProps(feedModel);
            }
            GraphQLStory graphQLStory = null;
            if (storyProps != null) {
                graphQLStory = (GraphQLStory) storyProps.story;
            }
            if (graphQLStory != null) {
                GraphQLStoryAttachment attachment = StoryAttachmentHelper.getAttachment(graphQLStory);
                GraphQLMedia media = attachment == null ? null : attachment.getMedia();
                if (media != null) {
                    z = media.isViewabilityLoggingEnabled();
                }
            } else {
                if (feedModel.getProp("EnableViewabilityLoggingKey") == null) {
                    return false;
                }
                // The prop must hold a Boolean; any other type makes this cast throw
                // ClassCastException.
                z = ((Boolean) feedModel.getProp("EnableViewabilityLoggingKey")).booleanValue();
            }
            return z;
        }
        return false;
    }

    /**
     * Off the MESSENGER surface, sponsored items are logged when either of two gatekeepers is on,
     * and others follow the network logging flag.
     */
    public final boolean shouldLogInline(boolean isSponsored) {
        boolean z = false;
        if (surface == AppInfo.MESSENGER) {
            return isMessengerViewabilityEnabled(isSponsored);
        }
        if (isSponsored) {
            GatekeeperStore2 gkStore = (GatekeeperStore2) ServiceLocator2.get(0, 41690, ((ExperimentGate3) ServiceLocator2.get(0, 16680, privateScopedProvider)).injector);
            if (gkStore.isEnabled(288673341972473L) || ((GatekeeperStore2) ServiceLocator2.get(0, 41690, ((ExperimentGate3) ServiceLocator2.get(0, 16680, privateScopedProvider)).injector)).isEnabled(288669047594956L)) {
                z = true;
            }
            return z;
        }
        return ((ExperimentGate3) ServiceLocator2.get(0, 16680, privateScopedProvider)).isNetworkLoggingEnabled();
    }

    /**
     * Only sponsored items can qualify, and then only while traffic logging is enabled.
     */
    public final boolean isAutoplayEligible(boolean isSponsored) {
        if (isSponsored) {
            return ((ExperimentGate3) ServiceLocator2.get(0, 16680, privateScopedProvider)).isTrafficLoggingEnabled();
        }
        return false;
    }
}
