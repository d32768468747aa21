/*
 * Shows a cancelable alert with the mute confirmation title and description; its content is a
 * LithoView hosting a MuteConfirmationComponent for the given target. The AlertDialog is created
 * before the component so that the MuteDialogListener can hold it. The content view is set before
 * show is called.
 */
package app.feed;

import android.app.AlertDialog;
import android.content.Context;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.LithoView;

import java.util.BitSet;

public final class MuteConfirmationDialog {
    public final void showMuteConfirmation(Context context, MuteTarget muteTarget) {
        String string = context.getString(R.string.mute_confirmation_text);
        String string2 = context.getString(R.string.mute_confirmation_description);
        AlertDialogBuilder2 alertDialogBuilder2 = new AlertDialogBuilder2(context);
        alertDialogBuilder2.setTitle(string);
        alertDialogBuilder2.setMessage(string2);
        alertDialogBuilder2.setCancelable(true);
        AlertDialog create = alertDialogBuilder2.create();
        LithoView lithoView = new LithoView(context);
        ComponentContext2 componentContext = new ComponentContext2(context);
        ComponentBuilderCBuilderShape3_0S0400000 create2 = new ComponentBuilderCBuilderShape3_0S0400000(346);
        ComponentBuilderCBuilderShape3_0S0400000.A5b(create2, componentContext, new MuteConfirmationComponent());
        // The listener receives this helper, the target and the created AlertDialog.
        MuteDialogListener listener = new MuteDialogListener(this, muteTarget, create);
        ((MuteConfirmationComponent) create2.A03).listener = listener;
        ((BitSet) create2.A00).set(0);
        ((MuteConfirmationComponent) create2.A03).target = muteTarget;
        ((BitSet) create2.A00).set(1);
        // Bits 0 and 1 record the listener and the target as set before the count 2, the bit set
        // and the name array go to _2PQ.A0a.
        _2PQ.A0a(2, (BitSet) create2.A00, (String[]) create2.A01);
        lithoView.setComponentWithoutReconciliation((MuteConfirmationComponent) create2.A03);
        create.setContentView(lithoView);
        create.show();
    }
}
