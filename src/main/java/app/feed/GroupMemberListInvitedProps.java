/*
 * Fetches the people invited to a group by its groupFeedId and shows them in a GroupMembersView
 * that reads the answer's invited_members list. Until the data arrives, the empty component shows
 * the loading string. Once it is in, createComponent shows one name per person, or the view's
 * empty or error line.
 */
package app.feed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.lasso.R;

/**
 * The people invited to a group: fetched by the group's id (FetchGroupInvitedList), one row each,
 * with a loading line until they are in.
 */
public class GroupMemberListInvitedProps extends Component3 implements ComponentFactory7 {
    public String groupFeedId;

    public GroupMemberListInvitedProps(Context context) {
        super("GroupMemberListInvitedProps");
    }

    @Override
    public DataFetch createDataFetch(ComponentContext5 context) {
        // The query is chosen by its numeric index, and groupFeedId is bound as string variable
        // 55, the same variable GroupMembersView binds a group id to.
        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(274);
        query.addStringVariable(groupFeedId, 55);
        return new QueryDataFetch(context, GraphQLRequest2.create(query));
    }

    @Override
    public Component createEmptyComponent(ComponentContext2 c) {
        return rows(null, c.androidContext.getString(R.string.group_members_loading));
    }

    @Override
    public Component createComponent(ComponentContext2 c, Object result) {
        return rows(result, null);
    }

    /**
     * placeholder decides what is shown: null shows the people in result, and any other string
     * becomes the only line. The loading string must therefore not be null.
     */
    private Component rows(Object result, String placeholder) {
        return new Component("GroupMemberListInvitedRows") {
            @Override
            public View createHostView(ComponentContext2 c) {
                GroupMembersView view = new GroupMembersView(c.androidContext, "invited_members");
                if (placeholder == null) {
                    view.show(view.peopleOf(result));
                } else {
                    view.showLine(placeholder);
                }
                return view;
            }
        };
    }

    @Override
    public Bundle toBundle() {
        // Only groupFeedId is saved, which is all createDataFetch needs to rebuild the query.
        Bundle bundle = new Bundle();
        bundle.putString("groupFeedId", groupFeedId);
        return bundle;
    }
}
