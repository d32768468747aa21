/*
 * Joins a page and a form section with a title taken from either a story action link or a graph
 * model; both constructors set the same three fields.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** A lead form's questions together with the page the form is about (the form's one section with its header). */
public final class CompositeFormSection extends FormSectionHolder {
    public final ActionLinkBase page;
    public final FormSection formSection;
    public final String title;

    public CompositeFormSection(GraphQLStoryActionLink actionLink, ActionLinkBase page, FormSection formSection) {
        this.page = page;
        this.formSection = formSection;
        // The title is the link model's string field keyed by the hash of "title"; a null link or
        // null link model leaves it null.
        this.title = actionLink == null || actionLink.getLinkModel() == null ? null : actionLink.getLinkModel().getStringField("title".hashCode());
    }

    public CompositeFormSection(GSTModelShape1S0000000 model, ActionLinkBase page, FormSection formSection) {
        this.page = page;
        this.formSection = formSection;
        // Same rule for the model's field 800: a null model or a null field gives a null title.
        this.title = model == null || model.getModelField(800) == null ? null : model.getModelField(800).getStringField("title".hashCode());
    }
}
