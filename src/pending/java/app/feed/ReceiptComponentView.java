/*
 * A receipt section made of a title and subtitle label above a list of action buttons, plus an
 * optional extension area inflated on demand. The constructor builds a scoped injector from the
 * context's service locator, inflates the layout, and paints itself and both label views with the
 * background color from A0S(context). bindReceipt uses ExperimentGate results to choose between
 * the ReceiptTextItemView and the FloatingLabelTextView for the label, and between Litho-rendered
 * and inflated CtaButtonView buttons for each action. Action containers are tracked in actionViews
 * so that each rebind removes the old buttons before it adds new ones.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.enums.GraphQLPaymentActivityActionStyle;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.payments.ui.FloatingLabelTextView;
import com.facebook.payments.ui.ReceiptTextItemView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ReceiptComponentView extends ConfirmationFooterHost implements CallerContextable {
    /**
     * Created by the first inflateExtensionView call and returned by every later call.
     */
    public View extensionView;
    public FloatingLabelTextView floatingLabelView;
    /**
     * Built in the constructor; this view's own lookups through ServiceLocator2.getInstance
     * resolve through it, while each button's lookups use that button container's injector.
     */
    public ScopedProvider2 injector;
    public ReceiptTextItemView labelTextItemView;
    /**
     * Holds the action containers added by the last bindReceipt, so the next bind can remove
     * exactly those children.
     */
    public final List actionViews = new ArrayList();

    public ReceiptComponentView(Context context) {
        super(context);
        Context context2 = getContext();
        InjectorContext locator = ServiceLocator2.get(context2);
        this.injector = new ScopedProvider2(2, locator);
        // The content has to be set before the ViewFinder lookups below, which find the two label
        // views inside it.
        setContentView(R.layout.receipt_component_view);
        setOrientation(1);
        // The root here and both label views below get the same background color; each call
        // fetches the APAProviderShape0S0000000 instance again and reads the color from
        // A0S(context2).
        ViewUtils.setBackground(
                this,
                new ColorDrawable(
                        ((APAProviderShape0S0000000) ServiceLocator2.getInstance(0, 42173, this.injector)).A0S(
                                context2).getBackgroundColor()));
        this.floatingLabelView = (FloatingLabelTextView) ViewFinder.find(
                this,
                R.id.receipt_floating_label_text_view);
        this.labelTextItemView = (ReceiptTextItemView) ViewFinder.find(
                this,
                R.id.receipt_label_text_item_view);
        ViewUtils.setBackground(
                this.floatingLabelView,
                new ColorDrawable(
                        ((APAProviderShape0S0000000) ServiceLocator2.getInstance(0, 42173, this.injector)).A0S(
                                context2).getBackgroundColor()));
        ViewUtils.setBackground(
                this.labelTextItemView,
                new ColorDrawable(
                        ((APAProviderShape0S0000000) ServiceLocator2.getInstance(0, 42173, this.injector)).A0S(
                                context2).getBackgroundColor()));
    }

    /**
     * The stub is inflated with layout resource i only on the first call; later calls return the
     * cached view and ignore i. The stub is looked up only once, because ViewStub.inflate replaces
     * the stub in its parent and a second lookup would not find it.
     */
    public final View inflateExtensionView(int i) {
        if (this.extensionView == null) {
            ViewStub viewstub = (ViewStub) ViewFinder.find(
                    this,
                    R.id.receipt_extension_view_stub);
            viewstub.setLayoutResource(i);
            this.extensionView = viewstub.inflate();
        }
        return this.extensionView;
    }

    /**
     * Binds the label section first and the action buttons second; formfieldcallback goes into
     * each button's EditContactInfoClickListener.
     */
    public final void bindReceipt(ReceiptData receiptData, FormCallback formfieldcallback) {
        ActionButtonContainer actionbuttoncontainer;
        // With neither a title nor a subtitle, both label variants are GONE and only the actions
        // can show.
        if (receiptData.title == null && receiptData.subtitle == null) {
            this.floatingLabelView.setVisibility(View.GONE);
            this.labelTextItemView.setVisibility(View.GONE);
        } else if (((ExperimentGate) ServiceLocator2.getInstance(
                1,
                26113,
                this.injector)).isEnabled()) {
            // With the gate on, the label goes to labelTextItemView: the title in the primary text
            // color and the subtitle in the secondary color.
            this.labelTextItemView.setVisibility(View.VISIBLE);
            String title = receiptData.title;
            if (title == null) {
                // A null title hides the view held in A01 instead of setting any text.
                labelTextItemView.A01.setVisibility(View.GONE);
            } else {
                labelTextItemView.setTitle(title);
                labelTextItemView.setTitleColor(
                        ((APAProviderShape0S0000000) ServiceLocator2.getInstance(0, 42173, this.injector)).A0S(
                                getContext()).getTextColor());
            }
            String sub = receiptData.subtitle;
            if (sub != null) {
                labelTextItemView.setSubtitle(sub);
                // The subtitle is made selectable so its text can be copied.
                labelTextItemView.setSubtitleIsSelectable(true);
                labelTextItemView.setSubtitleColor(
                        ((APAProviderShape0S0000000) ServiceLocator2.getInstance(0, 42173, this.injector)).A0S(
                                getContext()).getSecondaryTextColor());
            } else {
                ReceiptTextItemView itemview = this.labelTextItemView;
                // A null subtitle hides the view held in A00.
                itemview.A00.setVisibility(View.GONE);
            }
        } else {
            // With the gate off, the floating label shows the title as its hint in the secondary
            // color and the subtitle as its text in the primary color, which reverses the color
            // roles of the branch above; the text is selectable but neither clickable nor
            // long-clickable.
            this.floatingLabelView.setVisibility(View.VISIBLE);
            String title = receiptData.title;
            if (title == null) {
                floatingLabelView.A01.setVisibility(View.GONE);
            } else {
                floatingLabelView.setHint(title);
                floatingLabelView.setHintColor(
                        ((APAProviderShape0S0000000) ServiceLocator2.getInstance(0, 42173, this.injector)).A0S(
                                getContext()).getSecondaryTextColor());
            }
            String sub = receiptData.subtitle;
            if (sub != null) {
                floatingLabelView.setText(sub);
                floatingLabelView.setTextIsSelectable(true);
                floatingLabelView.setTextIsClickable(false);
                floatingLabelView.setTextIsLongClickable(false);
                floatingLabelView.setTextColor(
                        ((APAProviderShape0S0000000) ServiceLocator2.getInstance(0, 42173, this.injector)).A0S(
                                getContext()).getTextColor());
            } else {
                FloatingLabelTextView floatinglabeltextview = this.floatingLabelView;
                floatinglabeltextview.A02.setVisibility(View.GONE);
            }
        }
        // The previous bind's buttons are removed before the list is cleared; without this step,
        // rebinding the same view would stack old and new buttons.
        Iterator it = this.actionViews.iterator();
        while (it.hasNext()) {
            actionbuttoncontainer = (ActionButtonContainer) it.next();
            removeView(actionbuttoncontainer);
        }
        this.actionViews.clear();
        ReceiptActions receiptActions = receiptData.actions;
        // Null actions leave the section with no buttons, because the old ones have already been
        // removed.
        if (receiptActions != null) {
            Iterator it2 = receiptActions.items.iterator();
            while (it2.hasNext()) {
                PaymentAction paymentAction = (PaymentAction) it2.next();
                Context context = getContext();
                // Each action gets its own container, and the container's injector serves the gate
                // and color-scheme lookups for that button.
                ActionButtonContainer actionButtonContainer = new ActionButtonContainer(context);
                // With this gate on, the button is a Litho component hosted in a LithoView; NORMAL
                // style builds NormalActionButtonProps and any other style builds
                // PrimaryActionButtonProps.
                if (((ExperimentGate) ServiceLocator2.getInstance(
                        0,
                        26113,
                        actionButtonContainer.injector)).isEnabled()) {
                    ComponentContext2 componentContext = new ComponentContext2(
                            actionButtonContainer.getContext());
                    LithoView lithoView = new LithoView(actionButtonContainer.getContext());
                    // One listener instance serves whichever Litho style is built, and it carries
                    // the container, the action and the form callback.
                    EditContactInfoClickListener clickListener = new EditContactInfoClickListener(
                            actionButtonContainer, paymentAction, formfieldcallback);
                    if (paymentAction.style == GraphQLPaymentActivityActionStyle.NORMAL) {
                        ComponentBuilderCBuilderShape2_0S0400000 builder =
                                new ComponentBuilderCBuilderShape2_0S0400000(156);
                        ComponentBuilderCBuilderShape2_0S0400000.A2X(
                                builder,
                                componentContext,
                                new NormalActionButtonProps());
                        MigColorScheme colorScheme = (MigColorScheme) ServiceLocator2.getInstance(
                                1,
                                16783,
                                actionButtonContainer.injector);
                        NormalActionButtonProps normalactionbuttonprops =
                                (NormalActionButtonProps) builder.A03;
                        normalactionbuttonprops.colorScheme = colorScheme;
                        // The button label comes from paymentAction.subtitle.
                        normalactionbuttonprops.text = paymentAction.subtitle;
                        ((java.util.BitSet) builder.A00).set(0);
                        NormalActionButtonProps normalactionbuttonprops2 =
                                (NormalActionButtonProps) builder.A03;
                        normalactionbuttonprops2.clickable = true;
                        normalactionbuttonprops2.clickListener = clickListener;
                        // Bit 0, set right after the text was supplied, records the one required
                        // prop that validateRequiredProps is asked to check here.
                        ComponentUtils2.validateRequiredProps(
                                1,
                                (java.util.BitSet) builder.A00,
                                (String[]) builder.A01);
                        // The finished props object becomes the root component of a new
                        // ComponentTree, which is attached to the LithoView.
                        lithoView.setComponentTree(
                                ComponentTree.create(
                                        componentContext,
                                        (NormalActionButtonProps) builder.A03).A00());
                    } else {
                        // Every style other than NORMAL gets the primary button, and the steps
                        // mirror the NORMAL branch except for the props type.
                        ComponentBuilderCBuilderShape2_0S0400000 builder =
                                new ComponentBuilderCBuilderShape2_0S0400000(155);
                        ComponentBuilderCBuilderShape2_0S0400000.A2W(
                                builder,
                                componentContext,
                                new PrimaryActionButtonProps());
                        MigColorScheme colorScheme = (MigColorScheme) ServiceLocator2.getInstance(
                                1,
                                16783,
                                actionButtonContainer.injector);
                        PrimaryActionButtonProps primaryactionbuttonprops =
                                (PrimaryActionButtonProps) builder.A03;
                        primaryactionbuttonprops.colorScheme = colorScheme;
                        primaryactionbuttonprops.text = paymentAction.subtitle;
                        ((java.util.BitSet) builder.A00).set(0);
                        PrimaryActionButtonProps primaryactionbuttonprops2 =
                                (PrimaryActionButtonProps) builder.A03;
                        primaryactionbuttonprops2.clickable = true;
                        primaryactionbuttonprops2.clickListener = clickListener;
                        ComponentUtils2.validateRequiredProps(
                                1,
                                (java.util.BitSet) builder.A00,
                                (String[]) builder.A01);
                        lithoView.setComponentTree(
                                ComponentTree.create(
                                        componentContext,
                                        (PrimaryActionButtonProps) builder.A03).A00());
                    }
                    actionButtonContainer.addView(lithoView);
                } else {
                    LayoutInflater layoutinflater;
                    int i;
                    // With the gate off, a CtaButtonView is inflated from the normal or primary
                    // layout by the same NORMAL test; attachToRoot is false, so the container adds
                    // the button explicitly further down.
                    if (paymentAction.style == GraphQLPaymentActivityActionStyle.NORMAL) {
                        layoutinflater = LayoutInflater.from(actionButtonContainer.getContext());
                        i = R.layout.receipt_action_button_view_normal;
                    } else {
                        layoutinflater = LayoutInflater.from(actionButtonContainer.getContext());
                        i = R.layout.receipt_action_button_view_primary;
                    }
                    actionButtonContainer.viewHolder = (CtaButtonView) layoutinflater.inflate(
                            i,
                            actionButtonContainer,
                            false);
                    CtaButtonView ctabuttonview = actionButtonContainer.viewHolder;
                    ctabuttonview.setCtaButtonText(paymentAction.subtitle);
                    // After setup, the button is put into a ready state: fully opaque, loading
                    // view hidden and enabled.
                    actionButtonContainer.viewHolder.setup();
                    CtaButtonView ctabuttonview2 = actionButtonContainer.viewHolder;
                    ctabuttonview2.ctaButton.setAlpha(1.0f);
                    ctabuttonview2.loadingView.setVisibility(View.GONE);
                    actionButtonContainer.viewHolder.setEnabled(true);
                    // In this path the click listener goes on the CtaButtonView itself, not on the
                    // container.
                    actionButtonContainer.viewHolder.setOnClickListener(
                            new EditContactInfoClickListener(
                                    actionButtonContainer,
                                    paymentAction,
                                    formfieldcallback));
                    actionButtonContainer.addView(actionButtonContainer.viewHolder);
                }
                // The container takes the background color from this view's injector and the
                // current context, the same color the label views use.
                ViewUtils.setBackground(
                        actionButtonContainer,
                        new ColorDrawable(
                                ((APAProviderShape0S0000000) ServiceLocator2.getInstance(0, 42173, this.injector))
                                        .A0S(context).getBackgroundColor()));
                // The container is tracked so the next bindReceipt can remove it, and each
                // container is appended after the existing children in action order.
                this.actionViews.add(actionButtonContainer);
                addView(actionButtonContainer);
            }
        }
    }
}
