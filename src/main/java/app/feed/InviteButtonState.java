/*
 * Immutable value holding what an invite button shows and does: the invitee status, main text,
 * subtext and click listener, all fixed when constructed.
 */
package app.feed;

import android.view.View;

import com.facebook.graphql.enums.GraphQLPageInviteeStatus;

public final class InviteButtonState {
    public final View.OnClickListener clickListener;
    public final GraphQLPageInviteeStatus status;
    public final String subtext;
    public final String text;

    public InviteButtonState(final GraphQLPageInviteeStatus status, final String text, final String subtext, final View.OnClickListener clickListener) {
        this.status = status;
        this.text = text;
        this.subtext = subtext;
        this.clickListener = clickListener;
    }
}
