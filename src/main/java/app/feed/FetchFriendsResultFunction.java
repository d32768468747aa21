/*
 * Turns a fetch's result into an immutable list of users. It builds one user per node of the
 * result's list data, using each node's id, username and name strings; any other input gives an
 * empty list.
 */
package app.feed;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.user.model.User;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

import java.util.List;

/** Reads a friends-you-may-invite operation's result (the back end's users) as a list of users. */
public final class FetchFriendsResultFunction implements Function<Object, ImmutableList<User>> {
    public final FriendInviterBaseFragment fragment;

    public FetchFriendsResultFunction(FriendInviterBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ImmutableList<User> apply(Object input) {
        ImmutableList.Builder<User> users = ImmutableList.builder();
        // An input that is not an OperationResult, or one whose data is not a List, gives an empty
        // list instead of an error.
        Object data = input instanceof OperationResult ? ((OperationResult) input).resultData : null;
        if (data instanceof List) {
            for (Object node : (List<?>) data) {
                // Each element is cast to TreeJNI, so a list holding any other element type throws
                // ClassCastException.
                TreeJNI user = (TreeJNI) node;
                String id = user.getStringValue(TreeJNI.keyOf("id"));
                users.add(new User(id, user.getStringValue(TreeJNI.keyOf("username")), user.getStringValue(TreeJNI.keyOf("name"))));
            }
        }
        return users.build();
    }
}
