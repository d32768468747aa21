/*
 * Drives a star tipping button on a live video. Binding styles the button, logs a sampled
 * impression, attaches a click listener, may dispatch a tooltip, and registers an event listener
 * on a bus that unbinding unregisters. A click is logged and then either opens a native tipping
 * dialog through a shared TippingController, when graphqlModel carries no template, or hands that
 * template to the template interaction path. The pendingShow flag lets the next bindButton open
 * the dialog once. ownerId must be set before any bind, because bindButton checks it.
 */
package app.feed;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import com.facebook.analytics.structuredlogger.base.USLEBaseShapeImpl;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.facecast.display.flexiblebonusbutton.core.FacecastSingleFlexibleBonusButtonView;
import com.facebook.graphql.query.GQSQStringShapeImpl;
import com.facebook.graphservice.modelutil.GSTModelShapeImpl;
import com.facebook.lasso.R;
import com.facebook.litho.LithoView;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.ExecutorService;

public final class FacecastTippingButtonController extends BaseBonusButtonController implements BonusButtonController {
    /**
     * Source of the tooltip id and texts read in bindButton; when it is null, or the id or primary
     * text is missing, no tooltip is dispatched.
     */
    public GSTModelShapeImpl bonusModel;
    /**
     * Null, or a model with no template, selects the native dialog in showTippingDialog; otherwise
     * its template receives the interaction.
     */
    public Object graphqlModel;
    /**
     * Consumed by the next bindButton, which clears it before opening the dialog so the request
     * fires only once.
     */
    public boolean pendingShow;
    /**
     * Null skips impression and open logging; onUnbind resets it, so logging stays off until it is
     * set again.
     */
    public String videoId;
    public SupportDialogController dialogController;
    /**
     * The same instance is registered in onBind and unregistered in onUnbind, so the bus can match
     * it on removal.
     */
    public final TippingEventListener eventListener;
    public ScopedProvider2 injector;
    public LiveEventsState2 rateLimiter;
    /**
     * Parsed as a long for logging and checked non-null both in bindButton and on the template
     * path.
     */
    public String ownerId;

    @Override
    public final void onBind(Object obj) {
        // The button is fully bound before the listener is registered with the bus.
        bindButton((FacecastSingleFlexibleBonusButtonView) obj);
        ((EventBus5) ServiceLocator2.getInstance(1, 16932, this.injector)).register(this.eventListener);
    }

    @Override
    public final void onRecycle(Object obj, Object obj2, Object obj3) {
        // The first argument is the view to bind; the second loses its click listener so it no
        // longer reaches this controller.
        FacecastSingleFlexibleBonusButtonView view = (FacecastSingleFlexibleBonusButtonView) obj;
        ((FacecastSingleFlexibleBonusButtonView) obj2).setOnClickListener(null);
        bindButton(view);
    }

    @Override
    public final void onUnbind() {
        ((FacecastSingleFlexibleBonusButtonView) this.boundView).setOnClickListener(null);
        this.videoId = null;
        ((EventBus5) ServiceLocator2.getInstance(1, 16932, this.injector)).unregister(this.eventListener);
    }

    public FacecastTippingButtonController(InjectorContext injectorContext, ComponentContext6 componentContext6) {
        super(componentContext6);
        this.injector = new ScopedProvider2(9, injectorContext);
        this.eventListener = new TippingEventListener(this);
    }

    @Override
    public final String getControllerName() {
        return "FacecastTippingButtonController";
    }

    @Override
    public final int getIconResId() {
        return R.drawable.fb_ic_star_tip_filled_24;
    }

    @Override
    public final String getContentDescription() {
        // Needs a bound view, since the text comes from that view's resources.
        return ((FacecastSingleFlexibleBonusButtonView) this.boundView).getResources().getString(R.string.facecast_fbb_tipping_title);
    }

    @Override
    public final void onSupportClicked() {
        ((FlexibleBonusLogger) ServiceLocator2.getInstance(0, 34260, this.injector)).logBonusButtonClick("FAN_SUPPORT", this.ownerId);
        // The click is logged before the dialog opens, so it is recorded on either dialog path.
        showTippingDialog();
    }

