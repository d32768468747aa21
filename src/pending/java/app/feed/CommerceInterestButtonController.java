/*
 * Drives a live-video bonus button that, when tapped, logs the click and a shopping flow event,
 * then shows a sheet through a shared service. bind starts a new shopping session id and calls
 * bindButton, which styles the button by isMessengerMode, attaches the click action, may show a
 * tooltip and inflates the sheet view that onButtonClicked later hands to the service. rebind
 * moves the listener to a new view without a new session, and unbind detaches the listener and
 * hides the sheet. videoId must be set before any bind, and a bind must come before a click for
 * sheetView to exist.
 */
package app.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.facebook.facecast.display.flexiblebonusbutton.core.FacecastSingleFlexibleBonusButtonView;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.widget.CustomViewGroup;
import com.google.common.base.Preconditions;

/**
 * Bonus button that opens the commerce interest sheet. Its colors, icon and tooltip depend on
 * isMessengerMode.
 */
public final class CommerceInterestButtonController extends BaseBonusButtonController implements BonusButtonController {
    /**
     * Extends the shared FBB NUX prefix, so this tooltip's shown state is tracked separately from
     * other FBB tooltips.
     */
    public static final PrefKey2 NUX_PREF_KEY = ((PrefKey2) FbbNuxHelper.nuxPrefKey.extend("commerce_interest_nux"));
    /**
     * Passed unchanged to the sheet service's show call on each click.
     */
    public int entryPoint;
    public String videoId;
    public boolean isMessengerMode;
    public SnapshotProvider snapshotProvider;
    /**
     * Replaced on every bind and stays null until the first bind.
     */
    public View sheetView;
    /**
     * Every service this controller uses is fetched through this provider by slot index.
     */
    public ScopedProvider2 injector;
    public final FbbNuxHelper nuxTooltip;

    @Override
    public final String getControllerName() {
        return "FacecastCommerceInterestButtonController";
    }

    /**
     * Clears the current button's listener and hides the shared sheet service.
     */
    @Override
    public final void unbind() {
        ((FacecastSingleFlexibleBonusButtonView) super.buttonView).setOnClickListener(null);
        ((CommentReactionsSource) ServiceLocator2.getInstance(2, 34339, this.injector)).hide();
    }

    /**
     * Unlike bind, this keeps the existing shopping session id, so a moved button stays in the
     * same session.
     */
    @Override
    public final void rebind(Object newView, Object oldView, Object extra) {
        FacecastSingleFlexibleBonusButtonView facecastSingleFlexibleBonusButtonView = (FacecastSingleFlexibleBonusButtonView) newView;
        ((FacecastSingleFlexibleBonusButtonView) oldView).setOnClickListener(null);
        bindButton(facecastSingleFlexibleBonusButtonView);
    }

    @Override
    public final int getIconResId() {
        return this.isMessengerMode ? R.drawable.fb_ic_app_messenger_filled_24 : R.drawable.fb_ic_shopping_bag_filled_24;
    }

    /**
     * The shopping flow builder gets flowName, flowStep and videoId in that order, and each is
     * checked right after it is set. The sheet view is then handed to the service before show, so
     * the view inflated by the latest bind is the one displayed.
     */
    @Override
    public final void onButtonClicked() {
        ((FlexibleBonusLogger) ServiceLocator2.getInstance(0, 34260, this.injector)).logBonusButtonClick("COMMERCE_INTEREST", this.videoId);
        LiveShoppingEventHandler liveShoppingEventHandler = (LiveShoppingEventHandler) ServiceLocator2.getInstance(3, 16928, this.injector);
        ShoppingFlowBuilder shoppingFlowBuilder = new ShoppingFlowBuilder();
        ShoppingFlowName shoppingFlowName = ShoppingFlowName.LIVE_SHOPPING_BUYER;
        shoppingFlowBuilder.flowName = shoppingFlowName;
        BuilderChecks.checkNotNull(shoppingFlowBuilder.flowName, "flowName");
        shoppingFlowBuilder.flowStep = ShoppingFlowStep.LIVE_SHOPPING_START_COMMENT;
        BuilderChecks.checkNotNull(shoppingFlowBuilder.flowStep, "flowStep");
        shoppingFlowBuilder.videoId = this.videoId;
        BuilderChecks.checkNotNull(shoppingFlowBuilder.videoId, "videoId");
        liveShoppingEventHandler.logFlowEvent(new ShoppingFlowEvent(shoppingFlowBuilder));
        ((CommentReactionsSource) ServiceLocator2.getInstance(2, 34339, this.injector)).setContentView(this.sheetView);
        CommentReactionsSource commentReactionsSource = (CommentReactionsSource) ServiceLocator2.getInstance(2, 34339, this.injector);
        SnapshotProvider snapshotProvider = this.snapshotProvider;
        // snapshotProvider is optional; without it a null snapshot is passed.
        commentReactionsSource.show(snapshotProvider == null ? null : snapshotProvider.getSnapshot(), this.videoId, this.entryPoint, this.isMessengerMode);
    }

