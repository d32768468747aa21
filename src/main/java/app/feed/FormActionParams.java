package app.feed;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * What submitting a lead form sends with the answers: the action link's lead-gen data id and its URL,
 * and the ways the thank-you page offers to reach the advertiser (e-mail, phone, a link), when set.
 */
public final class FormActionParams extends FormSectionHolder {
    public final String leadGenDataId;
    public final String url;
    public final String emailAddress;
    public final String phoneNumber;
    public final String linkModel;

    public FormActionParams(GraphQLStoryActionLink actionLink) {
        this.leadGenDataId = actionLink == null || actionLink.getLinkModel() == null ? null : actionLink.getLinkModel().getStringField("id".hashCode());
        this.url = actionLink == null ? null : actionLink.getUrl();
        this.emailAddress = actionLink == null || actionLink.getLinkModel() == null ? null : actionLink.getLinkModel().getStringField("thank_you_email".hashCode());
        this.phoneNumber = actionLink == null || actionLink.getLinkModel() == null ? null : actionLink.getLinkModel().getStringField("thank_you_phone".hashCode());
        this.linkModel = actionLink == null || actionLink.getLinkModel() == null ? null : actionLink.getLinkModel().getStringField("thank_you_link".hashCode());
    }

    /** The same values from a story's action model: its form (field 800) holds what the link model holds. */
    public FormActionParams(GSTModelShape1S0000000 model) {
        GSTModelShape1S0000000 form = model == null ? null : model.getModelField(800);
        this.leadGenDataId = form == null ? null : form.getStringField("id".hashCode());
        this.url = model == null ? null : model.getStringField("url".hashCode());
        this.emailAddress = form == null ? null : form.getStringField("thank_you_email".hashCode());
        this.phoneNumber = form == null ? null : form.getStringField("thank_you_phone".hashCode());
        this.linkModel = form == null ? null : form.getStringField("thank_you_link".hashCode());
    }
}
