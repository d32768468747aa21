/*
 * Shows a quick promotion as an interstitial. onCreate takes the definition and creative from the
 * base fragment and builds the helpers. onCreateView inflates a layout chosen by the creative's
 * template and looks up the views, then onActivityCreated fills them from the creative. The image
 * is bound through the impression store and sized from its parameters, and friends for the social
 * context load on the loader's executor and reach the facepile through FriendsFaceListener. The
 * layout listener restyles the buttons on every pass until onDestroyView removes it and cancels a
 * pending friends load; each step reads fields set by the one before.
 */
package app.feed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.fbui.widget.facepile.FacepileView;
import com.facebook.lasso.R;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$Action;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$Attribute;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$Creative;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ImageParameters;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$SocialContext;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$TemplateType;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.AbstractCollection;

/**
 * Views and helpers are public fields so the listener classes can reach them directly.
 */
public final class QuickPromotionInterstitialFragment extends BaseInterstitialFragment implements CallerContextable {

    public static final String __redex_internal_original_name = "com.facebook.quickpromotion.ui.QuickPromotionInterstitialFragment";
    /**
     * Caller context passed with the image bind in onActivityCreated.
     */
    public static final CallerContext callerContext = CallerContext.of(QuickPromotionInterstitialFragment.class, "quick_promotion_interstitial");
    public Button primaryButton;
    public Button secondaryButton;
    public ImageButton closeButton;
    public FbDraweeView image;
    public TextView titleText;
    public TextView contentText;
    public TextView socialContextText;
    public FacepileView facepile;
    public LinearLayout buttonsContainer;
    public PromotionImpressionStore interstitialImageLoader;
    public ImageListener imageListener;
    public ViewBinder3 viewBinder;
    public FriendsLoader friendsLoader;
    public QuickPromotionDefinition$Creative creative;
    public QuickPromotionDefinition promotionDefinition;
    public Optional borderView;
    public Optional footerView;
    /**
     * True for every template except the one at ordinal 8. Only dialog layouts cap the title and
     * content line counts.
     */
    public boolean isDialogLayout;

    /**
     * A single instance is kept so that onDestroyView removes the same listener onCreateView
     * added.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new InterstitialLayoutListener(this);

    /**
     * Turns the buttons row into a column: the primary button is moved to index 0 so it sits on
     * top, and both buttons are right-aligned. The secondary's right margin is cleared. Removing
     * before re-adding means a repeated call gives the same result. Needs the views set by
     * onCreateView.
     */
    public static void stackButtons(QuickPromotionInterstitialFragment fragment) {
        fragment.buttonsContainer.setOrientation(LinearLayout.VERTICAL);
        fragment.buttonsContainer.removeView(fragment.primaryButton);
        fragment.buttonsContainer.addView(fragment.primaryButton, 0);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) fragment.primaryButton.getLayoutParams();
        lp.gravity = Gravity.RIGHT;
        fragment.primaryButton.setLayoutParams(lp);
        LinearLayout.LayoutParams lpSecondary = (LinearLayout.LayoutParams) fragment.secondaryButton.getLayoutParams();
        lpSecondary.gravity = Gravity.RIGHT;
        lpSecondary.rightMargin = 0;
        fragment.secondaryButton.setLayoutParams(lpSecondary);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView;
        QuickPromotionDefinition$TemplateType templateType = this.creative.template;
        // The template's ordinal picks the layout. Ordinals 7 and 10 share the dialog layout, and
        // any unlisted ordinal takes the default layout, also treated as a dialog.
        switch (templateType.ordinal()) {
            case 7:
                this.isDialogLayout = true;
                contentView = inflater.inflate(R.layout.quick_promotion_dialog_interstitial_fragment, container, false);
                break;
            case 8:
                this.isDialogLayout = false;
                contentView = inflater.inflate(R.layout.quick_promotion_card_with_header_interstitial_fragment, container, false);
                break;
            case 9:
                this.isDialogLayout = true;
                contentView = inflater.inflate(R.layout.quick_promotion_fig_dialog_interstitial_fragment, container, false);
                break;
            case 10:
                this.isDialogLayout = true;
                contentView = inflater.inflate(R.layout.quick_promotion_dialog_interstitial_fragment, container, false);
                break;
            case 11:
                this.isDialogLayout = true;
                contentView = inflater.inflate(R.layout.quick_promotion_messenger_card_no_badge_interstitial_fragment, container, false);
                break;
            default:
                this.isDialogLayout = true;
                contentView = inflater.inflate(R.layout.quick_promotion_interstitial_fragment, container, false);
                break;
        }

