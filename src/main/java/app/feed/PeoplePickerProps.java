package app.feed;

import android.os.Bundle;

import com.facebook.groups.fdspeoplepicker.data.PeoplePickerQueryHelper;

/**
 * Props of a group's people picker: the group, its query helper and the source it was opened
 * from. Its data is the people suggested to invite (the helper's suggested members query).
 */
public class PeoplePickerProps extends Component3 {
    public String groupFeedId;
    public PeoplePickerQueryHelper queryHelper;
    public String source;

    public PeoplePickerProps() {
        super("PeoplePickerProps");
    }

    @Override
    public DataFetch createDataFetch(ComponentContext5 context) {
        return new QueryDataFetch(context, GraphQLRequest2.create(queryHelper.buildSuggestedMembersQuery(groupFeedId, source)));
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("groupFeedId", groupFeedId);
        bundle.putString("source", source);
        return bundle;
    }
}
