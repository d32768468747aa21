/*
 * Turns a GraphQLActor into a GraphQLPage, returning null for a null actor or for a valid actor
 * whose type name is not Page.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;

public final class PageActorHelper {
    public PageActorHelper() {
        super();
        return;
    }

    public static GraphQLPage getPageFromActor(GraphQLActor actor) {
        GraphQLPage page;
        if (actor != null) {
            // A valid actor is converted only when its type name is exactly Page; an invalid one
            // is rebuilt through the model builder and reinterpreted as a page without any type
            // check.
            if (actor.isValid()) {
                String typeName = actor.getTypeName();
                if ((typeName != null) && (typeName.equals("Page"))) {
                    page = GraphQLConverter.convert(actor, GraphQLPage.class, 423427227);
                } else {
                    page = null;
                }
            } else {
                page = GQLTypeModelMBuilderShape0S0000000.A00(actor).A0X().reinterpret(GraphQLPage.class, 423427227);
            }
        } else {
            page = null;
        }
        return page;
    }
}
