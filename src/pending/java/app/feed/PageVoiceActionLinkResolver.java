/*
 * Prepares a page-voice navigation by returning the URL string held on the action link. It first
 * builds a viewer context that keeps the current session but takes the page's access token,
 * description and website. Missing admin data is soft-reported and yields null.
 */
package app.feed;

import android.os.Bundle;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;

public final class PageVoiceActionLinkResolver implements LinkLabelProvider {
    public ScopedProvider2 injector;

    public PageVoiceActionLinkResolver(InjectorContext injector) {
        this.injector = new ScopedProvider2(2, injector);
    }

    @Override
    public final String resolveActionLabel(GraphQLStoryActionLink actionLink, GraphQLStoryAttachment storyAttachment, Bundle bundle) {
        // The returned URL is the link's string read with key 401; without it or a page there is
        // nothing to return.
        if (actionLink.getPage() == null || actionLink.getString(322117005, 401) == null) {
            return null;
        }
        GraphQLPage page = actionLink.getPage();
        // A page without the secondary model or its string read with key 5 has no access token, so
        // the failure is reported and null is returned.
        if (page.getSecondaryTreeModel() == null || page.getSecondaryTreeModel().getString(5) == null) {
            ((ErrorReporter2) ServiceLocator2.get(1, 41602, this.injector)).softReport("nt_screen_notif_navigation_with_page_voice_action_link_handler", "Handlers fails to fetch admin info and access token");
            return null;
        }
        ViewerContext viewerContext = ((ViewerContextProvider) ServiceLocator2.get(0, 8448, this.injector)).getViewerContext();
        ViewerContextBuilder builder = ViewerContext.newBuilder();
        // Session cookies, key and secret are copied from the current viewer context, so only the
        // page identity fields differ.
        builder.useSession = true;
        builder.sessionCookiesString = viewerContext.mSessionCookiesString;
        builder.sessionKey = viewerContext.mSessionKey;
        builder.sessionSecret = viewerContext.mSessionSecret;
        builder.description = page.getDescription();
        builder.accessToken = page.getSecondaryTreeModel().getString(5);
        builder.website = page.getWebsite();
        ViewerContext adminViewerContext = builder.build();
        if (bundle == null) {
            bundle = new Bundle();
        }
        // The admin viewer context is stored under the OVERRIDDEN_VIEWER_CONTEXT key, and the
        // link's URL string is returned.
        bundle.putParcelable("com.facebook.orca.auth.OVERRIDDEN_VIEWER_CONTEXT", adminViewerContext);
        return actionLink.getString(322117005, 401);
    }
}
