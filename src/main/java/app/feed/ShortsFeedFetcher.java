package app.feed;

import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Fetches the short-form videos to show after a video (binding 8910): the back end's root video
 * query (FbShortsRootVideoQuery) answers the video with the stories that follow it. The answer of
 * the fetch under way is kept as pendingFetch and reaches the listener on the main thread.
 */
public final class ShortsFeedFetcher {
    public static final int ROOT_VIDEO_QUERY = 536;
    /** The video answer's stories that follow it. */
    public static final int STORIES = "fb_shorts_stories".hashCode();
    public static final int STORY_TYPE_TAG = 1637226688;

    public final ScopedProvider2 injector;
    public ListenableFuture pendingFetch;

    public ShortsFeedFetcher(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(3, injectorContext);
    }

    /** Fetches the stories that follow a video, asked from a viewer location. */
    public void fetch(String videoId, String location, HeadFetchListener listener) {
        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(ROOT_VIDEO_QUERY);
        query.A0F(videoId, 148);
        query.A0F(location, 45);
        FutureCallbacks.addCallback(pendingFetch = ((GraphQLService2) ServiceLocator2.getService(2, 8766, injector)).submit(GraphQLRequest2.create(query)),
                new FeedFetchCallback(this, listener), (Executor) ServiceLocator2.getService(0, 8280, injector));
    }

    /** Fetches the stories that follow a story's video, for the viewer opened on that story. */
    public void prefetch(GSTModelShape1S0000000 story, HeadFetchListener callback) {
        String videoId = PagerContext.videoIdOf(story);
        if (videoId != null) {
            fetch(videoId, "fb_shorts_viewer", callback);
        }
    }

    /** Drops the answer of the fetch under way. */
    public void cancel() {
        if (pendingFetch != null) {
            pendingFetch.cancel(true);
            pendingFetch = null;
        }
    }

    /** The stories of a root video answer, in order; empty for none. */
    public static ImmutableList<GSTModelShape1S0000000> parseStories(Object data) {
        if (!(data instanceof GSTModelShape1S0000000)) {
            return ImmutableList.of();
        }
        return ((GSTModelShape1S0000000) data).getTreeList(STORIES, GSTModelShape1S0000000.class, STORY_TYPE_TAG);
    }
}
