package app.feed;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** The body of a lead form (its intro text and image), read from its action link. */
public final class BodyModel extends FormSectionHolder {
    public final GraphQLStoryActionLink actionLink;
    public final GSTModelShape1S0000000 model;

    public BodyModel(GraphQLStoryActionLink actionLink) {
        this.actionLink = actionLink;
        this.model = null;
    }

    public BodyModel(GSTModelShape1S0000000 model) {
        this.actionLink = null;
        this.model = model;
    }
}
