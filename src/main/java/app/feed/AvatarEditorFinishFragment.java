/*
 * Runs the final screen of the avatar editor: onCreateView renders a FinishScreenComponent for the
 * current page, starts a sticker model query when none is cached, starts a timer and logs an
 * impression. The page index lives in currentPage. onSaveInstanceState saves it, onCreateView
 * restores it, and renderFinishPage rewrites it on every render. The backPressed and finishClicked
 * flags are set by handleBackPressed and onFinishClicked, and they decide whether onPause logs an
 * exit. onFragmentCreate must run before onCreateView, because every later step reads the injector
 * and previewUri it sets.
 */
package app.feed;

import com.google.common.base.Preconditions;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.LithoView;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.BitSet;
import java.util.concurrent.ExecutorService;

public final class AvatarEditorFinishFragment extends BaseFragment implements AvatarFinishScreen {
    public static final String __redex_internal_original_name = "com.facebook.fbavatar.FbAvatarEditorFinishFragment";
    /**
     * Built from the host activity in onCreateView; renderFinishPage reads it, so it must be set
     * before the first render.
     */
    public ComponentContext2 componentContext;
    /**
     * Every service lookup in this class goes through this provider, which onFragmentCreate
     * creates.
     */
    public ScopedProvider2 injector;
    public LithoView finishView;
    /**
     * Required "preview_uri" argument, passed to the component as its image URI on each render.
     */
    public String previewUri;
    /**
     * Set only by handleBackPressed; while true, onPause logs no exit event.
     */
    public boolean backPressed;
    /**
     * Set only by onFinishClicked; like backPressed, it suppresses the exit event in onPause.
     */
    public boolean finishClicked;
    /**
     * Passed as the component's loading prop; nothing in this class changes it from true.
     */
    public boolean shouldAnimate;
    /**
     * -1 means no page has rendered yet. Pages 0 to 4 select the screen name used in analytics,
     * and any other value logs nothing.
     */
    public int currentPage;
    public final FinishScreenCallbacks closeRef;
    public final FinishFragmentRef finishRef;
    public final StickerModelCallbacks backRef;

    public AvatarEditorFinishFragment() {
        this.backPressed = false;
        this.finishClicked = false;
        this.shouldAnimate = true;
        this.currentPage = -1;
        // The three callback holders are built once here, so each render hands the component the
        // same objects.
        this.closeRef = new FinishScreenCallbacks(this);
        this.finishRef = new FinishFragmentRef(this);
        this.backRef = new StickerModelCallbacks(this);
    }

