/*
 * Sets up a SmartButtonLite for a page-invite status. The button starts hidden and is then shown
 * as an active invite button, a disabled invited label or a disabled liked label, depending on the
 * status ordinal. A status stored earlier in the button's tag takes precedence over the caller's
 * value.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.friends.ui.SmartButtonLite;
import com.facebook.graphql.enums.GraphQLPageInviteeStatus;
import com.facebook.lasso.R;

public final class PageInviteButtonBinder {
    public static void bind(Context context, SmartButtonLite smartButtonLite, GraphQLPageInviteeStatus graphQLPageInviteeStatus, String reactorId, String pageId, View.OnClickListener onClickListener, PageInviteGraphService pageInviteGraphService) {
        // Start hidden (GONE) with the regular small style; only a matched case makes the button
        // visible.
        smartButtonLite.setVisibility(8);
        smartButtonLite.setStyle(R.attr.buttonRegularSmall);
        if (smartButtonLite.getTag() != null) {
            // A non-null tag must hold a GraphQLPageInviteeStatus or the cast fails.
            graphQLPageInviteeStatus = (GraphQLPageInviteeStatus) smartButtonLite.getTag();
        }
        boolean visible;
        // Only ordinals 1, 2 and 3 show the button. Only ordinal 1 is clickable and gets a
        // PageInviteClickListener; any other ordinal hides it.
        switch (graphQLPageInviteeStatus.ordinal()) {
            case 1:
                smartButtonLite.setText(context.getString(R.string.page_invite_button_text));
                smartButtonLite.setTextColor(ColorResolver.getColor(context, R.color.fbui_bluegrey_80));
                smartButtonLite.setOnClickListener(new PageInviteClickListener(onClickListener, pageInviteGraphService, reactorId, pageId, smartButtonLite, context));
                smartButtonLite.setClickable(true);
                smartButtonLite.setEnabled(true);
                visible = true;
                break;
            case 2:
                smartButtonLite.setText(context.getString(R.string.page_invited_button_text));
                smartButtonLite.setClickable(false);
                smartButtonLite.setEnabled(false);
                visible = true;
                break;
            case 3:
                smartButtonLite.setText(context.getString(R.string.page_identity_action_liked));
                smartButtonLite.setClickable(false);
                smartButtonLite.setEnabled(false);
                visible = true;
                break;
            default:
                visible = false;
                break;
        }
        if (visible) {
            // Storing the status in the tag makes the next bind of this button use it instead of
            // the caller's status.
            smartButtonLite.setTag(graphQLPageInviteeStatus);
            smartButtonLite.setFocusable(true);
            smartButtonLite.setVisibility(0);
            return;
        }
        // Unmatched statuses leave the button GONE and not focusable.
        smartButtonLite.setFocusable(false);
        smartButtonLite.setVisibility(8);
    }
}
