package app.feed;

import android.net.Uri;

import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * A lead form's action link as its pages use it: the link's form settings and the click's
 * callback. It serves as the form's page (the advertiser's name and picture) when the form has no
 * page link of its own.
 */
public class ActionLinkEvent extends ActionLinkBase implements NamedLink, UriLink, LeadGenItem {
    public final ActionLinkCallback callback;
    public final LeadGenFormConfig formConfig;
    /** The form's settings under the name its action buttons read them by. */
    public final LeadGenFormConfig link;
    public final String pageName;
    public final Uri pageUri;
    /** The form (its lead-gen data id and key), the ad and page it runs for, and the catalogue item it is about. */
    public final String leadGenDataId;
    public final String formKey;
    public final String adId;
    public final String pageId;
    public final String dynamicItemId;
    /** Whether the form shows its disqualify page for an answer that ends it (its allow_disqualify). */
    public final boolean allowDisqualify;

    public ActionLinkEvent(GraphQLStoryActionLink link, ActionLinkCallback callback) {
        this.callback = callback;
        this.formConfig = new LeadGenFormConfig(link);
        this.link = this.formConfig;
        GraphQLPage page = link == null ? null : link.getPage();
        this.pageName = page == null ? null : page.ADi();
        this.pageUri = page == null || page.ADQ() == null ? null : ImageUriUtil.getImageUri(page.ADQ());
        GQLTypeModelWTreeShape1S0000000 form = link == null ? null : link.getLinkModel();
        this.leadGenDataId = form == null ? null : form.getStringField("id".hashCode());
        this.formKey = form == null ? null : form.getStringField("form_key".hashCode());
        this.allowDisqualify = form != null && form.getBoolean("allow_disqualify".hashCode());
        this.adId = link == null ? null : link.getStringValue("ad_id".hashCode());
        this.pageId = link == null ? null : link.getStringValue("page_id".hashCode());
        this.dynamicItemId = link == null ? null : link.getStringValue("dynamic_item_id".hashCode());
    }

    public ActionLinkEvent(GSTModelShape1S0000000 model, ActionLinkCallback callback) {
        this.callback = callback;
        this.formConfig = new LeadGenFormConfig(model);
        this.link = this.formConfig;
        PageActionLink page = model == null ? null : new PageActionLink(model);
        this.pageName = page == null ? null : page.getName();
        this.pageUri = page == null ? null : page.getUri();
        GSTModelShape1S0000000 form = model == null ? null : model.getModelField(800);
        this.leadGenDataId = form == null ? null : form.getStringField("id".hashCode());
        this.formKey = form == null ? null : form.getStringField("form_key".hashCode());
        this.allowDisqualify = form != null && form.getBooleanField("allow_disqualify".hashCode());
        this.adId = model == null ? null : model.getStringField("ad_id".hashCode());
        this.pageId = model == null ? null : model.getStringField("page_id".hashCode());
        this.dynamicItemId = model == null ? null : model.getStringField("dynamic_item_id".hashCode());
    }

    public String getFormKey() {
        return formKey;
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
