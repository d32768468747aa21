package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import java.util.List;

/** The viewer's friends (the back end's viewer_friends) as share targets to a person, in the back end's order. */
public final class FriendTargets {
    private FriendTargets() {
    }

    public static GraphQlQuery query() {
        return new GraphQlQuery(GSTModelShape1S0000000.class, 0, 0, true, false, 0, "ViewerFriendsQuery", "viewer_friends", 0);
    }

    /** At most limit friends of the answer (all with a negative limit). */
    public static ImmutableList<ListEntry> read(GraphQLResult result, int limit) {
        ImmutableList.Builder<ListEntry> targets = ImmutableList.builder();
        if (result != null && result.data instanceof List) {
            int count = 0;
            for (Object node : (List) result.data) {
                if (count++ == limit) {
                    break;
                }
                GSTModelShape1S0000000 friend = (GSTModelShape1S0000000) node;
                targets.add(new ListEntry(new User(friend.AHs(TreeJNI.keyOf("id")), null, friend.AHs(TreeJNI.keyOf("name")))));
            }
        }
        return targets.build();
    }
}