    private void bindButton(FacecastSingleFlexibleBonusButtonView facecastSingleFlexibleBonusButtonView) {
        facecastSingleFlexibleBonusButtonView.setImageResource(R.drawable.fb_ic_star_tip_filled_24);
        facecastSingleFlexibleBonusButtonView.setGlyphAndBorderColorId(R.color.fds_yellow_65);
        // Background choice: the dark-mode check wins, then the gaming dark theme, otherwise the
        // light card background.
        if (((FeatureFlags13) ServiceLocator2.getInstance(4, 16984, this.injector)).isDarkModeEnabled(this.rateLimiter)) {
            facecastSingleFlexibleBonusButtonView.setBackgroundButtonColor(R.color.dark_mode_background_primary);
        } else if (((GamingThemeHelper) ServiceLocator2.getInstance(2, 34082, this.injector)).isDarkTheme()) {
            facecastSingleFlexibleBonusButtonView.setBackgroundButtonColor(R.color.facecast_gaming_dark_background);
        } else {
            facecastSingleFlexibleBonusButtonView.setBackgroundButtonColor(R.color.cardview_light_background);
        }
        facecastSingleFlexibleBonusButtonView.setContentDescription(getContentDescription());
        AnalyticsLogger6 analyticsLogger6 = (AnalyticsLogger6) ServiceLocator2.getInstance(7, 8610, this.injector);
        USLEBaseShapeImpl event = USLEBaseShapeImpl.createForEventIndex(analyticsLogger6, 65);
        // A non-numeric ownerId or videoId, or a null ownerId, makes Long.valueOf throw
        // NumberFormatException before log runs, so the event is dropped and a soft error is
        // reported instead.
        if (event.isSampled() && this.videoId != null) {
            try {
                event.withString("fbb", 130);
                event.withLong(Long.valueOf(this.ownerId), 16);
                event.withLong(Long.valueOf(this.videoId), 49);
                event.log();
            } catch (NumberFormatException e) {
                ((ErrorReporter2) ServiceLocator2.getInstance(8, 41602, this.injector)).softReport("user_pay_stars", "fbb logging received an invalid video id that cannot be parsed to number.", e.getCause());
            }
        }
        // Runs after logging, so a null ownerId throws here before any click listener or tooltip
        // is set up.
        Preconditions.checkNotNull(this.ownerId);
        facecastSingleFlexibleBonusButtonView.setOnClickListener(new NtContextCloseClickListener(this));
        GSTModelShapeImpl model = this.bonusModel;
        // The tooltip needs both the id and the primary text; the secondary text is optional and
        // stays null when absent.
        if (!(model == null || model.getString(199) == null || this.bonusModel.getTextObject(0) == null || this.bonusModel.getTextObject(0).getText() == null)) {
            NuxTooltipDataBuilder tooltipBuilder = new NuxTooltipDataBuilder();
            Preconditions6.checkNotNull(tooltipBuilder.nuxId = this.bonusModel.getString(199), "nuxID");
            Preconditions6.checkNotNull(tooltipBuilder.tooltipDesc = this.bonusModel.getTextObject(0).getText(), "tooltipDesc");
            tooltipBuilder.secondaryText = (this.bonusModel.getTextObject(7) == null || this.bonusModel.getTextObject(7).getText() == null) ? null : this.bonusModel.getTextObject(7).getText();
            Preconditions6.checkNotNull(tooltipBuilder.anchorViewResolver = new NtContextViewProvider(this), "anchorViewResolver");
            // The dispatcher receives the same id as the tooltip data, with the button's context,
            // and the anchor provider resolves the view.
            NuxInterstitialDispatcher.dispatch((InterstitialController2) ServiceLocator2.getInstance(3, 16963, this.injector), this.bonusModel.getString(199), facecastSingleFlexibleBonusButtonView.getContext(), new NuxTooltipData(tooltipBuilder));
        }
        // Runs last so the dialog opens on a fully styled button with its click listener in place.
        if (this.pendingShow) {
            this.pendingShow = false;
            showTippingDialog();
        }
    }

