/*
 * Drives a fan-funding bonus button on a FacecastSingleFlexibleBonusButtonView. bind styles the
 * view, prefetches through the shared FanFundingController, attaches a click listener, logs an
 * impression event, may dispatch a tooltip NUX, and then runs any pending stars action.
 * onButtonClicked runs performStarsAction, which logs a second event and shows the action model
 * when one is set. rebind moves the controller from an old view to a new one, and unbind dismisses
 * an open dialog and clears videoId. All dependencies are looked up through the injector created
 * in the constructor.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.facecast.display.flexiblebonusbutton.core.FacecastSingleFlexibleBonusButtonView;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;

public final class FanFundingBonusButtonController extends BaseBonusButtonController implements BonusButtonController {
    /**
     * Both logging paths parse this with Long.valueOf; while it is null, neither event is logged.
     */
    public String videoId;
    /**
     * Parsed like videoId; a null or non-numeric value throws NumberFormatException, which is
     * caught and soft-reported.
     */
    public String ownerId;
    // When set, the stars action is performed once the button is bound.
    public boolean pendingAction;
    /**
     * Optional tooltip configuration read in bind; when it is null, no tooltip is dispatched.
     */
    public GSTModelShape1S0000000 nuxConfig;
    public Object storyModel;
    /**
     * When non-null, performStarsAction turns this into a template context and shows it.
     */
    public Object actionModel;
    public ScopedProvider2 injector;

    public FanFundingBonusButtonController(InjectorContext injectorContext, ComponentContext6 componentContext6) {
        super(componentContext6);
        this.injector = new ScopedProvider2(7, injectorContext);
    }

    @Override
    public final String getControllerName() {
        return getClass().getName();
    }

    private void performStarsAction() {
        // Logging comes before the action model is shown, and any parse failure is caught, so a
        // bad id never blocks the action below.
        USLEBaseShape0S0000000 event = USLEBaseShape0S0000000.createForEventIndex((AnalyticsLogger6) ServiceLocator2.getInstance(5, 8610, this.injector), 64);
        if (event.isSampled() && this.videoId != null) {
            try {
                event.withString("fbb", 130);
                event.withLong(Long.valueOf(this.videoId), 49);
                event.withLong(Long.valueOf(this.ownerId), 16);
                event.log();
            } catch (NumberFormatException e) {
                ((ErrorReporter2) ServiceLocator2.getInstance(6, 41602, this.injector)).softReport("user_pay_stars", "fbb logging received an invalid video id that cannot be parsed to number.", e.getCause());
            }
        }
        if (this.actionModel != null) {
            NuxDisplayHelper.show(((FeedTemplateContextHolder) ServiceLocator2.getInstance(1, 16792, this.injector)).createTemplateContext(GSTModelShape1S0000000.fromModelValue((ModelValue) this.actionModel)), this.actionModel);
        }
    }

    @Override
    public final void unbind() {
        FanFundingController fanFundingController = (FanFundingController) ServiceLocator2.getInstance(0, 34385, this.injector);
        // Only an open dialog is dismissed; with none active, unbind just clears videoId, which
        // turns off logging until it is set again.
        if (fanFundingController.activeDialog != null) {
            FanFundingController.dismissDialog(fanFundingController);
        }
        this.videoId = null;
    }

    @Override
    public final void rebind(Object newView, Object oldView, Object extra) {
        FacecastSingleFlexibleBonusButtonView facecastSingleFlexibleBonusButtonView = (FacecastSingleFlexibleBonusButtonView) newView;
        ((FacecastSingleFlexibleBonusButtonView) oldView).setOnClickListener(null);
        bind(facecastSingleFlexibleBonusButtonView);
    }

    @Override
    public final int getIconResId() {
        return R.drawable.fb_ic_star_circle_outline_24;
    }

    @Override
    public final void onButtonClicked() {
        performStarsAction();
    }

    @Override
    public final String getContentDescription() {
        // Reads resources from the base class's buttonView, so that view must already be set and
        // be a FacecastSingleFlexibleBonusButtonView.
        return ((FacecastSingleFlexibleBonusButtonView) super.buttonView).getResources().getString(R.string.facecast_fbb_fan_funding_otp_title);
    }

    @Override
    public final void bind(Object obj) {
        FacecastSingleFlexibleBonusButtonView facecastSingleFlexibleBonusButtonView = (FacecastSingleFlexibleBonusButtonView) obj;
        facecastSingleFlexibleBonusButtonView.setImageResource(getIconResId());
        facecastSingleFlexibleBonusButtonView.setGlyphAndBorderColorId(R.color.fds_yellow_65);
        facecastSingleFlexibleBonusButtonView.setBackgroundButtonColor(R.color.cardview_light_background);
        facecastSingleFlexibleBonusButtonView.setContentDescription(getContentDescription());
        ((FanFundingController) ServiceLocator2.getInstance(0, 34385, this.injector)).prefetch();
        facecastSingleFlexibleBonusButtonView.setOnClickListener(new EndScreenClickAction(this));
        USLEBaseShape0S0000000 event = USLEBaseShape0S0000000.createForEventIndex((AnalyticsLogger6) ServiceLocator2.getInstance(5, 8610, this.injector), 65);
        if (event.isSampled() && this.videoId != null) {
            try {
                event.withString("fbb", 130);
                event.withLong(Long.valueOf(this.ownerId), 16);
                event.withLong(Long.valueOf(this.videoId), 49);
                event.log();
            } catch (NumberFormatException e) {
                ((ErrorReporter2) ServiceLocator2.getInstance(6, 41602, this.injector)).softReport("user_pay_stars", "fbb logging received an invalid video id that cannot be parsed to number.", e.getCause());
            }
        }
        GSTModelShape1S0000000 config = this.nuxConfig;
        // A tooltip needs both a nux id (string 199) and description text (text 0); without
        // either, the whole tooltip step is skipped.
        if (config != null && config.getStringField(199) != null && this.nuxConfig.getTextField(0) != null && this.nuxConfig.getTextField(0).getText() != null) {
            TooltipBuilder tooltipBuilder = new TooltipBuilder();
            tooltipBuilder.nuxId = this.nuxConfig.getStringField(199);
            BuilderChecks.checkNotNull(tooltipBuilder.nuxId, "nuxID");
            tooltipBuilder.description = this.nuxConfig.getTextField(0).getText();
            BuilderChecks.checkNotNull(tooltipBuilder.description, "tooltipDesc");
            GSTModelShape1S0000000 model = this.nuxConfig;
            // The title from text 7 is optional and is set to null when the field or its text is
            // missing.
            tooltipBuilder.title = (model.getTextField(7) == null || this.nuxConfig.getTextField(7).getText() == null) ? null : this.nuxConfig.getTextField(7).getText();
            tooltipBuilder.anchorViewResolver = new AnchorViewResolver(this);
            BuilderChecks.checkNotNull(tooltipBuilder.anchorViewResolver, "anchorViewResolver");
            NuxTooltipData nuxTooltipData = new NuxTooltipData(tooltipBuilder);
            // Dispatches with the same nux id read above and the button's own context.
            NuxInterstitialDispatcher.dispatch((InterstitialController2) ServiceLocator2.getInstance(4, 16963, this.injector), this.nuxConfig.getStringField(199), facecastSingleFlexibleBonusButtonView.getContext(), nuxTooltipData);
        }
        // Clearing the flag before running the action makes it fire once, not again on every later
        // bind.
        if (this.pendingAction) {
            this.pendingAction = false;
            performStarsAction();
        }
    }
}