    /**
     * Prefers the finish page from the controller's flow config. A value of 0 or below falls back
     * to a long from the gatekeeper store, narrowed to int. Example: finishPage 3 gives 3, while
     * finishPage 0 gives the store value.
     */
    private int getPageIndex() {
        int astronautModelIndex = ((AvatarRefreshController) ServiceLocator2.getService(1, 25369, this.injector)).flowConfig.finishPage;
        return (astronautModelIndex > 0) ? astronautModelIndex : (int) ((GatekeeperStore) ServiceLocator2.getService(9, 41690, this.injector)).getLong(569774656981332L);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i;
        int next = 0;
        View view26 = inflater.inflate(R.layout.fb_avatar_editor_finish_fragment_layout, container, false);
        this.finishView = (LithoView) view26.findViewById(R.id.fb_avatar_editor_finish);
        this.componentContext = new ComponentContext2(getActivity());
        // A saved bundle with "saved_current_page" wins over the field; on a fresh start the field
        // still holds -1.
        if (savedInstanceState == null || !savedInstanceState.containsKey("saved_current_page")) {
            i = this.currentPage;
        } else {
            i = savedInstanceState.getInt("saved_current_page");
        }
        // -1 maps to page 0, so a fresh start and a state saved before any render both open page
        // 0.
        if (i != -1) {
            next = i;
        }
        // Needs finishView and componentContext from the lines above. When currentPage differs
        // from the page rendered here, as it does on a fresh start (-1 versus 0), the focus
        // runnable is posted as well.
        renderFinishPage(this, next, false);
        ConfigSession aVFinishPageModelStore = (ConfigSession) ServiceLocator2.getService(0, 25411, this.injector);
        StickerModelCallbacks finishScreenCallbacks = this.backRef;
        // Query the sticker model unless it is already cached
        if (aVFinishPageModelStore.cachedModel == null) {
            // The fallback model built here goes to the load callback, together with a listener
            // that reports to backRef. The callback runs on the executor looked up from the
            // loader's provider.
            StickerLoader stickerLoader = (StickerLoader) ServiceLocator2.getInstance(25407, aVFinishPageModelStore.injector);
            StickerModel fallbackModel = buildStickerNuxModel(aVFinishPageModelStore.hostContext);
            StickerModelRequestListener requestListener = new StickerModelRequestListener(aVFinishPageModelStore, finishScreenCallbacks);
            // The query carries the launch source and the scale from the frequency limiter as its
            // parameters.
            GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(192);
            query.A0F(((AvatarAnalyticsLogger) ServiceLocator2.getService(0, 25392, stickerLoader.provider)).launchInfo.source, 126);
            query.putScaleParam(((DelightsFrequencyLimiter) ServiceLocator2.getService(1, 8988, stickerLoader.provider)).getScale(), 68);
            FutureCallbacks.addCallback(((GraphQLService2) ServiceLocator2.getService(2, 8766, stickerLoader.provider)).execute(GraphQLRequest2.create(query)), new StickerModelLoadCallback(stickerLoader, requestListener, fallbackModel), (ExecutorService) ServiceLocator2.getService(3, 8293, stickerLoader.provider));
        }
        // The same value from getPageIndex, widened to long, is passed as both timer arguments.
        long duration = getPageIndex();
        new AvatarNextTouchTimer(this, duration, duration).start();
        AvatarAnalyticsLogger.logScreenImpression((AvatarAnalyticsLogger) ServiceLocator2.getService(4, 25392, this.injector), "avatar_editor_finish_screen");
        return view26;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Exits through back or finish are logged by their own handlers, so this logs only other
        // exits. The screen name depends on the page: 0 is the main screen, 1 or 2 is nux, 3 or 4
        // is profile.
        if (!this.backPressed && !this.finishClicked) {
            if (this.currentPage == 0) {
                AvatarAnalyticsLogger.logScreenExit((AvatarAnalyticsLogger) ServiceLocator2.getService(4, 25392, this.injector), "avatar_editor_finish_screen");
            } else if (this.currentPage == 1 || this.currentPage == 2) {
                AvatarAnalyticsLogger.logScreenExit((AvatarAnalyticsLogger) ServiceLocator2.getService(4, 25392, this.injector), "avatar_editor_finish_screen_nux");
            } else if (this.currentPage == 3 || this.currentPage == 4) {
                AvatarAnalyticsLogger.logScreenExit((AvatarAnalyticsLogger) ServiceLocator2.getService(4, 25392, this.injector), "avatar_editor_finish_screen_profile");
            }
        }
    }

    @Override
    public final void onFragmentCreate(Bundle savedInstanceState) {
        // The injector is created before anything else, so every later lookup, including those in
        // onCreateView, has it.
        this.injector = new ScopedProvider2(10, ServiceLocator2.get(getContext()));
        BaseBundle arguments = getArguments();
        // Missing arguments or a missing "preview_uri" fail here with a NullPointerException from
        // Guava's checkNotNull, before any view exists.
        Preconditions.checkNotNull(arguments);
        String previewUri2 = arguments.getString("preview_uri");
        Preconditions.checkNotNull(previewUri2);
        this.previewUri = previewUri2;
    }

    @Override
    public final boolean onBackPressed() {
        // Logging runs first; returning false reports the event as not consumed, which leaves
        // navigation to the caller.
        handleBackPressed(this);
        return false;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the page as it is, including -1 when nothing has rendered; onCreateView turns -1
        // back into 0.
        outState.putInt("saved_current_page", this.currentPage);
    }

    /**
     * Builds the fallback sticker model used when the store has no cached model. The title and
     * description strings are chosen by comparing the host package name with one fixed package
     * name. The button text is the generic done string and the image URI is empty.
     */
    public static StickerModel buildStickerNuxModel(Context context) {
        int i;
        int i2;
        StickerModelBuilder builder = new StickerModelBuilder();
        if (context.getPackageName().equals("com.facebook.orca")) {
            i = R.string.fb_avatar_editor_finish_sticker_nux_title_messenger;
        } else {
            i = R.string.fb_avatar_editor_finish_sticker_nux_title_facebook;
        }
        Preconditions6.checkNotNull(builder.titleText = context.getString(i), "titleText");
        if (context.getPackageName().equals("com.facebook.orca")) {
            i2 = R.string.fb_avatar_editor_finish_sticker_nux_description_messenger;
        } else {
            i2 = R.string.fb_avatar_editor_finish_sticker_nux_description_facebook;
        }
        Preconditions6.checkNotNull(builder.subtitleText = context.getString(i2), "subtitleText");
        Preconditions6.checkNotNull(builder.buttonText = context.getString(R.string.generic_done), "buttonText");
        builder.imageUri = "";
        Preconditions6.checkNotNull("", "imageUri");
        return new StickerModel(builder);
    }

