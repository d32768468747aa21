/*
 * Shows a bottom sheet dialog whose LithoView renders either SubscribedLabelComponent, for the
 * SUBSCRIBED_LABEL_SUBTITLE entrypoint, or IntegrityContextBottomSheetComponent for every other
 * entrypoint. The constructor stores the dialog's texts and listener and sets the static
 * subtitleOffset that BottomSheetHeightBehavior reads. show records the logger start time, builds
 * the view tree, and for political ad entrypoints with the gatekeeper on adds rounded corners and
 * fixed half and full sheet heights taken from the window. The dismiss listener then logs the exit
 * event against that start time.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;
import android.view.Window;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.resources.compat.RedexResourcesCompat;
import com.facebook.widget.RoundedCornersFrameLayout;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.BitSet;

public final class IntegrityContextDialog {
    /**
     * Shared by every dialog as the collapsed behavior when no fixed half height was computed. It
     * reads subtitleOffset when the height is computed, so it uses the value set by the most
     * recently constructed dialog.
     */
    public static final SproutsDrawerState defaultBehavior = new BottomSheetHeightBehavior();
    /**
     * 12 dp is converted to pixels once, when the class loads.
     */
    public static final int cornerRadius = ColumnLayoutCalculator.dpToPixels(12.0f);
    /**
     * Static and overwritten by each constructor with 44 dp in that dialog's pixel density.
     */
    public static int subtitleOffset;
    public final ComponentContext componentContext;
    public final IntegrityContextLogger logger;
    public ScopedProvider2 injector;
    public ActionListener actionListener;
    public final String title;
    public final String subtitle;
    public final String extraData;
    public final String entrypoint;
    public ArrayNode trackingCodes;
    /**
     * Both behaviors are set only when the height check in show passes and are never cleared, so a
     * failed check keeps the values from an earlier show.
     */
    public SproutsDrawerState fullHeightBehavior;
    public SproutsDrawerState halfHeightBehavior;

    public IntegrityContextDialog(
            InjectorContext serviceProvider,
            ComponentContext componentContext,
            String titleText,
            String subtitle,
            String extraData,
            String entrypoint,
            ArrayNode trackingCodes,
            ActionListener delegate) {
        this.injector = new ScopedProvider2(1, serviceProvider);
        this.logger = IntegrityContextLogger.getInstance(serviceProvider);
        this.componentContext = componentContext;
        this.title = titleText;
        this.subtitle = subtitle;
        this.extraData = extraData;
        this.entrypoint = entrypoint;
        this.trackingCodes = trackingCodes;
        this.actionListener = delegate;

        // For example, at a density of 3 this gives 132 px.
        subtitleOffset = ScreenUtil.dpToPixels(componentContext.androidContext, 44.0f);
    }

    public final void show() {
        IntegrityContextLogger instance = this.logger;
        // logEvent measures time_elapsed from this value, and the dismiss listener sets it back to
        // 0.
        instance.startTime = instance.clock.now();

        BottomSheetBase bottomSheetDialog = new BottomSheetBase(this.componentContext.androidContext);

        LithoView lithoView = new LithoView(this.componentContext);
        // Width is MATCH_PARENT (-1); height is WRAP_CONTENT (-2) only for the subscribed label
        // entrypoint, otherwise MATCH_PARENT.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, "SUBSCRIBED_LABEL_SUBTITLE".equals(this.entrypoint) ? -2 : -1);

        boolean isVerifiedVoiceUI;
        // Only the two political ad entrypoints consult the gatekeeper; every other entrypoint
        // gets the plain sheet with no handle bar and no fixed heights.
        if ("POLITICAL_AD_INFO_ICON".equals(this.entrypoint) || "POLITICAL_AD_SUBTITLE".equals(this.entrypoint)) {
            GatekeeperStore2 mGatekeepers = (GatekeeperStore2) ServiceLocator2.getInstance(0, 41690, this.injector);
            isVerifiedVoiceUI = mGatekeepers.isEnabled(287170103351721L);
        } else {
            isVerifiedVoiceUI = false;
        }

        if (isVerifiedVoiceUI) {
            // Wrap the LithoView so that the top corners of the sheet are rounded
            RoundedCornersFrameLayout roundedCornersFrameLayout = new RoundedCornersFrameLayout(this.componentContext.androidContext);
            roundedCornersFrameLayout.setCornerRadii(cornerRadius, cornerRadius, 0.0f, 0.0f);
            roundedCornersFrameLayout.addView(lithoView);
            bottomSheetDialog.setContentView(roundedCornersFrameLayout, layoutParams);
        } else {
            bottomSheetDialog.setContentView(lithoView, layoutParams);
        }

        ComponentTreeBuilder p;
        if ("SUBSCRIBED_LABEL_SUBTITLE".equals(this.entrypoint)) {
            // render subscribedlabel component
            ComponentContext componentContext = this.componentContext;
            ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(265);
            ComponentBuilderCBuilderShape3_0S0400000.A4I(builder, componentContext, new SubscribedLabelComponent());
            ((SubscribedLabelComponent) builder.A00).bottomSheet = bottomSheetDialog;
            ((BitSet) builder.A03).set(4);
            ((SubscribedLabelComponent) builder.A00).actionListener = this.actionListener;
            ((BitSet) builder.A03).set(2);
            ((SubscribedLabelComponent) builder.A00).subtitle = this.subtitle;
            ((BitSet) builder.A03).set(3);
            ((SubscribedLabelComponent) builder.A00).extraData = this.extraData;
            ((BitSet) builder.A03).set(1);
            ((SubscribedLabelComponent) builder.A00).entrypoint = this.entrypoint;
            ((BitSet) builder.A03).set(0);
            ((SubscribedLabelComponent) builder.A00).trackingCodes = this.trackingCodes;
            ((BitSet) builder.A03).set(5);
            // The subscribed label component requires all six of its prop bits to be set.
            ComponentUtils.validateArgs(6, (BitSet) builder.A03, (String[]) builder.A01);
            p = ComponentTree.create(this.componentContext, (SubscribedLabelComponent) builder.A00);
        } else {
            // render bottomsheet component
            ComponentContext componentContext = this.componentContext;
            ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(262);
            // The handle bar follows the verified voice decision. The subtitle goes into objectId,
            // and no loading component is passed, so render forwards null.
            ComponentBuilderCBuilderShape3_0S0400000.A4F(builder, componentContext, new IntegrityContextBottomSheetComponent(componentContext.androidContext));
            ((IntegrityContextBottomSheetComponent) builder.A03).title = this.title;
            ((BitSet) builder.A00).set(8);
            ((BitSet) builder.A00).set(2);
            ((IntegrityContextBottomSheetComponent) builder.A03).shouldShowHandleBar = isVerifiedVoiceUI;
            ((BitSet) builder.A00).set(7);
            ((IntegrityContextBottomSheetComponent) builder.A03).parentBottomSheet = bottomSheetDialog;
            ((BitSet) builder.A00).set(6);
            ((IntegrityContextBottomSheetComponent) builder.A03).ntActionListener = this.actionListener;
            ((BitSet) builder.A00).set(4);
            ((IntegrityContextBottomSheetComponent) builder.A03).objectId = this.subtitle;
            ((BitSet) builder.A00).set(5);
            ((IntegrityContextBottomSheetComponent) builder.A03).extraData = this.extraData;
            ((BitSet) builder.A00).set(1);
            ((IntegrityContextBottomSheetComponent) builder.A03).entrypoint = this.entrypoint;
            ((BitSet) builder.A00).set(0);
            ((IntegrityContextBottomSheetComponent) builder.A03).trackingCodes = this.trackingCodes;
            ((BitSet) builder.A00).set(9);
            ((IntegrityContextBottomSheetComponent) builder.A03).loadingComponent = null;
            ((BitSet) builder.A00).set(3);
            // Requires all ten prop bits, matching the component builder's ten props.
            ComponentUtils.validateArgs(10, (BitSet) builder.A00, (String[]) builder.A01);
            p = ComponentTree.create(this.componentContext, (IntegrityContextBottomSheetComponent) builder.A03);
        }
        // Async layout is turned off before the tree is built and attached to the LithoView.
        p.isAsync = false;
        lithoView.setComponentTree(p.build());

        if (isVerifiedVoiceUI) {
            // Dynamically calculate bottom sheet heights
            Activity activity = null;

            // The direct cast fails when the context is not an Activity. A ContextThemeWrapper is
            // then unwrapped through its base context; any other context leaves activity null, and
            // the fixed heights are skipped.
            try {
                activity = (Activity) this.componentContext.androidContext;
            } catch (ClassCastException e) {
                Context androidContext = this.componentContext.androidContext;
                if (androidContext instanceof ContextThemeWrapper) {
                    ContextThemeWrapper contextThemeWrapper = (ContextThemeWrapper) androidContext;
                    Context baseContext = contextThemeWrapper.getBaseContext();
                    activity = (Activity) ContextUtil.unwrap(baseContext, Activity.class);
                }
            }

            if (activity != null) {
                Window window = activity.getWindow();
                // Both heights come from the decor view, which reports 0 before layout; a missing
                // window also gives 0.
                int height = (window == null) ? 0 : window.getDecorView().getHeight();
                window = activity.getWindow();

                int height2 = (window != null) ? window.getDecorView().getHeight() : 0;
                Resources resources = activity.getResources();
                // An identifier of 0 means the system dimension was not found, so that bar's
                // height stays 0.
                int identifier = RedexResourcesCompat.getIdentifier(resources, "status_bar_height", "dimen", "android");

                int heightPx = 0;
                if (identifier > 0) {
                    heightPx = activity.getResources().getDimensionPixelSize(identifier);
                }
                Resources resources3 = activity.getResources();
                identifier = RedexResourcesCompat.getIdentifier(resources3, "navigation_bar_height", "dimen", "android");

                int heightPx2 = 0;
                if (identifier > 0) {
                    heightPx2 = activity.getResources().getDimensionPixelSize(identifier);
                }

                // Example: decor 2000 px, status bar 60, navigation bar 120 and a subtitleOffset
                // of 132 give 1820 and then a full height of 1688.
                int calculatedHeight = (height2 - heightPx) - heightPx2;
                int fullHeightMax = calculatedHeight - subtitleOffset;

                // We want the half-height bottom sheet to be 50% of the total window height
                float percentage = 0.50f;
                // Continuing the example: round(2000 * 0.5) = 1000.
                int halfHeightMax = Math.round(height * percentage);

                // 1000 is positive and not above 1688, so both fixed heights are used. A zero
                // height, e.g. before layout, or a half height above the full height leaves the
                // behaviors as they were.
                if (halfHeightMax > 0 && halfHeightMax <= fullHeightMax) {// ensure correct values
                    this.halfHeightBehavior = new FixedHeightBehavior(halfHeightMax);
                    this.fullHeightBehavior = new FixedHeightBehavior(fullHeightMax);
                }
            }

            SproutsDrawerState halfHeight = this.halfHeightBehavior;
            // With no fixed half height, the shared defaultBehavior is used for the collapsed
            // state.
            bottomSheetDialog.setCollapsedBehavior(halfHeight == null ? defaultBehavior : halfHeight);
            bottomSheetDialog.behavior = this.fullHeightBehavior;
            // The full-height behavior may still be null here; the second argument passes whether
            // the dialog is already showing, which is false before show().
            bottomSheetDialog.behaviorController.apply(BottomSheetBase.createDialogBehavior(bottomSheetDialog.baseContext, bottomSheetDialog.behavior), bottomSheetDialog.isShowing());
        }

        DialogAccessibility.setup(lithoView);
        // Dismissal logs the exit event and resets the logger's start time.
        bottomSheetDialog.setOnDismissListener(new IntegrityContextDismissListener(this));
        bottomSheetDialog.setDecoration(new BottomSheetDecoration(bottomSheetDialog.getContext()));
        bottomSheetDialog.show();
    }
}
