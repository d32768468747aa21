package app.feed;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * A lead form's call-to-action item (the state of a story action keeps one): where the thank-you
 * page's button goes, by its link type (0 the website, 1 Messenger, 2 a phone call; -1 none).
 */
public final class CtaFormItem extends FormSectionHolder {
    public final Integer linkType;

    public CtaFormItem(GraphQLStoryActionLink actionLink) {
        GQLTypeModelWTreeShape1S0000000 form = actionLink == null ? null : actionLink.getLinkModel();
        this.linkType = form != null && form.hasFieldValue("cta_link_type".hashCode()) ? form.getIntValue("cta_link_type".hashCode()) : -1;
    }

    public CtaFormItem(GSTModelShape1S0000000 model) {
        GSTModelShape1S0000000 form = model == null ? null : model.getModelField(800);
        this.linkType = form != null && form.hasFieldValue("cta_link_type".hashCode()) ? form.getIntValue("cta_link_type".hashCode()) : -1;
    }
}
