/*
 * Holds a lead form header's page and headline, read either from a story action link or from a
 * GraphQL model.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** The header of a lead form: the page it is about and the form's headline. */
public final class PageFormSection extends FormSectionHolder {
    public final ActionLinkBase page;
    public final String headline;

    public PageFormSection(GraphQLStoryActionLink actionLink, ActionLinkBase page) {
        this.page = page;
        // The headline stays null when the link or its model is missing. The string field is
        // looked up by the hash code of its name.
        this.headline = actionLink == null || actionLink.getLinkModel() == null ? null : actionLink.getLinkModel().getStringField("headline".hashCode());
    }

    public PageFormSection(GSTModelShape1S0000000 model, ActionLinkBase page) {
        this.page = page;
        this.headline = model == null || model.getModelField(800) == null ? null : model.getModelField(800).getStringField("headline".hashCode());
    }
}
