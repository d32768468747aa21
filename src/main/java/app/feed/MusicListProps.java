/*
 * Describes the profile whose songs to load: profileId becomes the query's variable for the data
 * fetch and is saved into a Bundle under the same key.
 */
package app.feed;

import android.os.Bundle;

import com.facebook.graphql.query.GQSQStringShape0S0000000;

/** Props of a profile's full music list: whose songs (UserSongListQuery by the profile's id). */
public class MusicListProps extends Component3 {
    public String profileId;

    public MusicListProps() {
        super("MusicListProps");
    }

    @Override
    public DataFetch createDataFetch(ComponentContext5 context) {
        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(579);
        // The profile id is the only variable set on the query.
        query.addStringVariable(profileId, 140);
        return new QueryDataFetch(context, GraphQLRequest2.create(query));
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("profileId", profileId);
        return bundle;
    }
}
