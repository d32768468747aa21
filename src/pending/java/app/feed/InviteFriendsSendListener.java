/*
 * Sends an invite-friends mutation when the invite button is clicked. It gathers the ids of the
 * activity's user tokens, builds a GraphQL input with friend_ids and place_list_id, wraps it under
 * "input", and submits it through the helper's tasks manager with a callback that also holds the
 * id list, then calls A05 on the activity's A0E.
 */
package app.feed;

import android.view.View;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.local.recommendations.invitefriends.RecommendationsInviteFriendsActivity;
import com.facebook.local.recommendations.invitefriends.RecommendationsUserToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class InviteFriendsSendListener implements InviteClickListener {
    public final RecommendationsInviteFriendsActivity activity;

    public InviteFriendsSendListener(RecommendationsInviteFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInviteClick(View v) {
        // Built even when there are no tokens, so such a click still sends a request with an empty
        // friend_ids list.
        ArrayList<String> friendIds = new ArrayList<>();
        Iterator<RecommendationsUserToken> it = ((List<RecommendationsUserToken>) this.activity.A0L).iterator();
        while (it.hasNext()) {
            RecommendationsUserToken token = it.next();
            friendIds.add(token.A03.id);
        }
        InviteFriendsMutationHelper mutationHelper = this.activity.A05;
        String placeListId = this.activity.A0J;
        InviteCallback callback = new InviteCallback(this, friendIds);
        GraphQlCallInput input = new GQLCallInputCInputShape1S0000000(290);
        input.A0B("friend_ids", friendIds);
        input.A0A("place_list_id", placeListId);
        MutationParams params = new MutationParams();
        params.put("input", input);
        MutationRequest request = GraphQlRequests.newMutationRequest(params);
        // The mutation future is registered under a fixed task key, and its result goes to
        // InviteMutationCallback, which wraps the InviteCallback built above.
        mutationHelper.tasksManager.addTask("invite_friends_send_notification", mutationHelper.queryExecutor.mutate(request), new InviteMutationCallback(mutationHelper, callback));
        this.activity.A0E.A05();
    }
}
