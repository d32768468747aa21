package app.feed;

import android.os.Bundle;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * The friends page's surface: the profile's node (FriendPageQuery), which tells which tabs the
 * page offers (its friend list and header fields).
 */
public final class FriendPageSectionProps extends Component3 {
    public String profileId;

    public FriendPageSectionProps() {
        super("FriendPageSectionProps");
    }

    @Override
    public DataFetch createDataFetch(ComponentContext5 context) {
        GraphQlQuery query = new GraphQlQuery(GSTModelShape1S0000000.class, 0, 0L, false, true, 0, "FriendPageQuery", "node", 0L);
        query.putString("node", profileId);
        return new QueryDataFetch(context, GraphQLRequest2.create(query));
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("profileId", profileId);
        return bundle;
    }
}
