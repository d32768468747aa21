package app.feed;

import android.net.Uri;

import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * A lead form's action link as its pages use it: the link's form settings and the click's
 * callback. It serves as the form's page (the advertiser's name and picture) when the form has no
 * page link of its own.
 */
public class ActionLinkEvent extends ActionLinkBase implements NamedLink, UriLink {
    public final ActionLinkCallback callback;
    public final LeadGenFormConfig formConfig;
    public final String pageName;
    public final Uri pageUri;

    public ActionLinkEvent(GraphQLStoryActionLink link, ActionLinkCallback callback) {
        this.callback = callback;
        this.formConfig = new LeadGenFormConfig(link);
        GraphQLPage page = link == null ? null : link.getPage();
        this.pageName = page == null ? null : page.ADi();
        this.pageUri = page == null || page.ADQ() == null ? null : ImageUriUtil.getImageUri(page.ADQ());
    }

    public ActionLinkEvent(GSTModelShape1S0000000 model, ActionLinkCallback callback) {
        this.callback = callback;
        this.formConfig = new LeadGenFormConfig(model);
        PageActionLink page = model == null ? null : new PageActionLink(model);
        this.pageName = page == null ? null : page.getName();
        this.pageUri = page == null ? null : page.getUri();
    }

    @Override
    public String getName() {
        return pageName;
    }

    @Override
    public Uri getUri() {
        return pageUri;
    }
}
