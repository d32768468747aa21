/*
 * Blocks the calling thread on a nodes query for the given ids and turns each returned node into a
 * User with its name and picture URL. The loader supplies only the injector, and the ids are sent
 * as the query's ids variable.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.concurrent.Callable;

/** Fetches the users with the given ids from the back end (their names and profile pictures). */
public final class FriendsFetchCallable implements Callable<ImmutableList<User>> {
    public final FriendsLoader loader;
    public final List<String> friendIds;

    public FriendsFetchCallable(FriendsLoader loader, List<String> friendIds) {
        this.loader = loader;
        this.friendIds = friendIds;
    }

    @Override
    public ImmutableList<User> call() throws Exception {
        GraphQlQuery query = new GraphQlQuery(GSTModelShape1S0000000.class, 0, 0, true, false, 0, "QuickPromotionFriendsQuery", "nodes", 0);
        query.putList("ids", friendIds);
        GraphQLResult result = GraphQLService2.getInstance(loader.injector).execute(GraphQLRequest2.create(query)).get();
        ImmutableList.Builder<User> users = ImmutableList.builder();
        // An absent or non-list answer gives an empty list. Otherwise the order follows the
        // answer, not friendIds.
        if (result != null && result.data instanceof List) {
            for (Object node : (List) result.data) {
                GSTModelShape1S0000000 tree = (GSTModelShape1S0000000) node;
                String id = tree.AHs(TreeJNI.keyOf("id"));
                // Nodes without an id are dropped, so the list can be shorter than friendIds.
                if (id == null) {
                    continue;
                }
                User user = new User(id, id, tree.AHs(TreeJNI.keyOf("name")));
                GSTModelShape1S0000000 picture = tree.AHd(TreeJNI.keyOf("profile_picture"));
                // A node without a profile picture gives a null URL.
                user.profilePictureUrl = picture == null ? null : picture.AHs(TreeJNI.keyOf("uri"));
                users.add(user);
            }
        }
        return users.build();
    }
}