    /**
     * Sets finishClicked first so the pause that follows skips its exit event, then records a
     * marker point. It ends the flow through finishFlow or finishFlowLegacy, depending on a
     * gatekeeper flag.
     */
    public static void onFinishClicked(AvatarEditorFinishFragment fragment) {
        fragment.finishClicked = true;
        ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, ((ReactionMarkerState) ServiceLocator2.getService(3, 25405, fragment.injector)).providers)).markerPoint(27656197, "on_finish_clicked");
        if (((GatekeeperStore) ServiceLocator2.getService(9, 41690, fragment.injector)).isEnabled(288299680997057L)) {
            ((AvatarRefreshController) ServiceLocator2.getService(1, 25369, fragment.injector)).finishFlow();
        } else {
            ((AvatarRefreshController) ServiceLocator2.getService(1, 25369, fragment.injector)).finishFlowLegacy();
        }
    }

    /**
     * Sets backPressed so onPause stays quiet, then logs a back click and a back screen under the
     * page's screen name. It flags the analytics logger, replaces the session id with a fresh
     * UUID, cancels the performance marker and starts a new one. Pages outside 0 to 4 skip only
     * the two page-named events.
     */
    public static void handleBackPressed(AvatarEditorFinishFragment fragment) {
        fragment.backPressed = true;
        if (fragment.currentPage == 0) {
            AvatarAnalyticsLogger.logClick((AvatarAnalyticsLogger) ServiceLocator2.getService(4, 25392, fragment.injector), "avatar_editor_finish_screen", "back_button");
            AvatarAnalyticsLogger.logBackScreen((AvatarAnalyticsLogger) ServiceLocator2.getService(4, 25392, fragment.injector), "avatar_editor_finish_screen");
        } else if (fragment.currentPage == 1 || fragment.currentPage == 2) {
            AvatarAnalyticsLogger.logClick((AvatarAnalyticsLogger) ServiceLocator2.getService(4, 25392, fragment.injector), "avatar_editor_finish_screen_nux", "back_button");
            AvatarAnalyticsLogger.logBackScreen((AvatarAnalyticsLogger) ServiceLocator2.getService(4, 25392, fragment.injector), "avatar_editor_finish_screen_nux");
        } else if (fragment.currentPage == 3 || fragment.currentPage == 4) {
            AvatarAnalyticsLogger.logClick((AvatarAnalyticsLogger) ServiceLocator2.getService(4, 25392, fragment.injector), "avatar_editor_finish_screen_profile", "back_button");
            AvatarAnalyticsLogger.logBackScreen((AvatarAnalyticsLogger) ServiceLocator2.getService(4, 25392, fragment.injector), "avatar_editor_finish_screen_profile");
        }
        AvatarAnalyticsLogger avatarAnalyticsLogger = (AvatarAnalyticsLogger) ServiceLocator2.getService(4, 25392, fragment.injector);
        avatarAnalyticsLogger.backPressed = true;
        // Start a new analytics session
        ((AvatarEditorMetadata) ServiceLocator2.getService(3, 25393, avatarAnalyticsLogger.services)).sessionId = UuidGenerator.randomUuid().toString();
        // Uses the same marker id as the point recorded in onFinishClicked.
        PerfMarkerUtil.cancelMarker((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, ((ReactionMarkerState) ServiceLocator2.getService(3, 25405, fragment.injector)).providers), 27656197, "back_pressed");
        ((ReactionMarkerStarter) ServiceLocator2.getService(2, 25401, fragment.injector)).startMarker();
    }

    /**
     * Rebuilds the whole finish component from fragment state and sets it on finishView. Each
     * required prop setter also sets its bit in the builder's BitSet. checkRequiredProps compares
     * those bits against the builder's prop name list and throws if any of the 9 is missing.
     */
    public static void renderFinishPage(AvatarEditorFinishFragment fragment, int step, boolean animate) {
        boolean stepChanged = false;
        // Compared before currentPage is overwritten, so re-rendering the same step posts no
        // second focus runnable.
        if (fragment.currentPage != step) {
            stepChanged = true;
        }
        fragment.currentPage = step;
        LithoView lithoView = fragment.finishView;
        ComponentContext2 componentContext2 = fragment.componentContext;
        ComponentBuilderCBuilderShape2_0S0400000 componentBuilderCBuilderShape2_0S0400000 = new ComponentBuilderCBuilderShape2_0S0400000(44);
        ComponentBuilderCBuilderShape2_0S0400000.A0k(componentBuilderCBuilderShape2_0S0400000, componentContext2, new FinishScreenComponent(componentContext2.androidContext));
        ((FinishScreenComponent) componentBuilderCBuilderShape2_0S0400000.A03).imageUri = fragment.previewUri;
        ((BitSet) componentBuilderCBuilderShape2_0S0400000.A00).set(1);
        FinishScreenCallbacks editorFinishScreenState = fragment.closeRef;
        ((FinishScreenComponent) componentBuilderCBuilderShape2_0S0400000.A03).editorState = editorFinishScreenState;
        ((BitSet) componentBuilderCBuilderShape2_0S0400000.A00).set(0);
        // The component's mode is the same page index that onCreateView uses for the timer.
        int pageIndex = fragment.getPageIndex();
        ((FinishScreenComponent) componentBuilderCBuilderShape2_0S0400000.A03).mode = pageIndex;
        ConfigSession aVFinishPageModelStore = (ConfigSession) ServiceLocator2.getService(0, 25411, fragment.injector);
        // Uses the cached sticker model when present and the locally built fallback otherwise, so
        // rendering never waits for the query started in onCreateView.
        StickerModel uINullable = aVFinishPageModelStore.cachedModel;
        if (uINullable == null) {
            uINullable = buildStickerNuxModel(aVFinishPageModelStore.hostContext);
        }
        ((FinishScreenComponent) componentBuilderCBuilderShape2_0S0400000.A03).content = uINullable;
        ((BitSet) componentBuilderCBuilderShape2_0S0400000.A00).set(8);
        ((FinishScreenComponent) componentBuilderCBuilderShape2_0S0400000.A03).title = StickerDefaults.DEFAULT.title;
        ((BitSet) componentBuilderCBuilderShape2_0S0400000.A00).set(6);
        String str3 = new StickerPreviewModel(new StickerPreviewSpec()).text;
        ((FinishScreenComponent) componentBuilderCBuilderShape2_0S0400000.A03).message = str3;
        ((BitSet) componentBuilderCBuilderShape2_0S0400000.A00).set(7);
        String str4 = new StickerTextModel(new StickerTextSpec()).text;
        ((FinishScreenComponent) componentBuilderCBuilderShape2_0S0400000.A03).caption = str4;
        ((BitSet) componentBuilderCBuilderShape2_0S0400000.A00).set(5);
        ((BitSet) componentBuilderCBuilderShape2_0S0400000.A00).set(3);
        ((FinishScreenComponent) componentBuilderCBuilderShape2_0S0400000.A03).step = step;
        ((BitSet) componentBuilderCBuilderShape2_0S0400000.A00).set(4);
        ((FinishScreenComponent) componentBuilderCBuilderShape2_0S0400000.A03).loading = fragment.shouldAnimate;
        ((BitSet) componentBuilderCBuilderShape2_0S0400000.A00).set(2);
        ((FinishScreenComponent) componentBuilderCBuilderShape2_0S0400000.A03).animateTransitions = animate;
        // Verify that all 9 required props were set
        PropsBuilderBase.checkRequiredProps(9, (BitSet) componentBuilderCBuilderShape2_0S0400000.A00, (String[]) componentBuilderCBuilderShape2_0S0400000.A01);
        lithoView.setComponent((FinishScreenComponent) componentBuilderCBuilderShape2_0S0400000.A03);
        // Focus handling is posted on finishView 500 ms later, and only when the step changed.
        // Example: rendering step 1 while on step 0 posts it, but rendering step 1 again does not.
        if (stepChanged) {
            fragment.finishView.postDelayed(new AvatarFinishFocusRunnable(fragment), 500);
        }
    }
}
