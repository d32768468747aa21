/*
 * Reads the submit and next labels of a lead form's action button, either from a story action
 * link's model or from a model's field 800. Both labels stay null when the source or its inner
 * model is missing.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** The texts of a lead form's action button: on the last page (submit) and on the others (next). */
public final class ButtonLabels extends FormSectionHolder {
    public String submitLabel;
    public String nextLabel;

    public ButtonLabels(GraphQLStoryActionLink actionLink) {
        if (actionLink != null && actionLink.getLinkModel() != null) {
            // Fields are looked up by the hash code of their names, not by the name strings.
            this.submitLabel = actionLink.getLinkModel().getStringField("submit_label".hashCode());
            this.nextLabel = actionLink.getLinkModel().getStringField("next_label".hashCode());
        }
    }

    public ButtonLabels(GSTModelShape1S0000000 model) {
        if (model != null && model.getModelField(800) != null) {
            this.submitLabel = model.getModelField(800).getStringField("submit_label".hashCode());
            this.nextLabel = model.getModelField(800).getStringField("next_label".hashCode());
        }
    }
}
