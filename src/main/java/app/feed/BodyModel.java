package app.feed;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** The body of a lead form (its intro text and image), read from its action link. */
public final class BodyModel extends FormSectionHolder {
    public final GraphQLStoryActionLink actionLink;
    public final GSTModelShape1S0000000 model;
    /** The form's own picture for its context card (a URI), null when it has none. */
    public final String photoUri;

    public BodyModel(GraphQLStoryActionLink actionLink) {
        this.actionLink = actionLink;
        this.model = null;
        this.photoUri = actionLink == null || actionLink.getLinkModel() == null ? null : actionLink.getLinkModel().getStringField("context_photo_uri".hashCode());
    }

    public BodyModel(GSTModelShape1S0000000 model) {
        this.actionLink = null;
        this.model = model;
        this.photoUri = model == null || model.getModelField(800) == null ? null : model.getModelField(800).getStringField("context_photo_uri".hashCode());
    }
}