    @Override
    public final String getContentDescription() {
        return ((FacecastSingleFlexibleBonusButtonView) super.buttonView).getResources().getString(R.string.facecast_fbb_commerce_interest_title);
    }

    @Override
    public final void bind(Object obj) {
        FacecastSingleFlexibleBonusButtonView facecastSingleFlexibleBonusButtonView = (FacecastSingleFlexibleBonusButtonView) obj;
        ((LiveShoppingEventHandler) ServiceLocator2.getInstance(3, 16928, this.injector)).sessionId = UuidGenerator.randomUuid().toString();
        bindButton(facecastSingleFlexibleBonusButtonView);
    }

    /**
     * Shared by bind and rebind. In messenger mode the glyph and border are blue on a light
     * background; otherwise a light glyph sits on the commerce button color.
     */
    private void bindButton(FacecastSingleFlexibleBonusButtonView facecastSingleFlexibleBonusButtonView) {
        facecastSingleFlexibleBonusButtonView.setImageResource(getIconResId());
        if (this.isMessengerMode) {
            facecastSingleFlexibleBonusButtonView.setGlyphAndBorderColorId(R.color.fds_blue_35);
            facecastSingleFlexibleBonusButtonView.setBackgroundButtonColor(R.color.cardview_light_background);
        } else {
            facecastSingleFlexibleBonusButtonView.setGlyphAndBorderColorId(R.color.cardview_light_background);
            facecastSingleFlexibleBonusButtonView.setBackgroundButtonColor(R.color.fbb_commerce_interest_button_color);
        }
        facecastSingleFlexibleBonusButtonView.setContentDescription(getContentDescription());
        // Throws NullPointerException when videoId is null, before any click listener is attached.
        Preconditions.checkNotNull(this.videoId);
        facecastSingleFlexibleBonusButtonView.setOnClickListener(new CommerceInterestClickAction(this));
        // The NUX tooltip is only offered outside isMessengerMode.
        if (!this.isMessengerMode) {
            this.nuxTooltip.maybeShow(facecastSingleFlexibleBonusButtonView);
        }
        Context context = facecastSingleFlexibleBonusButtonView.getContext();
        // A fresh sheet is inflated on every bind. The throwaway parent only supplies layout
        // params, since attachToRoot is false.
        this.sheetView = LayoutInflater.from(context).inflate(R.layout.facecast_commerce_interest_sheet, new CustomViewGroup(context), false);
    }

    public CommerceInterestButtonController(InjectorContext injectorContext, ComponentContext6 componentContext6) {
        super(componentContext6);
        this.injector = new ScopedProvider2(4, injectorContext);
        // The helper stores its shown state under NUX_PREF_KEY and uses the commerce interest NUX
        // text, with an info icon set below.
        this.nuxTooltip = ((APAProviderShape0S0000000) ServiceLocator2.getInstance(1, 42157, this.injector)).createNuxHelper(NUX_PREF_KEY, 1, R.string.facecast_fbb_commerce_interest_nux);
        // This replaces the helper's icon after it is created, so the tooltip shows an info icon.
        this.nuxTooltip.iconResId = R.drawable.fb_ic_info_circle_filled_24;
    }
}
