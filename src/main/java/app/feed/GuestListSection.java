package app.feed;

import android.os.Bundle;

import com.facebook.graphql.query.GQSQStringShape0S0000000;

/**
 * Props of a get-together's guest list: the event's id. Its data is the event (EventDetailsQuery),
 * whose going guests GuestListComponentFactory shows.
 */
public class GuestListSection extends Component3 {
    public String eventId;

    public GuestListSection() {
        super("GuestListSection");
    }

    @Override
    public DataFetch createDataFetch(ComponentContext5 context) {
        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(65);
        query.addStringVariable(eventId, 43);
        return new QueryDataFetch(context, GraphQLRequest2.create(query));
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("eventId", eventId);
        return bundle;
    }
}
