package app.feed;

import com.facebook.auth.viewercontext.ViewerContext;

/**
 * Who the app acts as: the signed-in user with their access token, or null while nobody is
 * signed in (binding 8448).
 */
public final class ViewerContextProvider {
    public final ProfileStore profileStore;

    public ViewerContextProvider(InjectorContext injector) {
        this.profileStore = ProfileStore.create(injector);
    }

    public ViewerContext getViewerContext() {
        String userId = profileStore.getUserId();
        if (userId == null) {
            return null;
        }
        ViewerContextBuilder builder = ViewerContext.newBuilder();
        builder.userId = userId;
        builder.authToken = profileStore.getAccessToken();
        return new ViewerContext(builder);
    }

    /** The signed-in user's own context (no page's context stands in for it here). */
    public ViewerContext getDefaultViewerContext() {
        return getViewerContext();
    }
}
