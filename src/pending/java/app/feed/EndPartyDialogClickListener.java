/*
 * Click handler that asks for confirmation before a watch party ends. It shows a dialog whose
 * buttons lead to EndPartyConfirmListener2 or EndPartyDialogCancelListener.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.lasso.R;

public final class EndPartyDialogClickListener implements View.OnClickListener {
    public final RestrictionState state;

    public EndPartyDialogClickListener(RestrictionState restrictionState) {
        this.state = restrictionState;
    }

    @Override
    public final void onClick(View v) {
        AlertDialogBuilder3 builder = new AlertDialogBuilder3((Context) ServiceLocator2.lookup(2, 8222, this.state.injector));
        builder.setTitle(R.string.living_room_end_party_dialog_title);
        // Both button listeners get this object, so they read the same RestrictionState when
        // pressed.
        builder.setPositiveButton(R.string.living_room_end_party_confirmation, new EndPartyConfirmListener2(this));
        builder.setNegativeButton(R.string.living_room_end_party_confirmation_cancel, new EndPartyDialogCancelListener(this));
        builder.show();
    }
}
