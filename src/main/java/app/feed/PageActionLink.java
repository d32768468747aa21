/*
 * Extracts a page name and a Uri from the page attached to an action link and returns them from
 * getName() and getUri(). The GraphQLStoryActionLink constructor passes page.ADQ() to
 * ImageUriUtil.getImageUri. The GST constructor reads AHd(1231) and parses the string from A3C.
 * Either field stays null when its source is missing.
 */
package app.feed;

import android.net.Uri;

import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PageActionLink extends ActionLinkBase implements NamedLink, UriLink {
    public String pageName;
    public Uri linkUri;

    public PageActionLink(GraphQLStoryActionLink storyActionLink) {
        if (storyActionLink != null) {
            GraphQLPage page = storyActionLink.ADz();
            if (page != null) {
                this.pageName = page.ADi();
                if (page.ADQ() != null) {
                    this.linkUri = ImageUriUtil.getImageUri(page.ADQ());
                }
            }
        }
    }

    public PageActionLink(GSTModelShape1S0000000 _tree) {
        GSTModelShape1S0000000 page = _tree.AHd(1231);

        if (page != null) {
            this.pageName = page.AHs(283);
            if (page.AHr(130) != null) {
                String uriString = GSTModelShape1S0000000.A3C((ModelValue) page.AHr(130));
                // A null string from A3C leaves linkUri null instead of being passed to Uri.parse.
                Uri uri = uriString == null ? null : Uri.parse(uriString);
                this.linkUri = uri;
            }
        }
    }

    @Override
    public final String getName() {
        return this.pageName;
    }

    @Override
    public final Uri getUri() {
        return this.linkUri;
    }
}
