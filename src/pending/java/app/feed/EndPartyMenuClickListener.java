/*
 * Menu item listener that asks for confirmation before ending a living-room party. The fields hold
 * what the confirm listener reads later: the scope for service lookups, the model that names the
 * room, and the session id for logging.
 */
package app.feed;

import android.view.MenuItem;
import android.view.View;

import com.facebook.lasso.R;

public final class EndPartyMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final View anchorView;
    public final ShowreelVideoPluginScope scope;
    public final String sessionId;
    public final Object model;

    public EndPartyMenuClickListener(ShowreelVideoPluginScope showreelVideoPluginScope, View view, Object obj, String str) {
        this.scope = showreelVideoPluginScope;
        this.anchorView = view;
        this.model = obj;
        this.sessionId = str;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        AlertDialogBuilder builder = new AlertDialogBuilder(this.anchorView.getContext());
        builder.setTitle(R.string.living_room_end_party_dialog_title);
        builder.setPositiveButton(R.string.living_room_end_party_confirmation, new EndPartyConfirmListener(this));
        builder.setNegativeButton(R.string.living_room_end_party_confirmation_cancel, new EndPartyCancelListener(this));
        builder.show();
        // Returning true marks the menu click as handled, whichever dialog button is pressed
        // later.
        return true;
    }
}
