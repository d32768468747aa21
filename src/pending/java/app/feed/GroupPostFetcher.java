/*
 * Fetches the groups the viewer can post to and turns the response into group tokens.
 * fetchPostableGroups builds the query from a gatekeeper flag. When a second gatekeeper is also
 * on, it checks whether the viewer id is known in a local store and, if it is, runs the query
 * under the page viewer context. fetch sends the future to PostsFetchCallback on an executor.
 * parseGroupTokens walks the nested response and keeps only the groups whose post status allows
 * posting.
 */
package app.feed;

import com.google.common.util.concurrent.ListenableFuture;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.facecast.typeahead.SimpleGroupToken;
import com.facebook.graphql.enums.GraphQLGroupPostStatus;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

public final class GroupPostFetcher implements TypeaheadFetcher {

    public ScopedProvider2 scope;

    public final LazyProvider2 viewerContextProvider;

    public final LazyProvider2 viewerIdProvider;

    public GroupPostFetcher(InjectorContext injectorCtx) {
        this.scope = new ScopedProvider2(6, injectorCtx);
        this.viewerContextProvider = ViewerModule.getLazyPrimary(injectorCtx);
        this.viewerIdProvider = ViewerModule.getLazySecondary(injectorCtx);
    }

    public static ListenableFuture fetchPostableGroups(GroupPostFetcher groupPostFetcher) {
        // The same gatekeeper value is sent as the group_post_reliability_fix_enabled variable and
        // also gates the viewer-context and cache-policy steps below, so both always follow one
        // reading.
        boolean streamingCompatFeedSeekBarController2FlagValue = ((GatekeeperStore) ServiceLocator2.getService(2, 41690, groupPostFetcher.scope)).isEnabled(2306128126322676079L);
        GQSQStringShape0S0000000 graphqlSession = new GQSQStringShape0S0000000(338);
        graphqlSession.A03("group_post_reliability_fix_enabled", streamingCompatFeedSeekBarController2FlagValue);
        graphqlSession.A0G(ImmutableList.of("time_spent_prediction"), 8);
        graphqlSession.A0B(SamplingProvider.getDensity().toDouble(), 3);
        GraphQLRequest2 graphqlRequest = GraphQLRequest2.create(graphqlSession);
        if (streamingCompatFeedSeekBarController2FlagValue) {
            if (((GatekeeperStore) ServiceLocator2.getService(2, 41690, groupPostFetcher.scope)).isEnabled(285117109047664L)) {
                // Which store is checked depends on GroupDataFlag. On the repository path,
                // viewerId must parse as a long; a null or non-numeric id throws
                // NumberFormatException.
                String viewerId = (String) groupPostFetcher.viewerIdProvider.get();
                boolean groupFound;
                if (((GroupDataFlag) ServiceLocator2.getService(3, 24971, groupPostFetcher.scope)).isEnabled()) {
                    groupFound = ((GroupRepository) ServiceLocator2.getService(4, 24968, groupPostFetcher.scope)).findById(Long.parseLong(viewerId)) != null;
                } else {
                    groupFound = ((GroupStore) ServiceLocator2.getService(5, 24950, groupPostFetcher.scope)).findByStringId(String.valueOf(viewerId)) != null;
                }
                // Run the query as the page only when the viewer id is known locally
                if (groupFound) {
                    ViewerContext viewerContext = (ViewerContext) groupPostFetcher.viewerContextProvider.get();
                    // checkState throws IllegalStateException when the provided context is not a
                    // page context, so the request is never given a non-page context here.
                    Preconditions.checkState(viewerContext.mIsPageContext);
                    graphqlRequest.viewerContext = viewerContext;
                }
            }
            // NETWORK_ONLY applies whenever the first gatekeeper is on, whether or not the group
            // lookup succeeded.
            graphqlRequest.setCachePolicy(FetchPolicy2.NETWORK_ONLY);
        }
        return ((GraphQLService2) ServiceLocator2.getService(0, 8766, groupPostFetcher.scope)).execute(graphqlRequest);
    }

    public static List parseGroupTokens(GSTModelShape1S0000000 model) {
        List<SimpleGroupToken> list = new ArrayList<>();
        // Every level of the nested path is null-checked. Any missing level gives an empty list,
        // never null.
        if (model != null && model.AHd(2097) != null && model.AHd(2097).AHd(14) != null && model.AHd(2097).AHd(14).AHd(653) != null) {
            Iterator iterator = model.AHd(2097).AHd(14).AHd(653).AHq(86).iterator();
            while (iterator.hasNext()) {
                GSTModelShape1S0000000 groupModel = (GSTModelShape1S0000000) iterator.next();
                GraphQLGroupPostStatus postStatus;
                if (groupModel.AHd(1053) == null) {
                    postStatus = null;
                } else {
                    postStatus = groupModel.AHd(1053).A4J();
                }
                // A group with no 1053 child is skipped. A group is kept only if its status is
                // CAN_POST_AFTER_APPROVAL or CAN_POST_WITHOUT_APPROVAL; a group with any other
                // status is dropped.
                if (groupModel.AHd(1053) != null && (postStatus == GraphQLGroupPostStatus.CAN_POST_AFTER_APPROVAL || postStatus == GraphQLGroupPostStatus.CAN_POST_WITHOUT_APPROVAL)) {
                    list.add(new SimpleGroupToken(GroupTokenMapper.map(groupModel.AHd(1053))));
                }
            }
        }
        return list;
    }

    @Override
    public final void fetch(TokenResultsCallback tokenResultsCallback) {
        FutureCallbacks.addCallbacks(fetchPostableGroups(this), new PostsFetchCallback(this, tokenResultsCallback), (ExecutorService) ServiceLocator2.getService(1, 8293, this.scope));
    }
}
