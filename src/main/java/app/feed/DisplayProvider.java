package app.feed;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** How a lead form's texts show (its title, context card and privacy texts), read from its action link. */
public final class DisplayProvider extends FormSectionHolder {
    public final GraphQLStoryActionLink actionLink;
    public final GSTModelShape1S0000000 model;

    public DisplayProvider(GraphQLStoryActionLink actionLink) {
        this.actionLink = actionLink;
        this.model = null;
    }

    public DisplayProvider(GSTModelShape1S0000000 model) {
        this.actionLink = null;
        this.model = model;
    }
}
