package X;

import app.feed.FetchPolicy2;
import app.feed.GraphQLRequest2;
import app.feed.GraphQLService2;
import app.feed.GraphQlQuery;
import app.feed.InjectorContext;
import app.feed.TaskRunner3;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Fetches the events of a group for its events tab (GroupEventsQuery, by the group's id), from the
 * back end each time, so a reload shows the events made since.
 */
public final class EventsTabStore {
    public final InjectorContext injector;

    public EventsTabStore(InjectorContext injector) {
        this.injector = injector;
    }

    /** The group's events after cursor (from the first when null); callback hears the list. */
    public void fetchEvents(String groupId, String cursor, FutureCallback callback) {
        GraphQlQuery query = new GraphQlQuery(GSTModelShape1S0000000.class, 0, 0L, true, false, 0,
                "GroupEventsQuery", "group_events", 0L);
        query.putString("group_id", groupId);
        if (cursor != null) {
            query.putString("after", cursor);
        }
        TaskRunner3.getInstance(injector).execute("group_events_" + groupId + "_" + cursor,
                GraphQLService2.getInstance(injector).query(GraphQLRequest2.create(query).setFetchPolicy(FetchPolicy2.NETWORK_ONLY)), callback);
    }
}
