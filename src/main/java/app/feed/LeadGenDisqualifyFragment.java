/*
 * Shows the disqualification page of a lead form. onCreateView builds the page only when the
 * current form section has a disqualify screen. When it does, it applies a background behind a
 * feature gate and tags an experience logger with the form index. It then sets up the header, the
 * screen view and a call-to-action button from the shared form state's text maps. It also records
 * in a store that the screen was seen and logs the showing. formState and questionKey are never
 * assigned in this class, so they must be set before onCreateView runs, which reads formState at
 * once. The bus listener registered there is removed in onPause and added again in onResume, and
 * onResume and onStop switch the host's soft input mode on and off.
 */
package app.feed;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.facebook.fig.deprecated.button.FigButton;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.leadgen.view.LeadGenDisqualifyScreenView;
import com.facebook.leadgen.view.LeadGenFixedHeaderView;
import com.facebook.leadgen.view.LeadGenHeaderBackgroundView;
import com.facebook.leadgen.view.LeadGenScrollView;
import com.facebook.widget.CustomFrameLayout;

public final class LeadGenDisqualifyFragment extends BaseFragment implements CallerContextable {
    public static final String __redex_internal_original_name =
            "com.facebook.leadgen.fragment.LeadGenDisqualifyFragment";
    public LinearLayout contentContainer;
    public View rootView;
    public CustomFrameLayout frameLayout;
    public APAProviderShape0S0000000 providerShape;
    public ScopedProvider2 injector;
    public LeadGenFragmentListener listener;
    public FragmentManagerHolder bundleHelper;
    public StoryActionLinkMaps disqualifyModel;
    public LeadGenFixedHeaderView fixedHeaderView;
    public String questionKey;
    public StoryActionState formState;
    public LeadGenDisqualifyScreenView screenView;
    public LeadGenScrollView scrollView;