    /**
     * Logs a sampled open event the same way bindButton logs impressions, then chooses between the
     * native dialog and the template interaction.
     */
    private void showTippingDialog() {
        AnalyticsLogger6 analyticsLogger6 = (AnalyticsLogger6) ServiceLocator2.getInstance(7, 8610, this.injector);
        USLEBaseShapeImpl event = USLEBaseShapeImpl.createForEventIndex(analyticsLogger6, 64);
        if (event.isSampled() && this.videoId != null) {
            try {
                event.withString("fbb", 130);
                event.withLong(Long.valueOf(this.ownerId), 16);
                event.withLong(Long.valueOf(this.videoId), 49);
                event.log();
            } catch (NumberFormatException e) {
                ((ErrorReporter2) ServiceLocator2.getInstance(8, 41602, this.injector)).softReport("user_pay_stars", "fbb logging received an invalid video id that cannot be parsed to number.", e.getCause());
            }
        }
        Object obj = this.graphqlModel;
        // The native branch always returns, so the template code after it runs only when a
        // template exists.
        if (obj == null || GSTModelShapeImpl.getTemplate((ModelValue) obj) == null) {
            TippingController tippingController = (TippingController) ServiceLocator2.getInstance(5, 34388, this.injector);
            tippingController.callback = new VoiceSwitcherHandle(this);
            Context context = ((FacecastSingleFlexibleBonusButtonView) this.boundView).getContext();
            String currentVideoId = this.videoId;
            String currentOwnerId = this.ownerId;
            // When a dialog already exists nothing more happens, though the callback set just
            // above still replaces the previous one.
            if (tippingController.dialog == null) {
                tippingController.ownerId = currentOwnerId;
                TippingController.logEvent(tippingController, "native_support_glyph_clicked");
                tippingController.dialog = new TippingDialog(context);
                LithoView lithoView = new LithoView(context);
                Dialog dialog = tippingController.dialog;
                float topOffset = SizeUtil.dpToPx(225.0F);
                int longestSide = Math.max(context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels);
                // Longest screen side minus 225dp, but never less than half of it
                int dialogHeight = Math.max(longestSide >> 1, longestSide - (int) topOffset);
                dialog.setContentView(lithoView, new ViewGroup.LayoutParams(-1, dialogHeight));
                tippingController.dialog.getWindow().addFlags(1024);
                tippingController.dialog.setOnDismissListener(new TippingDismissListener(tippingController, context));
                // Without an activity the problem is reported and orientation and listener setup
                // are skipped, but the dialog is still built and shown.
                FbFragmentActivity activity = (FbFragmentActivity) ContextUtil.findContextOfType(context, FbFragmentActivity.class);
                if (activity == null) {
                    ((ErrorReporter2) ServiceLocator2.getInstance(7, 41602, tippingController.injector)).reportEvent("GamingTipping", "null activity during setup");
                } else {
                    // The activity's orientation before the request is stored on the controller.
                    tippingController.previousOrientation = activity.getRequestedOrientation();
                    try {
                        activity.setRequestedOrientation(1);
                    } catch (IllegalStateException e) {
                        // The orientation can't be changed here; keep the current one
                    }
                    // The flag keeps one activity listener per TippingController across repeated
                    // dialogs.
                    if (!tippingController.activityListenerAdded) {
                        activity.addActivityListener(new TippingActivityListener(tippingController));
                        tippingController.activityListenerAdded = true;
                    }
                }
                RenderContext renderContext = new RenderContext(context);
                // With both cached results present the content renders at once; otherwise the
                // config and list queries for the video run together and TippingQueryCallback
                // receives both results on the executor from the injector.
                if (tippingController.configResult != null && tippingController.listResult != null) {
                    TippingController.render(tippingController, renderContext, lithoView, currentVideoId, currentOwnerId);
                } else {
                    ImmutableList.Builder builder = new ImmutableList.Builder();
                    GQSQStringShapeImpl configQuery = new GQSQStringShapeImpl(131);
                    configQuery.setString(currentVideoId, 87);
                    builder.add(GraphQLQueryExecutor.toFuture(((GraphQLQueryExecutor) ServiceLocator2.getInstance(1, 8766, tippingController.injector)).start(GraphQLRequests.fromQuery(configQuery))));
                    GQSQStringShapeImpl listQuery = new GQSQStringShapeImpl(132);
                    listQuery.setString(currentVideoId, 87);
                    listQuery.setInt(200, 79);
                    builder.add(GraphQLQueryExecutor.toFuture(((GraphQLQueryExecutor) ServiceLocator2.getInstance(1, 8766, tippingController.injector)).start(GraphQLRequests.fromQuery(listQuery))));
                    FutureCallbacks.addCallback(FutureCallbacks.allAsList(builder.build()), new TippingQueryCallback(tippingController, renderContext, lithoView, currentVideoId, currentOwnerId),
                            (ExecutorService) ServiceLocator2.getInstance(0, 8293, tippingController.injector));
                }
                // Shows a centered loading spinner until the content is rendered
                ContainerBuilder column = ContainerFactory.create(renderContext);
                column.alignItems(ItemAlign.CENTER);
                column.justifyContent(ContentJustify.CENTER);
                column.backgroundColor(-1);
                SpinnerBuilder spinner = LoadingSpinner.create(renderContext);
                spinner.flexShrink(0.0F);
                spinner.heightDip(30.0F);
                spinner.widthDip(30.0F);
                spinner.alignSelf(ItemAlign.CENTER);
                column.child(spinner);
                // Installed on both branches, after the cached render or the fetch has been
                // started.
                lithoView.setComponentWithoutReconciliation(column.component);
                TippingDialog tippingDialog = tippingController.dialog;
                // While loading, the dialog is made non-dismissible and ignores touches outside
                // it.
                tippingDialog.setDismissible(false);
                tippingDialog.setCanceledOnTouchOutside(false);
                tippingController.dialog.showWithAnimation(true);
            }
            return;
        }
        Preconditions.checkNotNull(this.ownerId);
        // The template context takes the bound view's context, and the built context is passed
        // with graphqlModel to the interaction notifier.
        TemplateContextBuilder contextBuilder = ((FeedTemplateContextHolder) ServiceLocator2.getInstance(6, 16792, this.injector)).newContextBuilder(GSTModelShapeImpl.getTemplate((ModelValue) this.graphqlModel));
        contextBuilder.context = ((FacecastSingleFlexibleBonusButtonView) this.boundView).getContext();
        TemplateInteractions.notifyInteraction(contextBuilder.build(), this.graphqlModel);
    }
}
