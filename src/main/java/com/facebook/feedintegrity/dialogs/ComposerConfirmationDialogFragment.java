/*
 * Shows a confirmation dialog whose title, body, button labels and optional extra link buttons
 * come from a model, and logs sampled analytics for it. newInstance copies the model's strings
 * into the argument bundle and stores the two click listeners on the fragment. onCreateDialog
 * later reads the bundle back, resolves the injected services and builds the dialog. buildLogEvent
 * tags each event with this dialog's correlation id and the location passed to newInstance. The
 * dismissHandled flag links button cancels to onDismiss so that one dismissal logs only one
 * cancel.
 */
package com.facebook.feedintegrity.dialogs;

import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.AnalyticsEvent5;
import X.BaseDialogFragment;
import X.CancelButtonListener;
import X.ConfirmButtonListener;
import app.DialogBuilder;
import X.IntentAction;
import X.OtherButtonListener;
import X.ResourcesModule;
import app.feed.SessionIdProvider;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.analytics.DeprecatedAnalyticsLogger;
import com.facebook.fig.deprecated.button.FigButton;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ComposerConfirmationDialogFragment extends BaseDialogFragment {
    public static final IntentAction viewAction = new IntentAction("android.intent.action.VIEW");
    /**
     * Set in onCreateDialog. buildLogEvent finds the logger through it, so no event can be built
     * before the dialog has been created.
     */
    public ScopedProvider2 injectionContext;
    /**
     * Unlike the strings kept in the bundle, the listeners live only on this instance;
     * handleCancelClick checks cancelListener for null.
     */
    public DialogInterface.OnClickListener cancelListener;
    public DialogInterface.OnClickListener confirmListener;
    private String correlationId;
    /**
     * True only between a button cancel and the next onDismiss, which clears it. It stops
     * onDismiss from logging a second, background cancel.
     */
    public boolean dismissHandled = false;
    public String location;
    public int optionalButtonPadding;

    /**
     * Returns null when the logger does not sample the event, so every caller must check for null
     * before adding parameters or logging. A null correlationId or location is sent as an empty
     * string, so both parameters are always present.
     */
    public static AnalyticsEvent5 buildLogEvent(ComposerConfirmationDialogFragment composerConfirmationDialogFragment, String str) {
        AnalyticsEvent5 event = ((DeprecatedAnalyticsLogger) ServiceLocator2.getInstance(0, 8612, composerConfirmationDialogFragment.injectionContext)).acquireEvent("composer_confirmation_dialog_event", false);
        if (!event.isSampled()) {
            event = null;
        } else {
            event.addParameter("event_name", str);
            String str2 = composerConfirmationDialogFragment.correlationId;
            String str3 = "";
            if (str2 == null) {
                str2 = str3;
            }
            event.addParameter("correlation_id", str2);
            String str4 = composerConfirmationDialogFragment.location;
            if (str4 != null) {
                str3 = str4;
            }
            event.addParameter("location", str3);
        }
        return event;
    }

    /**
     * The model's boolean flag decides which listener confirms. When the flag is false, the first
     * listener confirms with the label at index 73 and the second cancels with the label at index
     * 53. When it is true, both the listeners and the labels swap.
     */
    public static ComposerConfirmationDialogFragment newInstance(GSTModelShape1S0000000 model, DialogInterface.OnClickListener onClickListener, DialogInterface.OnClickListener onClickListener2, String str) {
        ComposerConfirmationDialogFragment composerConfirmationDialogFragment = new ComposerConfirmationDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", model.getStringByIndex(18));
        int i;
        if (model.getBooleanValue(-1607843691)) {
            composerConfirmationDialogFragment.confirmListener = onClickListener2;
            composerConfirmationDialogFragment.cancelListener = onClickListener;
            bundle.putString("confirm", model.getStringByIndex(53));
            i = 73;
        } else {
            composerConfirmationDialogFragment.confirmListener = onClickListener;
            composerConfirmationDialogFragment.cancelListener = onClickListener2;
            bundle.putString("confirm", model.getStringByIndex(73));
            i = 53;
        }
        bundle.putString("cancel", model.getStringByIndex(i));
        composerConfirmationDialogFragment.location = str;
        bundle.putString("title", model.getStringByIndex(18));
        bundle.putString("body", model.getStringByHash(1237074329));
        // Builds two parallel lists, one label and one URI for each entry of the model's tree
        // list, in the same order, so that position i in both lists describes the same extra
        // button.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        Iterator it = model.getTreeList(-311210381, GSTModelShape1S0000000.class, -304424098).iterator();
        while (it.hasNext()) {
            GSTModelShape1S0000000 buttonModel = (GSTModelShape1S0000000) it.next();
            arrayList.add(buttonModel.getStringByIndex(203));
            arrayList2.add(buttonModel.getStringByIndex(429));
        }
        bundle.putStringArrayList("other_button_labels", arrayList);
        bundle.putStringArrayList("other_button_uris", arrayList2);
        composerConfirmationDialogFragment.setArguments(bundle);
        return composerConfirmationDialogFragment;
    }

    /**
     * Logs the cancel as a button tap and sets dismissHandled before running the listener and
     * dismissing. The onDismiss that follows then does not log it again as a background cancel.
     */
    public static void handleCancelClick(ComposerConfirmationDialogFragment composerConfirmationDialogFragment, DialogInterface dialogInterface) {
        composerConfirmationDialogFragment.logCancel(true);
        composerConfirmationDialogFragment.dismissHandled = true;
        DialogInterface.OnClickListener onClickListener = composerConfirmationDialogFragment.cancelListener;
        if (onClickListener != null) {
            onClickListener.onClick(dialogInterface, DialogInterface.BUTTON_POSITIVE);
        }
        composerConfirmationDialogFragment.dismissSafely();
    }

    private void logCancel(boolean z) {
        AnalyticsEvent5 buildLogEvent = buildLogEvent(this, "cancel");
        if (buildLogEvent != null) {
            buildLogEvent.addParameter("tap_location", z ? "button" : "background");
            buildLogEvent.log();
        }
    }

    /**
     * Logs a shown event if it is sampled. This relies on onCreateDialog having already set
     * injectionContext.
     */
    @Override
    public final void onStart() {
        super.onStart();
        AnalyticsEvent5 buildLogEvent = buildLogEvent(this, "shown");
        if (buildLogEvent != null) {
            buildLogEvent.log();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        InjectorContext service = ServiceLocator2.get(getContext());
        this.injectionContext = new ScopedProvider2(1, service);
        this.optionalButtonPadding = ResourcesModule.getResources(service).getDimensionPixelSize(R.dimen.action_button_optional_padding_right);
        // A fresh id for each dialog creation ties that dialog's shown and cancel events together.
        this.correlationId = SessionIdProvider.generate().toString();
        DialogBuilder dialogBuilder = new DialogBuilder(getContext());
        dialogBuilder.setTitle(this.arguments.getString("title"));
        dialogBuilder.setMessage(this.arguments.getString("body"));
        dialogBuilder.setPositiveButton(this.arguments.getString("confirm"), new ConfirmButtonListener(this));
        dialogBuilder.setNegativeButton(this.arguments.getString("cancel"), new CancelButtonListener(this));
        dialogBuilder.setCancelable(true);
        LinearLayout buttonContainer = null;
        List<String> stringArrayList = this.arguments.getStringArrayList("other_button_labels");
        List<String> stringArrayList2 = this.arguments.getStringArrayList("other_button_uris");
        // Extra buttons are added only when both lists exist, the labels are non-empty and the
        // counts match. For example, two labels with one URI add none, and the dialog keeps just
        // its title, body and two buttons.
        if (!(stringArrayList == null || stringArrayList.size() == 0 || stringArrayList2 == null || stringArrayList2.size() != stringArrayList.size())) {
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; i < stringArrayList.size(); i++) {
                FigButton figButton = new FigButton(getContext());
                String str = stringArrayList2.get(i);
                figButton.setText((CharSequence) stringArrayList.get(i));
                figButton.setType(8194);
                figButton.setOnClickListener(new OtherButtonListener(this, str));
                // Each button takes the padding as its left, top and right margin, with no bottom
                // margin, and is stacked in the vertical container. Its click handler gets the URI
                // at the same index.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                int i2 = this.optionalButtonPadding;
                layoutParams.setMargins(i2, i2, i2, 0);
                linearLayout.addView(figButton, layoutParams);
            }
            buttonContainer = linearLayout;
        }
        if (buttonContainer != null) {
            dialogBuilder.setView(buttonContainer);
        }
        return dialogBuilder.create();
    }

    /**
     * Any dismissal that a button cancel has not already handled is logged as a background cancel.
     * The flag is then cleared so the next dismissal is judged afresh.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (!this.dismissHandled) {
            logCancel(false);
        }
        this.dismissHandled = false;
        super.onDismiss(dialogInterface);
    }
}
