/*
 * Header row that shows one payment option with a selection circle. The constructor inflates the
 * layout, looks up the child views and paints the container background from a themed color
 * provider. bindPaymentOption places the option's icon in one of three spots, depending on its
 * type: on the title, in a separate icons view, or in a remote image view. setSelectionState swaps
 * the selector between a filled circle and an empty one. The title, subtitle and promotional
 * bubble are set separately. Every color comes from the same provider, looked up through the
 * injector.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.payments.checkout.configuration.model.bubble.BubbleComponent;
import com.facebook.payments.paymentmethods.model.AltPayPaymentMethod;
import com.facebook.payments.paymentmethods.model.CreditCard;
import com.facebook.payments.paymentmethods.model.FbPaymentCardType;
import com.facebook.payments.paymentmethods.model.NewCreditCardOption;
import com.facebook.payments.paymentmethods.model.NewNetBankingOption;
import com.facebook.payments.paymentmethods.model.NewPaymentOption;
import com.facebook.payments.paymentmethods.model.PaymentMethod;
import com.facebook.payments.paymentmethods.model.PaymentOption;
import com.facebook.payments.paymentmethods.model.SendPaymentBankDetails;
import com.facebook.payments.ui.PaymentMethodBubbleView;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class SelectableHeaderView extends ConfirmationFooterHost implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.payments.paymentmethods.view.SelectableHeaderView";
    public static final CallerContext callerContext = CallerContext.A04(SelectableHeaderView.class);
    /**
     * Created in the constructor. Each later color lookup and error report goes through it.
     */
    public ScopedProvider2 injector;
    /**
     * Gives the selector its circle drawables, each tinted with a color passed in.
     */
    public ResourceResolver iconFactory;
    public FbDraweeView newRemoteIconView;
    public ImageView selectorIcon;
    public TextView titleView;
    public TextView subtitleView;
    public PaymentMethodBubbleView bubbleView;
    public FbDraweeView remoteIconView;
    public TextView iconsView;
    public ViewGroup disabledErrorView;

    public SelectableHeaderView(Context context) {
        super(context, null, 0);
        Context context2 = getContext();
        InjectorContext serviceLocate = ServiceLocator2.get(context2);
        this.injector = new ScopedProvider2(5, serviceLocate);
        this.iconFactory = ResourceResolver.getInstance(serviceLocate);
        setContentView(R.layout.payment_method_header_view);
        // Fills the parent's width and wraps its content height; -1 and -2 are MATCH_PARENT and
        // WRAP_CONTENT.
        setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        this.selectorIcon = (ImageView) findViewById(R.id.fragment_header_selector);
        this.titleView = (TextView) findViewById(R.id.header_title);
        this.subtitleView = (TextView) findViewById(R.id.header_subtitle);
        this.iconsView = (TextView) findViewById(R.id.payment_method_icons);
        this.remoteIconView = (FbDraweeView) findViewById(R.id.payment_method_remote_icon);
        this.newRemoteIconView = (FbDraweeView) findViewById(R.id.new_payment_method_remote_icon);
        this.bubbleView = (PaymentMethodBubbleView) findViewById(R.id.fbpay_bubble);
        this.disabledErrorView = (ViewGroup) ViewUtils.requireViewById(this, R.id.payment_method_disabled_error_view);
        View requireViewById = ViewUtils.requireViewById(this, R.id.container);
        // The container background is a solid ColorDrawable in the themed background color,
        // resolved with this view's context.
        ViewUtils.setBackground(requireViewById, new ColorDrawable(((APAProviderShape0S0000000) ServiceLocator2.getInstance(4, 42173, injector)).A0S(context2).getBackgroundColor()));
    }

    /**
     * Runs two independent checks. A new option picks among PayPal, new card and net banking. A
     * saved PaymentMethod picks among PayPal, alternative pay and credit card. Types that are not
     * listed leave the views as they were.
     */
    public final void bindPaymentOption(PaymentOption paymentOption, FbPaymentCardType defaultCardType) {
        if (paymentOption instanceof NewPaymentOption) {
            NewPaymentOption newPaymentOption = (NewPaymentOption) paymentOption;
            // The cases match enum ordinals, which follow the enum's declaration order, so
            // reordering that enum changes which branch runs.
            switch (newPaymentOption.getType().ordinal()) {
                case 6:
                    // PayPal
                    titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, titleView.getContext().getDrawable(R.drawable.checkout_acceptance_paypal), null);
                    break;
                case 3: {
                    // new credit card
                    Drawable drawable;
                    // With a known default card type, only that card's icon is shown. Otherwise
                    // every card type the option accepts is stacked into one drawable, and the
                    // icons view is widened to the total width computed for the stack.
                    if (defaultCardType != null && defaultCardType != FbPaymentCardType.UNKNOWN) {
                        ImmutableList immutableList = ImmutableList.of(defaultCardType);
                        drawable = (Drawable) createCardIconsDrawable(immutableList, iconsView.getContext(), CardIconStyle.RECTANGLE_MODERN).drawable;
                    } else {
                        CacheTarget createCardIconsDrawable = createCardIconsDrawable(((NewCreditCardOption) newPaymentOption).mAvailableFbPaymentCardTypes, getContext(), CardIconStyle.RECTANGLE_MODERN);
                        ViewGroup.LayoutParams layoutParams = iconsView.getLayoutParams();
                        // The width is the summed layer width from createCardIconsDrawable, so the
                        // view is as wide as the stacked icons.
                        layoutParams.width = ((Integer) createCardIconsDrawable.width).intValue();
                        iconsView.setLayoutParams(layoutParams);
                        drawable = (Drawable) createCardIconsDrawable.drawable;
                    }
                    this.iconsView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    // Clears any title drawable left by an earlier bind, such as the PayPal mark.
                    this.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    break;
                }
                case 4:
                    // net banking
                    String str = ((SendPaymentBankDetails) ((NewNetBankingOption) paymentOption).bankDetails.get(0)).url;
                    // 0 is View.VISIBLE. The view is shown before its image is requested.
                    newRemoteIconView.setVisibility(0);
                    this.newRemoteIconView.setImageURI(Uri.parse(str), callerContext);
                    break;
                default:
                    break;
            }
        }
        // Checked separately from the new-option branch, so an object of both types would run both
        // branches.
        if (paymentOption instanceof PaymentMethod) {
            Drawable drawable2;
            PaymentMethod paymentMethod = (PaymentMethod) paymentOption;
            switch (paymentMethod.getType().ordinal()) {
                case 4:
                    // PayPal
                    drawable2 = titleView.getContext().getDrawable(R.drawable.checkout_acceptance_paypal);
                    break;
                case 0:
                    // alternative payment method with a remote logo
                    String str2 = ((AltPayPaymentMethod) paymentOption).logo.url;
                    if (str2 != null) {
                        remoteIconView.setVisibility(0);
                        this.remoteIconView.setImageURI(Uri.parse(str2), callerContext);
                        return;
                    }
                    return;
                case 2:
                    // credit card
                    drawable2 = ((CreditCard) paymentMethod).getCardType().getDrawable(getContext(), CardIconStyle.RECTANGLE_MODERN);
                    break;
                default:
                    return;
            }
            // Saved methods put their icon in the title's left slot, unlike new PayPal, which uses
            // the right slot. A dimension resource sets the gap between icon and text.
            this.titleView.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
            this.titleView.setCompoundDrawablePadding((int) this.titleView.getContext().getResources().getDimension(R.dimen.action_button_optional_padding_right));
        }
    }

    public final void applyTitleStyle() {
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches the pixel size read from resources.
        this.titleView.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.tetra_payment_form_edit_text_text_size));
        Context context = getContext();
        Preconditions6.checkNotNull(context);
        this.titleView.setTextColor(((APAProviderShape0S0000000) ServiceLocator2.getInstance(4, 42173, injector)).A0S(context).getTextColor());
    }

    /**
     * Builds one LayerDrawable from each card type's drawable and reverses the list, so the first
     * type becomes the last layer, drawn on top. Each layer i gets a left inset of minus the
     * running offset and a right inset of plus that offset, which moves it left by that many
     * pixels. The offset then grows by the layer's width plus a gap. For example, two 40px icons
     * with an 8px gap get offsets 0 and 48 and a returned width of 96, and the first input type
     * sits leftmost.
     */
    public static CacheTarget createCardIconsDrawable(Iterable iterable, Context context, CardIconStyle cardIconStyle) {
        ArrayList newArrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            newArrayList.add(((FbPaymentCardType) it.next()).getDrawable(context, cardIconStyle));
        }
        Collections.reverse(newArrayList);
        LayerDrawable layerDrawable = new LayerDrawable((Drawable[]) newArrayList.toArray(new Drawable[newArrayList.size()]));
        int dimension = (int) context.getResources().getDimension(R.dimen.abc_action_bar_elevation_material);
        int i = 0;
        for (int i2 = 0; i2 < layerDrawable.getNumberOfLayers(); i2++) {
            layerDrawable.setLayerInset(i2, -i, 0, i, 0);
            i += layerDrawable.getDrawable(i2).getIntrinsicWidth() + dimension;
        }
        return new CacheTarget(layerDrawable, i);
    }

    /**
     * true shows a filled circle tinted with the selected color, and false falls through to the
     * empty circle. Both paths skip drawing when the selector view was not found.
     */
    public final void setSelectionState(boolean z) {
        if (z) {
            ImageView imageView = this.selectorIcon;
            int color = ((APAProviderShape0S0000000) ServiceLocator2.getInstance(4, 42173, this.injector)).A0S(getContext()).getSelectedIconColor();
            if (imageView != null) {
                imageView.setImageDrawable(this.iconFactory.getDrawable(R.drawable.fb_ic_circle_2_filled_20, color));
            }
            return;
        }
        setDrawableDeselected(this.selectorIcon);
    }

    private void setDrawableDeselected(ImageView imageView) {
        int color = ((APAProviderShape0S0000000) ServiceLocator2.getInstance(4, 42173, this.injector)).A0S(getContext()).getDeselectedIconColor();
        if (imageView != null) {
            imageView.setImageDrawable(this.iconFactory.getDrawable(R.drawable.fb_ic_circle_20, color));
        }
    }

    /**
     * Setting a subtitle also makes it visible (0 is View.VISIBLE). Hide it again with
     * setSubtitleVisibility.
     */
    public void setSubtitle(String str) {
        this.subtitleView.setText(str);
        subtitleView.setVisibility(0);
    }

    public void setSubtitleVisibility(int i) {
        this.subtitleView.setVisibility(i);
    }

    public void setTitle(String str) {
        this.titleView.setText(str);
    }

    /**
     * The bubble is filled only when a component is given and z is true. Otherwise it is hidden (8
     * is View.GONE).
     */
    public void setupFbPayBubble(BubbleComponent bubbleComponent, boolean z, String str) {
        if (bubbleComponent != null && z) {
            // Text errors are soft-reported instead of thrown. A missing description leaves the
            // bubble's visibility unchanged, and the logo step still runs.
            try {
                if (bubbleComponent.descriptionWithEntity != null) {
                    bubbleView.setVisibility(0);
                    // The link listener receives this view and the str argument.
                    this.bubbleView.setBubbleLinkableTextWithEntitiesAndListener(bubbleComponent.descriptionWithEntity, new BubbleLinkListener(this, str));
                } else {
                    ((ErrorReporter2) ServiceLocator2.getInstance(0, 41602, this.injector)).softReport("SelectableHeaderView", "CheckoutInformation: BannerScreenComponent: DescriptionWithEntity is null");
                }
            } catch (EntityException e) {
                ((ErrorReporter2) ServiceLocator2.getInstance(0, 41602, this.injector)).softReport("SelectableHeaderView", "Unable to set FbPay Bubble Linkable Text: " + e.getMessage());
            }
            // clear runs before the logo is set. A null or empty URL is only reported, and the
            // bubble is not hidden in that case.
            if (!TextUtils.isEmpty(bubbleComponent.imageUrl)) {
                this.bubbleView.clear();
                this.bubbleView.setImageLogoUrl(bubbleComponent.imageUrl);
                return;
            }
            ((ErrorReporter2) ServiceLocator2.getInstance(0, 41602, this.injector)).softReport("SelectableHeaderView", "CheckoutInformation: BannerScreenComponent: ImageUrl is null");
            return;
        }
        bubbleView.setVisibility(8);
    }
}
