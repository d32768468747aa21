/*
 * Decides whether a story's Page actor should be linked straight to its videos tab, and builds
 * that profile link. getVideoTabName returns "tab_videos" only for a Page actor on a
 * video-tab-eligible story whose feed-surface config key is enabled, and null otherwise.
 * getPageVideoTabUri and hasVideoTab both go through it, so the eligibility rules live in one
 * place.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.tree.TreeJNI;

public final class PageTabRouter {
    public ScopedProvider2 $ul$_provider;

    public PageTabRouter(InjectorContext injector) {
        this.$ul$_provider = new ScopedProvider2(2, injector);
    }

    private String getVideoTabName(GraphQLStory graphQLStory, FeedType4 feedType) {
        TreeJNI actor = ActorResolver.getActor(graphQLStory);
        // The cheap actor and eligibility checks run first; the config lookup happens only when
        // both pass.
        if (actor != null && "Page".equals(actor.getTypeName()) && StoryUtil.isVideoTabEligible(graphQLStory)) {
            VideoTabConfig videoTabConfig = (VideoTabConfig) ServiceLocator2.get(0, 16510, this.$ul$_provider);
            // Config key depends on the feed surface the story is shown on.
            long j = 284283885718965L;
            if (feedType != null) {
                // The switch is keyed on the ordinal, so reordering FeedType4 constants changes
                // which key applies. A null type or any unlisted ordinal keeps the default key.
                switch (feedType.ordinal()) {
                    case 28:
                        j = 284283885456817L;
                        break;
                    case 31:
                        j = 284283885391280L;
                        break;
                    case 68:
                        j = 284283885522354L;
                        break;
                    case 94:
                        j = 284283885587891L;
                        break;
                    case 100:
                    case 105:
                    case 106:
                    case 107:
                    case 108:
                    case 109:
                    case 110:
                        j = 284283885653428L;
                        break;
                }
            }
            // The boolean is read from the GatekeeperStore supplied by VideoTabConfig's own
            // provider, not by this router's provider.
            if (((GatekeeperStore) ServiceLocator2.get(0, 41690, videoTabConfig.$ul$_provider)).getBoolean(j)) {
                return "tab_videos";
            }
        }
        return null;
    }

    /**
     * Returns null when there is no actor, no actor id or no video tab. Otherwise it returns a
     * profile URI for the actor with initial_tab set to the tab name and scroll_to_tab set to
     * "true".
     */
    public final String getPageVideoTabUri(GraphQLStory graphQLStory, FeedType4 feedType) {
        String str;
        GraphQLActor actor = ActorResolver.getActor(graphQLStory);
        if (actor == null) {
            return null;
        }
        String actorId = actor.getId();
        if (actorId == null) {
            return null;
        }
        String videoTabName = getVideoTabName(graphQLStory, feedType);
        if (videoTabName == null) {
            return null;
        }
        if (feedType != null) {
            // Only ordinals 28, 100 and 105 get a named second builder argument. For example,
            // ordinal 31 can pass the tab check yet still gets "unknown".
            switch (feedType.ordinal()) {
                case 28:
                    str = "nf";
                    break;
                case 100:
                case 105:
                    str = "video_home";
                    break;
                default:
                    str = "unknown";
                    break;
            }
        } else {
            str = "unknown";
        }
        ProfileUriBuilder uriBuilder = new ProfileUriBuilder(actorId, str);
        ProfileUriBuilder.addParam(uriBuilder, "initial_tab", videoTabName);
        ProfileUriBuilder.addParam(uriBuilder, "scroll_to_tab", String.valueOf(true));
        return uriBuilder.toUriString();
    }

    /**
     * True exactly when getVideoTabName finds a tab. Unlike getPageVideoTabUri, it does not
     * require the actor to have an id.
     */
    public final boolean hasVideoTab(GraphQLStory graphQLStory, FeedType4 feedType) {
        String videoTabName = getVideoTabName(graphQLStory, feedType);
        return videoTabName != null;
    }
}
