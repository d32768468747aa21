/*
 * Click handler for the page invite button. It first forwards the click to an optional extra
 * listener, then sends an invite mutation for the reactor and page through PageInviteGraphService.
 * The result goes to an InviteResultCallback built around this listener, which gives that callback
 * access to the button and context held here.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.friends.ui.SmartButtonLite;
import com.facebook.graphql.calls.GQLCallInputCInputShapeGeneric;

public final class PageInviteClickListener implements View.OnClickListener {
    public final Context context;
    public final PageInviteGraphService graphService;
    public final String reactorId;
    public final String pageId;
    public final SmartButtonLite button;
    public final View.OnClickListener clickListener;

    public PageInviteClickListener(View.OnClickListener onClickListener, PageInviteGraphService pageInviteGraphService, String reactorId, String pageId, SmartButtonLite smartButtonLite, Context context) {
        this.clickListener = onClickListener;
        this.graphService = pageInviteGraphService;
        this.reactorId = reactorId;
        this.pageId = pageId;
        this.button = smartButtonLite;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // The extra listener may be null. When present, it runs before the mutation is sent.
        if (this.clickListener != null) {
            this.clickListener.onClick(view);
        }
        PageInviteGraphService service = this.graphService;
        InviteResultCallback callback = new InviteResultCallback(this);
        PageInviteMutationParams params = new PageInviteMutationParams();
        // The input carries reactorId under the name reactor_id and pageId at index 58, both
        // captured when the button was bound.
        GQLCallInputCInputShapeGeneric input = new GQLCallInputCInputShapeGeneric(190);
        input.put("reactor_id", this.reactorId);
        input.putByIndex(this.pageId, 58);
        params.setParam("input", input);
        GraphQLMutationRequest request = MutationRequests.create(params);
        // The GraphQL client's mutation future gets a PageInviteMutationCallback that wraps the
        // service and the result callback.
        service.futuresHelper.addCallback(service.graphQLClient.mutate(request), new PageInviteMutationCallback(service, callback));
    }
}
