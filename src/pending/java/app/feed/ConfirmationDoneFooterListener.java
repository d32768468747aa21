/*
 * Turns a done click on the confirmation footer row into a SHOW action event, whose bundle marks
 * the user action as FOOTER. The event is dispatched through the row view.
 */
package app.feed;

import android.os.Bundle;

import com.facebook.payments.confirmation.tetra.TetraConfirmationDoneFooterRowView;

public final class ConfirmationDoneFooterListener implements ConfirmationFooterCallback {
    public final TetraConfirmationDoneFooterRowView footerRowView;

    public ConfirmationDoneFooterListener(TetraConfirmationDoneFooterRowView tetraConfirmationDoneFooterRowView) {
        footerRowView = tetraConfirmationDoneFooterRowView;
    }

    @Override
    public final void onDoneClicked() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_user_action", ShippingUserAction.FOOTER);
        this.footerRowView.dispatch(new ActionEvent(ComponentTypes.SHOW, bundle));
    }
}
