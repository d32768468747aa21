package app.feed;

import com.facebook.graphservice.modelutil.GSTModel;
import com.google.common.util.concurrent.FutureCallback;

/** Fetches the profile picture flow's overlay designs (frames) from the back end. */
public final class OverlayFetcher {
    public final InjectorContext injector;

    public OverlayFetcher(InjectorContext injector) {
        this.injector = injector;
    }

    /** The frames the viewer may put on a profile picture, their images at imageSize pixels. */
    public void fetchTemplates(int imageSize, FutureCallback callback) {
        GraphQlQuery query = new GraphQlQuery(GSTModel.class, 0, 0L, false, false, 0,
                "ProfileOverlayTemplatesQuery", null, 0L);
        query.setParam("image_size", imageSize);
        TaskRunner3.getInstance(injector).execute("profile_overlay_templates",
                GraphQLService2.getInstance(injector).query(GraphQLRequest2.create(query)), callback);
    }

    /** One frame, by its id, its image at imageSize pixels. */
    public void fetchOverlay(String overlayId, int imageSize, FutureCallback callback) {
        GraphQlQuery query = new GraphQlQuery(GSTModel.class, 0, 0L, false, false, 0,
                "ProfileOverlayQuery", "node", 0L);
        query.setParam("overlay_id", overlayId);
        query.setParam("image_size", imageSize);
        TaskRunner3.getInstance(injector).execute("profile_overlay_" + overlayId,
                GraphQLService2.getInstance(injector).query(GraphQLRequest2.create(query)), callback);
    }
}
