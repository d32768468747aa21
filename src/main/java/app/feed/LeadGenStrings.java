package app.feed;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** The texts of a lead form that its pages show beside the questions: the hint shown over the form. */
public final class LeadGenStrings extends FormSectionHolder {
    public String hintText;

    public LeadGenStrings(GraphQLStoryActionLink actionLink) {
        if (actionLink != null && actionLink.getLinkModel() != null) {
            this.hintText = actionLink.getLinkModel().getStringField("hint_text".hashCode());
        }
    }

    public LeadGenStrings(GSTModelShape1S0000000 model) {
        if (model != null && model.getModelField(800) != null) {
            this.hintText = model.getModelField(800).getStringField("hint_text".hashCode());
        }
    }
}
