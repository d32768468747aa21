/*
 * Works as a MapFunction step in a future chain. Given a ResultTag, it issues one of two network
 * calls for a PinRecoveryEvent and returns the resulting future wrapped with that tag. A non-empty
 * token selects a mutation sent through MutationRunner. Otherwise a GraphQL request carrying the
 * kind, user id, flow and current viewer id runs through AnalyticsHelper. Both paths transform the
 * raw result through a callback bound to the shared ServiceContext.
 */
package app.feed;

import com.google.common.util.concurrent.Futures;
import android.text.TextUtils;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.google.common.util.concurrent.ListenableFuture;

public final class GroupSettingsFetcher implements MapFunction {
    public final FetchContext2 fetchContext;
    public final PinRecoveryEvent params;

    public GroupSettingsFetcher(final FetchContext2 fetchContext, final PinRecoveryEvent params) {
        this.fetchContext = fetchContext;
        this.params = params;
    }

    @Override
    public final Object apply(final Object obj) {
        final ResultTag tag = (ResultTag) obj;
        final ServiceContext serviceContext = this.fetchContext.serviceContext;
        final PinRecoveryEvent params = this.params;

        // TextUtils.isEmpty treats null and "" the same, so either one sends the request down the
        // second branch.
        if (!TextUtils.isEmpty(params.token)) {
            final MutationRunner runner = (MutationRunner) ServiceLocator2.get(26078, serviceContext.scopedProvider);

            final GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(22);
            input.A0G(params.token, 13);
            input.A0G(params.flow, 39);
            input.A0G(params.kind, 104);

            return FutureWrapper.wrap(Futures.transform(runner.fetch(input), new MutationCallback(serviceContext), DirectExecutor.INSTANCE), tag);
        } else {
            final GraphQlCallParams graphParams = new GraphQlCallParams();

            final GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(84);
            input.A0G(params.kind, 104);
            input.A0G(params.userId, 35);
            input.A0G(params.flow, 39);

            // The viewer id is read at call time, so it reflects whichever ViewerContext the
            // scoped provider holds when apply runs.
            final String userId = ((ViewerContext) ServiceLocator2.get(1, 8850, serviceContext.scopedProvider)).mUserId;
            input.A0G(userId, 3);

            graphParams.put("data", input);

            final ListenableFuture future = ((AnalyticsHelper) ServiceLocator2.get(4, 8766, serviceContext.scopedProvider)).execute(GraphQLRequest2.fromParams(graphParams));
            final QueryCallback callback = new QueryCallback(serviceContext, params);
            return FutureWrapper.wrap(Futures.transform(future, new CallbackAdapter(callback), DirectExecutor.INSTANCE), tag);
        }
    }
}
