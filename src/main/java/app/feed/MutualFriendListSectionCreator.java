package app.feed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.lasso.R;

import java.util.List;

/**
 * What the mutual friends list shows: a spinner until its first query answers, then the friends of
 * the latest query (the props' fetch, or the last search) by name. Each answer tells the fragment's
 * content listener whether the list is empty and whether the load ended cleanly.
 */
public final class MutualFriendListSectionCreator implements ComponentFactory7 {
    public final MutualFriendListContentFragment fragment;

    public MutualFriendListSectionCreator(MutualFriendListContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Component createEmptyComponent(ComponentContext2 c) {
        return new FriendListLoadingComponent();
    }

    @Override
    public Component createComponent(ComponentContext2 c, Object result) {
        List<ResultState> states = (List<ResultState>) result;
        ResultState latest = states.get(states.size() - 1);
        if (latest.status == ResultState.LOADING && latest.data == null) {
            return new FriendListLoadingComponent();
        }
        List<GSTModelShape1S0000000> friends = friendsOf(latest.data);
        ContentListener listener = fragment.contentListener;
        if (listener != null) {
            listener.onRefreshStateChanged(friends.isEmpty());
            listener.onContentLoaded(latest.status == ResultState.DONE);
        }
        return new Component("MutualFriendRows") {
            @Override
            public View createHostView(ComponentContext2 context) {
                LinearLayout rows = new LinearLayout(context.androidContext);
                rows.setOrientation(LinearLayout.VERTICAL);
                int padding = context.androidContext.getResources().getDimensionPixelSize(R.dimen.group_member_row_padding);
                for (GSTModelShape1S0000000 friend : friends) {
                    TextView row = new TextView(context.androidContext);
                    row.setText(friend.getStringValue(TreeJNI.keyOf("name")));
                    row.setPadding(padding, padding, padding, padding);
                    rows.addView(row);
                }
                return rows;
            }
        };
    }

    /** The nodes of the user's mutual_friends connection; none when the user or the list is missing. */
    private static List<GSTModelShape1S0000000> friendsOf(Object user) {
        if (user instanceof TreeJNI) {
            Object connection = ((TreeJNI) user).getTreeValue(TreeJNI.keyOf("mutual_friends"), GSTModelShape1S0000000.class);
            if (connection instanceof TreeJNI) {
                List<GSTModelShape1S0000000> nodes = ((TreeJNI) connection).getTreeList(TreeJNI.keyOf("nodes"), GSTModelShape1S0000000.class, 0);
                if (nodes != null) {
                    return nodes;
                }
            }
        }
        return java.util.Collections.emptyList();
    }
}
