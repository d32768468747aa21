/*
 * Fetches a group's privacy settings with GroupPrivacySettingsQuery, passing groupId as its
 * group_id param. Only groupId goes into the bundle, which is enough to rebuild that fetch.
 */
package app.feed;

import android.os.Bundle;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Props of the edit-privacy screen: the group, fetched with its privacy. */
public class GroupPrivacyProps extends Component3 {
    public String groupId;

    public GroupPrivacyProps() {
        super("GroupPrivacyProps");
    }

    @Override
    public DataFetch createDataFetch(ComponentContext5 context) {
        GraphQlQuery query = new GraphQlQuery(GSTModelShape1S0000000.class, 0, 0L, false, false, 0,
                "GroupPrivacySettingsQuery", "group_address", 0L);
        // groupId is read when the fetch is created, so it must be set before then.
        query.setParam("group_id", groupId);
        return new QueryDataFetch(context, GraphQLRequest2.create(query));
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        return bundle;
    }
}
