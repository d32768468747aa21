/*
 * Marks a page-invite button as invited: the tag is set to INVITED first, then the button is
 * rebound with that status using the listener's context, ids, delegate and graph service.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLPageInviteeStatus;

public final class InviteStatusRunnable implements Runnable {
    public final PageInviteClickListener state;

    public InviteStatusRunnable(final PageInviteClickListener state) {
        this.state = state;
    }

    @Override
    public final void run() {
        this.state.button.setTag(GraphQLPageInviteeStatus.INVITED);
        ProfileListInviteButtonHelper.bindPageInviteButton(this.state.context, this.state.button, GraphQLPageInviteeStatus.INVITED, this.state.reactorId, this.state.pageId, this.state.delegateListener, this.state.graphService);
    }
}
