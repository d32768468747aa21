package app.feed;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShapeMerged;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Turns a GraphQL model of a lead ad's item into the graph-service model its item view renders. */
public final class GraphQLModelIntermediate {
    private GraphQLModelIntermediate() {
    }

    public static GSTModelShape1S0000000 toItemModel(GQLTypeModelWTreeShapeMerged model) {
        return model == null ? null : model.reinterpret(GSTModelShape1S0000000.class);
    }
}
