package app.feed;

import android.os.Bundle;

import com.facebook.graphql.query.GQSQStringShape0S0000000;

/**
 * Props of a short-form video profile's chaining screen: whose profile (its id and type: a user, a
 * hashtag, a song...) and the cursor of the video it was opened from. Its fetch is the profile's
 * contextual view (IMContextualProfileQuery).
 */
public class ProfileChainingProps extends Component3 {
    public String profileId;
    public String profileType;
    public String surroundingCursor;

    public ProfileChainingProps() {
        super("ProfileChainingProps");
    }

    @Override
    public DataFetch createDataFetch(ComponentContext5 context) {
        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(570);
        query.setStringParam("profile_id", profileId);
        query.setStringParam("profile_type", profileType);
        query.setStringParam("surrounding_cursor", surroundingCursor);
        return new QueryDataFetch(context, GraphQLRequest2.create(query));
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("profileId", profileId);
        bundle.putString("profileType", profileType);
        bundle.putString("surroundingCursor", surroundingCursor);
        return bundle;
    }
}
