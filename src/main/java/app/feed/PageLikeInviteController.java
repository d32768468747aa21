/*
 * Handles two named page invite operations: one queries friends who may be invited, and the other
 * sends invites through a mutation. Both wait on the GraphQL service's result and wrap its data in
 * an OperationResult. register must run first so the factory routes both operation types to the
 * located controller.
 */
package app.feed;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.pages.common.friendinviter.protocol.FetchFriendsYouMayInviteMethod$Params;
import com.facebook.pages.common.friendinviter.protocol.SendPageLikeInviteMethod$Params;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Serves the page invite operations (binding 42112): friends_you_may_invite asks the back end for
 * the viewer's friends who may be invited to like a page, send_page_like_invite invites the chosen
 * ones. Both run through the GraphQL executor.
 */
public final class PageLikeInviteController implements SyncControllers {
    public static final String FETCH_FRIENDS = "friends_you_may_invite";
    public static final String SEND_INVITE = "send_page_like_invite";

    private final InjectorContext injector;

    public PageLikeInviteController(InjectorContext injector) {
        this.injector = injector;
    }

    /** Has factory hand both operations to the controller bound at 42112. */
    public static void register(BlueServiceOperationFactory factory, InjectorContext injector) {
        // One controller instance serves both operation types, so handleOperation switches on the
        // type.
        PageLikeInviteController controller = (PageLikeInviteController) ServiceLocator2.getInstance(42112, injector);
        factory.registerHandler(FETCH_FRIENDS, controller);
        factory.registerHandler(SEND_INVITE, controller);
    }

    @Override
    public OperationResult handleOperation(OperationParams params) throws Exception {
        if (FETCH_FRIENDS.equals(params.type)) {
            FetchFriendsYouMayInviteMethod$Params fetch = params.extras.getParcelable("fetchFriendsYouMayInviteParams");
            GraphQlQuery query = new GraphQlQuery(GSTModelShape1S0000000.class, 0, 0L, true, false, 0,
                    "FriendsYouMayInviteQuery", FETCH_FRIENDS, 0L);
            query.setParam("page_id", fetch.pageId);
            query.setParam("first", fetch.resultLimit);
            query.setParam("image_size", fetch.imageSize);
            // The fetch policy is network only, so no cached friend list is used, and get() waits
            // for the query to finish.
            Object friends = GraphQLService2.getInstance(injector)
                    .execute(GraphQLRequest2.create(query).setFetchPolicy(FetchPolicy2.NETWORK_ONLY)).get().data;
            // Any result that is not an ImmutableList counts as an empty list.
            ImmutableList<?> list = friends instanceof ImmutableList ? (ImmutableList<?>) friends : ImmutableList.of();
            // The list is trimmed to the requested limit. For example, 30 friends with a
            // resultLimit of 20 returns the first 20 and the count string "20".
            int count = Math.min(list.size(), fetch.resultLimit);
            return OperationResult.success(String.valueOf(count), list.subList(0, count));
        }
        if (SEND_INVITE.equals(params.type)) {
            SendPageLikeInviteMethod$Params send = params.extras.getParcelable("sendPageLikeInviteParams");
            Map<String, Object> input = new LinkedHashMap<>();
            input.put("page_id", send.pageId);
            // The friend ids are copied into a plain list for the mutation's input map.
            input.put("invitee_ids", new ArrayList<Object>(send.friendIds));
            GraphQLMutation mutation = new GraphQLMutation(null, null, 0, 0L, 0, "PageLikeInviteSendMutation",
                    "page_like_invite_send", "input", false, 0L);
            mutation.setParam("input", input);
            Object answer = GraphQLService2.getInstance(injector).mutate(GraphQLRequest2.create(mutation)).get().data;
            // The result's string is the number of friends the request asked to invite.
            return OperationResult.success(String.valueOf(send.friendIds.size()), answer);
        }
        // Any other operation type throws.
        throw new IllegalArgumentException("Not a page invite operation: " + params.type);
    }
}
