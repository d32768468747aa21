/*
 * Holds the three string props of an Athens surface and turns them into a query fetch or a Bundle.
 * createDataFetch reads page_id and entry_point from surfaceParams and adds sessionId, so
 * surfaceParams must be set to a JSON object before a fetch is made.
 */
package app.feed;

import android.content.Context;
import android.os.Bundle;

import com.facebook.graphql.query.GQSQStringShape0S0000000;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Props of an Athens surface: its session id, its parameters (page id and entry point, as JSON) and
 * its logging parameters. Its data is the page's surface (AthensUnitsConnectionQuery).
 */
public class AthensComponent extends Component3 {
    public final Context context;
    public String sessionId;
    public String surfaceParams;
    public String logParams;

    public AthensComponent(Context context) {
        super("AthensComponent");
        this.context = context;
    }

    @Override
    public DataFetch createDataFetch(ComponentContext5 c) {
        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(26);
        try {
            JSONObject params = new JSONObject(surfaceParams);
            // A key missing from the JSON is passed to the query as null.
            query.setString("page_id", params.optString("page_id", null));
            query.setString("entry_point", params.optString("entry_point", null));
        } catch (JSONException e) {
            // Malformed JSON fails the fetch's creation, and the message carries the raw string
            // for diagnosis.
            throw new IllegalArgumentException("surfaceParams is no JSON object: " + surfaceParams, e);
        }
        query.setString("session_id", sessionId);
        return new QueryDataFetch(c, GraphQLRequest2.create(query));
    }

    @Override
    public Bundle toBundle() {
        // Only the three string props are saved, under their field names; the context is not.
        Bundle bundle = new Bundle();
        bundle.putString("sessionId", sessionId);
        bundle.putString("surfaceParams", surfaceParams);
        bundle.putString("logParams", logParams);
        return bundle;
    }
}
