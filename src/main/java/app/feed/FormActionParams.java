package app.feed;

import com.facebook.graphql.model.GraphQLStoryActionLink;

/** What submitting a lead form sends with the answers: the action link's lead-gen data id and its URL. */
public final class FormActionParams extends FormSectionHolder {
    public final String leadGenDataId;
    public final String url;

    public FormActionParams(GraphQLStoryActionLink actionLink) {
        this.leadGenDataId = actionLink == null || actionLink.getLinkModel() == null ? null : actionLink.getLinkModel().getStringField("id".hashCode());
        this.url = actionLink == null ? null : actionLink.getUrl();
    }
}
