/*
 * Opens a dialog when an option is selected. A new content dialog gets a Litho view of an options
 * component, and that component's callback holds both this launcher and the dialog. The view is
 * sized to wrap its content, set as the dialog's content and shown. The index of the selected
 * button is not read.
 */
package app.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.LithoView;

import java.util.BitSet;

public final class OptionsDialogLauncher implements OnOptionSelectedListener {
    public final ShortsViewerInterstitialController listener;
    public final Context context;

    public OptionsDialogLauncher(
            final ShortsViewerInterstitialController onOptionSelectedListener,
            final Context context) {
        listener = onOptionSelectedListener;
        this.context = context;
    }

    @Override
    public final void onOptionSelected(final int whichButton) {
        final ContentDialog contentDialog = new ContentDialog(context);
        final ComponentContext componentContext = new ComponentContext(context);
        final ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(599);
        ComponentBuilderCBuilderShape4_0S0400000.A9W(builder, componentContext, new OptionsDialogComponent(componentContext.androidContext));
        // Assigning the callback also marks required prop 0, and the check after it counts one
        // required prop.
        final OptionsDialogCallback callback = new OptionsDialogCallback(this, contentDialog);
        ((OptionsDialogComponent) builder.A03).callback = callback;
        ((BitSet) builder.A00).set(0);
        BaseComponentBuilder.checkRequiredProps(1, (BitSet) builder.A00, (String[]) builder.A01);
        final View lithoView = LithoView.create(componentContext, (OptionsDialogComponent) builder.A03);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height, so the view takes
        // the size of the component.
        lithoView.setLayoutParams(new ViewGroup.LayoutParams(
                -2,
                -2));
        contentDialog.setContentView(lithoView);
        contentDialog.show();
    }
}
