/*
 * Drives a bonus button that lets a viewer ask to join a broadcast. Binding draws the button and
 * its first-use tip, or hides it when broadcast data is missing. A click opens a bottom sheet,
 * which is built once and reused. Unbinding clears the broadcast fields and the cached sheet, and
 * every later open needs broadcaster, broadcast id and post id again.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.facecast.display.flexiblebonusbutton.core.FacecastSingleFlexibleBonusButtonView;
import com.facebook.fig.deprecated.button.FigButton;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.lasso.R;

public final class RequestToJoinController extends BaseBonusButtonController implements BonusButtonController {
    /**
     * Preference key under the shared first-use prefix, used by the tip helper to track this
     * button's tip.
     */
    public static final PrefKey2 NUX_PREF_KEY = (PrefKey2) FbbNuxHelper.NUX_PREFIX.extend("request_to_join");
    public BonusButtonPresenter presenter;
    public LiveEventsState2 liveEventsState;
    public GraphQLActor broadcaster;
    public String broadcastId;
    public String postId;
    /**
     * Once set, the next bind hides the button. onUnbind resets it to false.
     */
    public boolean isDismissed;
    /**
     * Cached sheet. dismissOverlays keeps it, so a later click re-shows the same sheet. Only
     * onUnbind drops it.
     */
    public BottomSheetDialog requestSheet;
    public ScopedProvider2 scope;
    @LoggedInUser
    public final LazyProvider2 loggedInUser;
    public final FbbNuxHelper nuxHelper;

    private void bindView(FacecastSingleFlexibleBonusButtonView facecastSingleFlexibleBonusButtonView) {
        // If any required field is missing, or the button was dismissed, the presenter hides the
        // bonus button and no listener or tip is set up.
        if (this.isDismissed || this.broadcastId == null || this.postId == null || this.broadcaster == null) {
            this.presenter.hideBonusButton();
            facecastSingleFlexibleBonusButtonView.setVisibility(8);
            return;
        }
        facecastSingleFlexibleBonusButtonView.setImageResource(R.drawable.fb_ic_acquaintances_24);
        facecastSingleFlexibleBonusButtonView.setGlyphAndBorderColorId(R.color.fbui_green);
        // Background follows the dark-mode flag for the current live-event state. The glyph and
        // border stay green either way.
        if (((FeatureFlags13) ServiceLocator2.getInstance(5, 16984, this.scope)).isDarkModeEnabled(this.liveEventsState)) {
            facecastSingleFlexibleBonusButtonView.setBackgroundButtonColor(R.color.dark_mode_background_primary);
        } else {
            facecastSingleFlexibleBonusButtonView.setBackgroundButtonColor(R.color.cardview_light_background);
        }
        facecastSingleFlexibleBonusButtonView.setOnClickListener(new RequestToJoinCloseClickListener(this));
        facecastSingleFlexibleBonusButtonView.setContentDescription(getContentDescription());
        // The first-use tip is anchored to this button view.
        this.nuxHelper.showNux(facecastSingleFlexibleBonusButtonView);
    }

    @Override
    public final String getContentDescription() {
        return ((FacecastSingleFlexibleBonusButtonView) super.boundView).getResources().getString(R.string.facecast_fbb_request_to_join_title);
    }

    @Override
    public final int getIconResId() {
        return R.drawable.fb_ic_acquaintances_24;
    }

    @Override
    public final String getLoggerName() {
        return "FacecastRequestToJoinController";
    }

    public final void dismissOverlays() {
        // Only closes the dialog; the reference stays, so the sheet can open again without
        // rebuilding.
        Dialog dialog = this.requestSheet;
        if (dialog != null) {
            dialog.dismiss();
        }
        FbbNuxHelper fbbNuxHelper = this.nuxHelper;
        if (fbbNuxHelper != null) {
            ViewContext viewContext = fbbNuxHelper.tooltip;
            // The tooltip is dismissed only if it is showing right now.
            if (viewContext != null && viewContext.isShowing) {
                viewContext.dismiss();
            }
        }
    }

    private void showSheetFullscreen() {
        // Does nothing until a sheet has been built.
        Dialog dialog = this.requestSheet;
        if (dialog != null) {
            // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN
            dialog.getWindow().setFlags(1024, 1024);
            this.requestSheet.showSheet(true);
        }
    }

    public static void openRequestSheet(RequestToJoinController controller) {
        // A sheet that already exists is shown again as is. Text and buttons are not rebuilt, so a
        // changed broadcaster name appears only after unbind clears the cache.
        if (controller.requestSheet != null) {
            controller.showSheetFullscreen();
        } else if (controller.broadcastId != null && controller.postId != null && controller.broadcaster != null) {
            Context context = ((FacecastSingleFlexibleBonusButtonView) ((BoundViewController) controller).boundView).getContext();
            controller.requestSheet = new BottomSheetDialog(context);
            RequestToJoinSheetView sheetView = new RequestToJoinSheetView(context);
            Resources resources = sheetView.getResources();
            sheetView.setTitleText(resources.getString(R.string.facecast_request_to_join_title));
            // The body text includes the broadcaster's display name through a format argument.
            sheetView.setBodyText(resources.getString(R.string.facecast_request_to_join_body, controller.broadcaster.getName()));
            sheetView.setSubtitleText(resources.getString(R.string.facecast_request_to_join_description));
            sheetView.bindProfiles(controller.broadcaster, controller.loggedInUser);
            sheetView.setCancelButtonAction(new RequestToJoinClickListener(controller));
            RequestToJoinSendClickListener requestToJoinSendClickListener = new RequestToJoinSendClickListener(controller);
            String string = resources.getString(R.string.facecast_request_to_join_button);
            // The send button layout is inflated straight into the sheet's button container, so
            // the returned group holds the new button.
            ViewGroup viewGroup = (ViewGroup) sheetView.inflater.inflate(R.layout.facecast_request_sheet_rectangle_button, sheetView.buttonContainer);
            FigButton figButton = (FigButton) viewGroup.findViewById(R.id.facecast_request_button);
            Context context2 = sheetView.getContext();
            Drawable drawable = context2.getDrawable(R.drawable.fb_ic_camcorder_plus_24);
            // The camcorder glyph is tinted with the light-background color. SRC_IN keeps its
            // shape and replaces its color.
            drawable.setColorFilter(new PorterDuffColorFilter(ColorResolver.getColor(context2, R.color.cardview_light_background), PorterDuff.Mode.SRC_IN));
            figButton.setGlyph(drawable);
            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
            // The same dimension is applied as the margin on all four sides of the button.
            int dimension = (int) resources.getDimension(R.dimen.audio_message_bubble_padding_horizontal);
            layoutParams.setMargins(dimension, dimension, dimension, dimension);
            figButton.setLayoutParams(layoutParams);
            figButton.setText(string);
            figButton.setOnClickListener(requestToJoinSendClickListener);
            controller.requestSheet.setContentView(sheetView);
            controller.showSheetFullscreen();
            ((RequestToJoinLogger) ServiceLocator2.getInstance(3, 34480, controller.scope)).logEvent("open_rtj");
        }
    }

    @Override
    public final void onBind(Object obj) {
        bindView((FacecastSingleFlexibleBonusButtonView) obj);
    }

    @Override
    public final void onUnbind() {
        ((FacecastSingleFlexibleBonusButtonView) super.boundView).setOnClickListener(null);
        // Resets the dismissed flag and drops all broadcast data, so a rebind starts fresh and
        // hides the button until new data is set.
        this.isDismissed = false;
        dismissOverlays();
        this.requestSheet = null;
        this.postId = null;
        this.broadcastId = null;
        this.broadcaster = null;
    }

    @Override
    public final void onUpdate(Object obj, Object obj2, Object obj3) {
        FacecastSingleFlexibleBonusButtonView facecastSingleFlexibleBonusButtonView = (FacecastSingleFlexibleBonusButtonView) obj;
        // Overlays close before rebinding so the tip is not left pointing at the old view.
        dismissOverlays();
        bindView(facecastSingleFlexibleBonusButtonView);
        Dialog dialog = this.requestSheet;
        // Calls showSheetFullscreen again only when the dialog still reports it is showing.
        if (dialog != null && dialog.isShowing()) {
            showSheetFullscreen();
        }
    }

    @Override
    public final void onButtonClicked() {
        // The sheet opens before the click is logged. The click is logged even if the sheet could
        // not be built.
        openRequestSheet(this);
        ((FlexibleBonusLogger) ServiceLocator2.getInstance(2, 34260, this.scope)).logBonusButtonClick("VIEWER_REQUEST_TO_JOIN", this.postId);
    }

    public RequestToJoinController(InjectorContext injectorContext, ControllerParams controllerParams) {
        super(controllerParams);
        // The scope provider supplies every ServiceLocator2 lookup in this class.
        this.scope = new ScopedProvider2(6, injectorContext);
        this.loggedInUser = ExperimentProvider.getLoggedInUser(injectorContext);
        // The tip helper is built once per controller, with this button's preference key and tip
        // text.
        this.nuxHelper = ((APAProviderShape0S0000000) ServiceLocator2.getInstance(0, 42157, this.scope)).createFbbNuxHelper(NUX_PREF_KEY, 10, R.string.facecast_request_to_join_nux);
    }
}
