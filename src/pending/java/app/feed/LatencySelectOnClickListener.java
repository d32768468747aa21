/*
 * Opens the latency picker dialog when a view is clicked. It reads the low-latency opt-in
 * preference, which defaults to false, and builds a popover with LatencySelectHeaderComponent as
 * the header and LatencySelectListComponent as the content. The list gets the preference value and
 * this listener's event channel as props, and both props are marked as set before validation. The
 * dialog is shown only when a caller context and an enclosing Activity are both found.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.BitSet;

public final class LatencySelectOnClickListener implements View.OnClickListener {
    public Context context;
    public ChannelInfo eventBus;
    public ScopedProvider2 injector;

    public LatencySelectOnClickListener(final Context context, final ChannelInfo eventBus) {
        this.context = context;
        this.eventBus = eventBus;
        // The provider is scoped to the services found for this context; onClick uses it to look
        // up shared preferences.
        this.injector = new ScopedProvider2(1, ServiceLocator2.get(context));
    }

    @Override
    public final void onClick(final View view) {
        final ComponentContext componentContext = new ComponentContext(this.context);
        final CallerContext callerContext = CallerContext.A00(componentContext.androidContext);
        // If the context is not inside an Activity, the click does nothing.
        final Activity activity = (Activity)ContextUtil.unwrap(this.context, Activity.class);
        if (callerContext != null && activity != null) {
            // An unset preference counts as false, so the picker then opens with normal latency
            // checked.
            final boolean lowLatencyOptIn = ((FbSharedPreferences)ServiceLocator2.getService(0, 8194, this.injector)).Afc(LowLatencyPrefs.LOW_LATENCY_OPT_IN_PREF, false);
            final DialogBuilder2 dialogBuilder = PopoverController.create(componentContext).from(activity);
            final ComponentBuilderCBuilderShape1_0S0200000 headerBuilder = new ComponentBuilderCBuilderShape1_0S0200000(27);
            ComponentBuilderCBuilderShape1_0S0200000.A0R(headerBuilder, componentContext, new LatencySelectHeaderComponent());
            dialogBuilder.header = (LatencySelectHeaderComponent)headerBuilder.A01;
            final ComponentBuilderCBuilderShape1_0S0400000 listBuilder = new ComponentBuilderCBuilderShape1_0S0400000(174);
            ComponentBuilderCBuilderShape1_0S0400000.A2p(listBuilder, componentContext, new LatencySelectListComponent());
            ((LatencySelectListComponent)listBuilder.A03).lowLatencyEnabled = lowLatencyOptIn;
            ((BitSet)listBuilder.A00).set(0);
            // The list posts its LoopEvent on this same channel when a row is tapped.
            final ChannelInfo eventBus = this.eventBus;
            ((LatencySelectListComponent)listBuilder.A03).eventBus = eventBus;
            ((BitSet)listBuilder.A00).set(1);
            // Checks the two required-prop bits: bit 0 for lowLatencyEnabled and bit 1 for
            // eventBus.
            ComponentUtils.validateProps(2, (BitSet)listBuilder.A00, (String[])listBuilder.A01);
            dialogBuilder.content = (LatencySelectListComponent)listBuilder.A03;
            // The dialog is built with the caller context from the component context and shown at
            // once.
            dialogBuilder.build(callerContext).show();
        }
    }
}
