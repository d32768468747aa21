/*
 * Requests a link preview for a URL through a GraphQL query and delivers the result
 * asynchronously. fetch builds the query input and image size, sends the request through the
 * service found in scope, and registers a LinkPreviewCallback, which receives this fetcher, on an
 * executor from the same scope.
 */
package app.feed;

import com.google.common.util.concurrent.ListeningExecutorService;
import android.content.Context;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.google.common.base.Preconditions;

public final class LinkPreviewFetcher {
    public LinkPreviewListener listener;
    public ScopedProvider2 scope;
    public Context context;

    public final void fetch(String str) {
        GQLCallInputCInputShape1S0000000 callInput = new GQLCallInputCInputShape1S0000000(153);
        // The URL passed to fetch goes into the call input.
        callInput.A0G(str, 150);
        // Width and height both use this one dimension resource, so the requested preview image is
        // square.
        int dimensionPixelSize = this.context.getResources().getDimensionPixelSize(R.dimen.abc_list_item_height_large_material);
        GraphQlQueryParamSet graphQlQueryParamSet = new GraphQlQueryParamSet();
        graphQlQueryParamSet.setParam("params", callInput);
        Integer valueOf = Integer.valueOf(dimensionPixelSize);
        graphQlQueryParamSet.setParam("width", valueOf);
        boolean z = false;
        if (valueOf != null) {
            z = true;
        }
        graphQlQueryParamSet.setParam("height", valueOf);
        boolean z2 = false;
        if (valueOf != null) {
            z2 = true;
        }
        // Integer.valueOf never returns null, so z and z2 are true and these argument checks
        // always pass.
        Preconditions.checkArgument(true);
        Preconditions.checkArgument(z);
        Preconditions.checkArgument(z2);
        QueryDefinition queryDefinition = new QueryDefinition(GSTModelShape1S0000000.class, -1638818072, 614604020L, false, true, 0, "MessagingShareLinkPreviewQuery", null, 614604020L);
        queryDefinition.setParams(graphQlQueryParamSet);
        GraphQLRequest2 request = GraphQLRequest2.create(queryDefinition);
        request.setCachePolicy(FetchPolicy2.FETCH_AND_FILL);
        FutureCallbacks.addCallback(((GraphQLService2) ServiceLocator2.get(0, 8766, this.scope)).execute(request), new LinkPreviewCallback(this), (ListeningExecutorService) ServiceLocator2.get(2, 8252, this.scope));
    }

    public LinkPreviewFetcher(InjectorContext injectorLike, LinkPreviewListener linkPreviewListener, Context context) {
        // The scope is built from the injector; the GraphQL service and executor used in fetch are
        // looked up through it.
        this.scope = new ScopedProvider2(3, injectorLike);
        this.listener = linkPreviewListener;
        this.context = context;
    }
}