    /**
     * The one listener instance put on the event bus; being final, onPause and onResume remove and
     * re-add the very same object.
     */
    public final LeadGenEventListener eventListener = new PopBackStackHandler(this);
    /**
     * True only between onPause and the next onResume, so onResume re-registers after a pause but
     * not right after onCreateView has already registered.
     */
    private boolean eventListenerPaused;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InjectorContext serviceLocator = ServiceLocator2.get(getContext());
        this.injector = new ScopedProvider2(7, serviceLocator);
        this.providerShape = new APAProviderShape0S0000000(serviceLocator, 536);
        // The parent fragment must implement LeadGenFragmentListener or this cast throws
        // ClassCastException; the listener is later handed to the fixed header.
        this.listener = (LeadGenFragmentListener) getParentFragment();
        // The back stack of the form that holds this page (BaseFragment's holder is of the pages inside one).
        this.bundleHelper = new FragmentManagerHolder(getParentFragmentManager());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.lead_gen_disqualify_fragment_layout, container, false);
        // Without a disqualify screen the bare layout is returned and screenView, scrollView and
        // the other view fields stay null, which onResume and getScrollContainer then see.
        if ((this.formState.getFormSection().disqualifyScreen != null ? 1 : 0)
                != 0) {
            this.frameLayout = (CustomFrameLayout) ViewFinder.requireViewById(this.rootView, R.id.leadgen_disqualify_fragment_frame_layout);
            this.contentContainer = (LinearLayout) ViewFinder.requireViewById(this.rootView, R.id.leadgen_disqualify_content_container);
            this.scrollView = (LeadGenScrollView) ViewFinder.requireViewById(this.rootView, R.id.context_scroll);
            // With the gate on, card-style forms get the flat card colour on the inner content
            // container only, while other forms get it on the whole frame layout.
            if (((FeatureGate) ServiceLocator2.getInstance(0, 33279, this.injector))
                    .isEnabledFor(this.formState.linkAdapter)) {
                if (this.formState.linkAdapter.formConfig.isCardStyle()) {
                    ViewUtils.setBackground(
                            this.contentContainer,
                            new ColorDrawable(
                                    ColorResolver3.getColor(
                                            getContext(),
                                            ColorUsage.CARD_BACKGROUND_FLAT)));
                } else {
                    ViewUtils.setBackground(
                            this.frameLayout,
                            new ColorDrawable(
                                    ColorResolver3.getColor(
                                            getContext(),
                                            ColorUsage.CARD_BACKGROUND_FLAT)));
                }
            }
            // Stays null when there is no link adapter or form config, and is passed to the
            // button's click listener in that state.
            LogContext3 logContext = null;
            ActionLinkEvent linkAdapter = this.formState.linkAdapter;
            if (linkAdapter != null && linkAdapter.formConfig != null) {
                ScopedProvider2 scopedInjector = this.injector;
                logContext = ((APAProviderShape0S0000000) ServiceLocator2.getInstance(4, 42161, scopedInjector))
                        .createExperienceLogger((CacheProvider) ServiceLocator2.getInstance(5, 17543, scopedInjector))
                        .forJsonNode(this.formState.linkAdapter.formConfig.getLoggingData());
                ActionLinkEvent currentLinkAdapter = this.formState.linkAdapter;
                LeadGenFormConfig formConfig;
                int i;
                // -1 means no index, whether from the null checks or from getFormIndex itself; an
                // index of 3 is recorded as the value 3, while -1 records the tag as missing.
                if (currentLinkAdapter != null && (formConfig = currentLinkAdapter.formConfig) != null) {
                    i = formConfig.getFormIndex();
                } else {
                    i = -1;
                }
                if (i == -1) {
                    ExperienceTags.tagMissing(logContext, 218);
                } else {
                    ExperienceTags.tagWithValue(logContext, 218, i);
                }
            }
            // The text maps are built once and cached on the shared form state, from storyModel
            // when usesModel is set and from storyActionLink otherwise, so later visits reuse
            // them.
            if (this.formState.textState == null) {
                if (this.formState.usesModel) {
                    this.formState.textState = new StoryActionLinkMaps(this.formState.storyModel);
                } else {
                    this.formState.textState =
                            new StoryActionLinkMaps(this.formState.storyActionLink);
                }
            }
            this.disqualifyModel = this.formState.textState;
            LeadGenHeaderBackgroundView background = (LeadGenHeaderBackgroundView) ViewFinder.requireViewById(this.rootView, R.id.disqualify_header_background);
            // Card-style forms leave the header background view untouched.
            if (!this.formState.linkAdapter.formConfig.isCardStyle()) {
                background.setUpView(this.formState.getCurrentPage(), this.formState.linkAdapter);
            }
            this.fixedHeaderView = (LeadGenFixedHeaderView) ViewFinder.requireViewById(this.rootView, R.id.disqualify_page_fixed_header);
            this.fixedHeaderView.setUpView(
                    this.formState.linkAdapter, this.listener, this.formState.getCurrentPage(),
                    null, false, true, null);
            this.screenView = (LeadGenDisqualifyScreenView) ViewFinder.requireViewById(this.rootView, R.id.disqualify_screen);
            // Without text maps the screen view is not set up and the button below is left unset
            // too.
            if (this.disqualifyModel != null) {
                this.screenView.setupView(this.formState.linkAdapter,
                        this.formState.getCurrentPage(), this.disqualifyModel, this.questionKey);
            }
            // findViewById rather than requireViewById, so a layout without this button is
            // allowed; title and URL are both looked up by questionKey, and a key missing from the
            // maps gives null.
            FigButton button = (FigButton) this.rootView.findViewById(R.id.disqualify_page_fig_button);
            if (!(button == null || this.disqualifyModel == null)) {
                ClickEventUtil.applyViewFlag(button, 86);
                button.setTag(R.id.call_to_action_click_tag, "cta_lead_gen_visit_offsite_click");
                String title = (String) this.disqualifyModel.titlesByKey.get(this.questionKey);
                button.setText(title);
                String url = (String) this.disqualifyModel.urlsByKey.get(this.questionKey);
                button.setOnClickListener(new DisqualifyButtonClickListener(this, logContext, url));
            }
            ((LeadGenEventBus) ServiceLocator2.getInstance(1, 33339, this.injector))
                    .register(this.eventListener);
            // The listener was just registered, so the flag is cleared to keep onResume from
            // adding it again; the store then records that the disqualify screen has been seen.
            this.eventListenerPaused = false;
            ((DisqualifyScreenStore) ServiceLocator2.getInstance(2, 33348, this.injector))
                    .cache.put("disqualify_screen_seen", true);
            // The showing is logged twice: once as a form event tied to the link adapter and once
            // as a general event carrying the logger's session id.
            LeadGenLogger logger = (LeadGenLogger) ServiceLocator2.getInstance(3, 33294, this.injector);
            logger.logFormEvent("disqualify_screen_shown", this.formState.linkAdapter);
            logger.logEvent("disqualify_screen_shown", LeadGenEventParams.create("disqualify_screen",
                    "navigate_form", "focus_check", "disqualify_screen", null, logger.sessionId, null));
        }
        return this.rootView;
    }

    @Override
    public final void onPause() {
        // Removes the event listener that onCreateView registers; onResume registers it again.
        super.onPause();
        ((LeadGenEventBus) ServiceLocator2.getInstance(1, 33339, this.injector))
                .unregister(this.eventListener);
        // Tells onResume that the listener is off the bus.
        this.eventListenerPaused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-registers only after a pause and only if the disqualify screen was built, since
        // otherwise onCreateView registered nothing.
        if (this.eventListenerPaused && this.screenView != null) {
            ((LeadGenEventBus) ServiceLocator2.getInstance(1, 33339, this.injector))
                    .register(this.eventListener);
        }
        this.eventListenerPaused = false;
        // Turns the host's soft input mode on for this page; onStop turns it off with the same
        // card-style flag before calling super.
        LeadGenViewUtil.setSoftInputMode(
                getHostActivity(), this.formState.linkAdapter.formConfig.isCardStyle(), true);
    }

    @Override
    public final void onStop() {
        LeadGenViewUtil.setSoftInputMode(
                getHostActivity(), this.formState.linkAdapter.formConfig.isCardStyle(), false);
        super.onStop();
    }

    /**
     * Null when onCreateView found no disqualify screen.
     */
    public final ScrollView getScrollContainer() {
        return this.scrollView;
    }

    public final void onPageShown() {
    }

    /**
     * The page callbacks do nothing and the page reports itself as not scrollable, even though its
     * layout holds a scroll view.
     */
    public final boolean isScrollable() {
        return false;
    }

    public final void onPageHidden() {
    }
}
