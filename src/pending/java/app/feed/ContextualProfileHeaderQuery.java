/*
 * Builds the GraphQL query for a user's contextual profile header. It fills the query from userId,
 * the options flag, a dimension resource and a gatekeeper value, then passes it to instrumentation
 * before returning it.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.lasso.R;

public final class ContextualProfileHeaderQuery extends GraphQLQueryBase {

    public final QueryEnvironment environment;
    public final String userId;

    public final ItemsState options;

    public ContextualProfileHeaderQuery(QueryEnvironment queryEnvironment,
                                        String userId,
                                        ItemsState options) {
        this.environment = queryEnvironment;
        this.userId = userId;
        this.options = options;
    }

    @Override
    public final GraphQlQuery createQuery() {
        QueryEnvironment environment = this.environment;
        String userID = this.userId;
        // options must be non-null, since its isEnabled flag goes into the query as parameter 44.
        boolean isContentAuthorEnabled = this.options.isEnabled;
        // The Android context comes from the environment's injector, so resources resolve for the
        // running device.
        Context appContext = (Context) ServiceLocator2.getInstance(8223, environment.injector);
        Resources resources = appContext.getResources();
        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(569);
        query.A0F(userID, 98);
        query.A0F("0", 55);
        query.A0F("0", 74);
        query.A0H(isContentAuthorEnabled, 44);
        // The image size is read in pixels from a dimension resource, so the requested size
        // follows the screen density.
        query.A0C(resources.getDimensionPixelSize(R.dimen.contextual_profile_header_image_size), 79);
        query.A0C(12, 65);
        query.A0H(true, 47);
        // The gatekeeper is read each time the query is built, so the parameter reflects the
        // store's value at that moment.
        query.A0H(((GatekeeperStore) ServiceLocator2.getScopedInstance(0, 41690, environment.injector)).getBoolean(284146446437729L), 19);
        // Instrumentation runs after every parameter is set, so it sees the finished query.
        GraphQLInstrumentation.instrument((GraphQLInstrumentation) ServiceLocator2.getInstance(17096, environment.injector), query, null);
        return query;
    }
}