        // These lookups expect each chosen layout to hold these ids; the border and footer below
        // are looked up as optional.
        this.primaryButton = (Button) ViewFinder.findView(contentView, R.id.btn_primary);
        this.secondaryButton = (Button) ViewFinder.findView(contentView, R.id.btn_secondary);
        this.closeButton = (ImageButton) ViewFinder.findView(contentView, R.id.btn_x_out);
        this.titleText = (TextView) ViewFinder.findView(contentView, R.id.title);
        this.contentText = (TextView) ViewFinder.findView(contentView, R.id.content);
        this.socialContextText = (TextView) ViewFinder.findView(contentView, R.id.social_context_text);
        // The social context text and facepile stay hidden unless onActivityCreated finds social
        // context.
        this.socialContextText.setVisibility(View.GONE);
        this.facepile = (FacepileView) ViewFinder.findView(contentView, R.id.facepile);
        this.facepile.setVisibility(View.GONE);
        this.buttonsContainer = (LinearLayout) ViewFinder.findView(contentView, R.id.buttons);
        // The listener fires on every layout pass until onDestroyView removes it.
        this.buttonsContainer.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);

        // MESSENGER_CARD uses its own image view and shows round faces in the facepile.
        if (QuickPromotionDefinition$TemplateType.MESSENGER_CARD.equals(templateType)) {
            this.image = (FbDraweeView) ViewFinder.findView(contentView, R.id.messenger_image);
            this.facepile.setShowRoundFaces(true);
        } else {
            this.image = (FbDraweeView) ViewFinder.findView(contentView, R.id.qp_image);
        }

        this.imageListener = new ImageAnimationListener(this);
        if (QuickPromotionDefinition$TemplateType.CARD_WITH_HEADER.equals(templateType)) {
            View backsplash = ViewFinder.findView(contentView, R.id.card_header_backsplash);
            if (contentView != null && this.creative != null) {
                ImmutableMap<String, String> templateParams = this.creative.templateParameters;
                // Without a color_scheme parameter, the backsplash keeps the visibility the layout
                // gives it.
                if (templateParams != null && templateParams.containsKey("color_scheme")) {
                    String colorScheme = this.creative.templateParameters.get("color_scheme");
                    int colorSchemeIndex = -1;
                    // Matches the string by hash first, then by equals to rule out collisions.
                    // Unmatched strings keep index -1 and fall to the default case.
                    switch (colorScheme.hashCode()) {
                        case -734239628:
                            if (colorScheme.equals("yellow")) {
                                colorSchemeIndex = 0;
                                break;
                            }
                            break;
                        case 94746189:
                            if (colorScheme.equals("clear")) {
                                colorSchemeIndex = 1;
                                break;
                            }
                            break;
                    }
                    // Only the yellow scheme shows the backsplash; any other scheme hides it.
                    switch (colorSchemeIndex) {
                        case 0:
                            GradientDrawable background = (GradientDrawable) backsplash.getBackground();
                            // mutate gives this view its own drawable state, so the color change
                            // does not reach other users of the same drawable resource.
                            GradientDrawable backsplashBackground = (GradientDrawable) background.mutate();
                            backsplashBackground.setColor(ColorResolverCompat.getColor(getContext(), R.color.card_with_header_yellow));
                            backsplash.setVisibility(View.VISIBLE);
                            break;
                        default:
                            backsplash.setVisibility(View.GONE);
                            break;
                    }
                }
            }
        }

        this.borderView = ViewFinder.findOptionalView(contentView, R.id.btn_border);
        this.footerView = ViewFinder.findOptionalView(contentView, R.id.footer);

        ViewBinder3 viewBinder = this.viewBinder;
        viewBinder.bind(contentView, "quick_promotion_interstitial", this);

        return contentView;
    }

    @Override
    public final void onDestroyView() {
        // Besides removing the layout listener, clears the image listener and cancels any friends
        // load still pending.
        this.buttonsContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
        super.onDestroyView();
        this.imageListener = null;
        FriendsLoader loader = this.friendsLoader;
        CancelableFuture future = loader.cancelable;
        // A non-null cancelable means a friends load was started in onActivityCreated.
        // cancel(true) allows interrupting it, and nulling the field keeps a later call from
        // cancelling again.
        if (future != null) {
            future.cancel(true);
            loader.cancelable = null;
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        Drawable drawable;
        boolean secondaryAllowed;
        super.onActivityCreated(savedInstanceState);
        this.titleText.setText(this.creative.title);
        if (TextUtils.isEmpty(this.creative.content)) {
            this.contentText.setVisibility(View.GONE);
        } else {
            this.contentText.setText(this.creative.content);
        }

        PromotionImpressionStore loader = this.interstitialImageLoader;
        // When bindImage returns true, the image is shown and sized. Otherwise the image is hidden
        // and the text gets more room.
        if (loader.bindImage(this.image, this.creative, callerContext, this.imageListener)) {
            PromotionImpressionStore.applyImage(this.creative, this.image);
            QuickPromotionDefinition$TemplateType templateType = this.creative.template;
            ImageHierarchy hierarchy = this.image.getHierarchy();
            if (QuickPromotionDefinition$TemplateType.MESSENGER_CARD.equals(templateType)) {
                hierarchy.setAlignment(DefaultAlignment.FIT_CENTER);
            } else {
                hierarchy.setAlignment(DefaultAlignment.FIT_START);
            }

            QuickPromotionDefinition$ImageParameters imageParams = PromotionImpressionStore.getImageParameters(this.creative, ComponentTypes.IMAGE);
            loader = this.interstitialImageLoader;
            QuickPromotionDefinition$Creative creative = this.creative;
            int maxWidth = imageParams.width;

            // Shrink the image on screens less dense than the one the image was made for.
            float density = Resources.getSystem().getDisplayMetrics().density;
            // Example: width 300, scale 3.0 and density 2.0 give 300 × 2/3 + 0.5 = 200.5, cast to
            // 200. A scale of 0 or less, or a density at least equal to the scale, keeps the width
            // unchanged.
            if (imageParams.scale > 0.0f && density < imageParams.scale) {
                maxWidth = (int) ((imageParams.width * (density / imageParams.scale)) + 0.5d);
            }
            QuickPromotionDefinition$TemplateType creativeTemplate = creative.template;
            // Some template ordinals cap the size with a dimension resource, and -1 marks no cap.
            // Continuing the example, 200 against a cap of 150 gives 150.
            if (creativeTemplate != null && creativeTemplate != QuickPromotionDefinition$TemplateType.UNKNOWN) {
                int maxDimension;
                switch (creativeTemplate.ordinal()) {
                    case 4:
                    case 5:
                    case 6:
                        maxDimension = loader.context.getResources().getDimensionPixelSize(R.dimen.branded_content_onboarding_logo_dimen);
                        break;
                    case 10:
                        maxDimension = loader.context.getResources().getDimensionPixelSize(R.dimen.browser_ad_image_max_height);
                        break;
                    case 11:
                        maxDimension = loader.context.getResources().getDimensionPixelSize(R.dimen.capture_outer_diameter);
                        break;
                    case 12:
                        maxDimension = loader.context.getResources().getDimensionPixelSize(R.dimen.leadgen_card_bottom_margin);
                        break;
                    default:
                        maxDimension = -1;
                        break;
                }
                if (maxDimension != -1) {
                    maxWidth = Math.min(maxWidth, maxDimension);
                }
            }

            // Width and height both take the same value, so the image view is square.
            ViewGroup.LayoutParams params = this.image.getLayoutParams();
            params.width = maxWidth;
            params.height = maxWidth;
            this.image.setLayoutParams(params);

            if (this.isDialogLayout) {
                this.contentText.setMaxLines(getResources().getInteger(R.integer.qp_interstitial_content_with_image_max_lines));
            }
            this.image.setVisibility(View.VISIBLE);
        } else {
            if (this.isDialogLayout) {
                // Dialog layouts without an image pick a title line limit by whether the creative
                // has social context.
                this.titleText.setMaxLines(this.creative.socialContext == null ? getResources().getInteger(R.integer.qp_interstitial_title_no_image_or_social_context_max_lines) : getResources().getInteger(R.integer.qp_interstitial_title_no_image_max_lines));
            }
            // Scrolling lets long content scroll inside its text view when no image is shown.
            this.contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
            this.image.setVisibility(View.GONE);
        }

        // primaryAction is read without a null check, so every creative reaching this fragment
        // must carry one.
        this.primaryButton.setText(this.creative.primaryAction.title);
        this.primaryButton.setOnClickListener(new PrimaryClickListener2(this));
        QuickPromotionDefinition$Action secondaryAction = this.creative.secondaryAction;
        // A secondary action counts only if its title is non-empty; otherwise the button and any
        // border are hidden.
        if (secondaryAction != null && !Strings.isNullOrEmpty(secondaryAction.title)) {
            secondaryAllowed = true;
        } else {
            secondaryAllowed = false;
        }

        if (secondaryAllowed) {
            this.secondaryButton.setText(secondaryAction.title);
            this.secondaryButton.setOnClickListener(new SecondaryClickListener2(this));
            this.secondaryButton.setVisibility(View.VISIBLE);
        } else {
            this.secondaryButton.setVisibility(View.GONE);
            Optional borderView = this.borderView;
            if (borderView.isPresent()) {
                ((View) borderView.get()).setVisibility(View.GONE);
            }
        }

        // Null attributes are treated as an empty set, which means the promotion is not
        // uncancelable.
        AbstractCollection attributes = super.definition.attributes;
        if (attributes == null) {
            attributes = ImmutableSet.of();
        }

        // The close button shows only when the promotion is not uncancelable and either a dismiss
        // action exists or there is no secondary button. Example: with no secondary and no
        // dismissAction, it still shows; with a secondary but no dismissAction, it is hidden.
        if (!attributes.contains(QuickPromotionDefinition$Attribute.IS_UNCANCELABLE) && (this.creative.dismissAction != null || !secondaryAllowed)) {
            this.closeButton.setOnClickListener(new DismissClickListener4(this));
            this.closeButton.setVisibility(View.VISIBLE);
        } else {
            this.closeButton.setVisibility(View.GONE);
        }

        QuickPromotionDefinition$SocialContext socialContext = this.creative.socialContext;
        if (socialContext != null) {
            // The social context text shows only when non-empty; the friend faces below are
            // handled separately.
            if (TextUtils.isEmpty(socialContext.text)) {
                this.socialContextText.setVisibility(View.GONE);
            } else {
                this.socialContextText.setText(this.creative.socialContext.text);
                this.socialContextText.setVisibility(View.VISIBLE);
            }

            ImmutableList<String> friendIds = this.creative.socialContext.friendIds;
            if (friendIds != null && !friendIds.isEmpty()) {
                FacepileView facepileView = this.facepile;
                // Clears any faces left from an earlier load before the new fetch starts.
                facepileView.setFaces(null);
                // INVISIBLE keeps the facepile's space while friends load. FriendsFaceListener sets
                // it visible when the result arrives.
                facepileView.setVisibility(View.INVISIBLE);

                FriendsLoader friendsLoader = this.friendsLoader;
                // FriendsFaceListener receives the loaded users; it is set before the fetch is
                // submitted.
                friendsLoader.listener = new FriendsFaceListener(this);

                // The fetch runs on the loader's executor and its callback runs on
                // callbackExecutor. The future and callback are kept together so that
                // onDestroyView can cancel them.
                ListenableFuture submitResult = friendsLoader.executor.submit(new FriendsFetchCallable(friendsLoader, friendIds));
                FriendsFutureCallback friendsFutureCallback = new FriendsFutureCallback(friendsLoader);
                FutureCallbacks.addCallback(submitResult, friendsFutureCallback, friendsLoader.callbackExecutor);
                friendsLoader.cancelable = new CancelableFuture(submitResult, friendsFutureCallback);
            }
        }

        if (this.footerView.isPresent()) {
            if (!TextUtils.isEmpty(this.creative.footer)) {
                TextView footerView = (TextView) this.footerView.get();
                footerView.setText(this.creative.footer);
                drawable = getContext().getDrawable(R.drawable.fbui_divider_horizontal);
                // setCompoundDrawables needs bounds set first. Here the divider gets a
                // dimension-resource width and its intrinsic height, and is drawn above the footer
                // text.
                drawable.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.browser_ad_image_max_height), drawable.getIntrinsicHeight());
                ((TextView) this.footerView.get()).setCompoundDrawables(null, drawable, null, null);
                ((TextView) this.footerView.get()).setVisibility(View.VISIBLE);
            } else {
                ((TextView) this.footerView.get()).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Helpers come from the service locator. onCreate must run before onCreateView, which
        // reads creative.
        InjectorContext serviceLocator = ServiceLocator2.get(getContext());

        this.interstitialImageLoader = PromotionImpressionStore.getInstance(serviceLocator);
        this.friendsLoader = new FriendsLoader(serviceLocator);
        this.viewBinder = ViewBinder3.create(serviceLocator);

        // Copies the base fragment's definition and creative into this fragment's fields.
        this.promotionDefinition = super.definition;
        this.creative = super.baseCreative;
    }

    @Override
    public final ViewRefs createViewRefs() {
        // Wraps the title, content, both buttons and social context text. Called before
        // onCreateView, these would wrap null views.
        ViewRefs refs = new ViewRefs();
        refs.titleText = ViewReferenceFactory.of(this.titleText);
        refs.contentText = ViewReferenceFactory.of(this.contentText);
        refs.primaryButton = ViewReferenceFactory.of(this.primaryButton);
        refs.secondaryButton = ViewReferenceFactory.of(this.secondaryButton);
        refs.socialContextText = ViewReferenceFactory.of(this.socialContextText);
        return refs;
    }
}
