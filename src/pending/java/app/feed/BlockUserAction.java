/*
 * Sends a block-user GraphQL mutation when the dialog's blockUser callback fires. The user id and
 * service caller come from the host's state, and the id is placed in a call input under a
 * parameter set. That set is attached to a mutation, wrapped in a request and executed
 * asynchronously, with the outcome handed to a result callback.
 */
package app.feed;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Preconditions;

public final class BlockUserAction implements DialogClickListener {

    public final MutationHost host;

    public BlockUserAction(MutationHost host) {
        this.host = host;
    }

    @Override
    public final void blockUser() {
        // State is read when the method runs, not at construction, so whatever the host holds then
        // supplies the id and caller.
        BlockUserState state = host.state;
        ServiceCaller caller = state.caller;
        String userId = state.userId;
        BlockUserCallback callback = new BlockUserCallback(state);
        GraphQlCallInput input = new GQLCallInputCInputShape1S0000000(194);
        // A null id is passed on unchanged; nothing here checks it.
        input.A0A("banned_user_id", userId);
        GraphQlQueryParamSet params = new GraphQlQueryParamSet();
        // The key matches the "input" name given to the mutation below.
        params.setParam("input", input);
        Preconditions.checkArgument(true);
        GraphQLMutation mutation = new GraphQLMutation((Class) null, GSTModelShape1S0000000.class, -457411081, 2854570300L, false, true, 96, "KototoroBlockUserMutation", null, "input", true, 2854570300L);
        mutation.setParams(params);
        GraphQLRequest2 request = GraphQLRequest2.create(mutation);
        // Returns before the request finishes; the result callback later runs on the caller's
        // executor.
        FutureCallbacks.add(caller.service.execute(request), new BlockUserResultCallback(caller, callback), caller.executor);
    }

    @Override
    public final void onCleanup() {
    }
}
