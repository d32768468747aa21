package app.feed;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

/** The features a lead form has ("review_screen", "slide_to_submit", "inline_context"...), from its action link. */
public final class LeadGenFeatureSet {
    public final ImmutableList<String> features;

    public LeadGenFeatureSet(GraphQLStoryActionLink actionLink) {
        this.features = actionLink == null || actionLink.getLinkModel() == null ? null : actionLink.getLinkModel().getListField("features".hashCode());
    }

    public LeadGenFeatureSet(GSTModelShape1S0000000 model) {
        this.features = model == null || model.getModelField(800) == null ? null : model.getModelField(800).getStringList("features".hashCode());
    }
}
