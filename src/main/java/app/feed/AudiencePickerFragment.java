/*
 * Shows a list of privacy audience options, fills in the explanation and learn-more text to suit
 * the picker type, and returns the chosen audience. The input and its model come from newInstance
 * or setInput, or from the saved state restored in onCreate. onCreate also sets up the injector,
 * logger and work-account flag that onViewCreated uses to build the adapter and list, and
 * onViewCreated reads audiencePickerInput, so the input must be set before the view is created.
 * Sub-screens shown in customFragmentFrame hand their model back in handleBackPressed.
 * closeWithSelection converts the model to SelectablePrivacyData and ends the logging funnel that
 * onResume starts.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.inject.APAProvider;
import com.facebook.lasso.R;
import com.facebook.privacy.model.AudiencePickerInput;
import com.facebook.privacy.model.AudiencePickerModel;
import com.facebook.privacy.model.SelectablePrivacyData;
import com.facebook.resources.ui.FbTextView;
import com.facebook.widget.listview.BetterListView;
import com.google.common.base.Preconditions;

public final class AudiencePickerFragment extends BaseFragment2 {
    public static final String __redex_internal_original_name = "com.facebook.privacy.selector.AudiencePickerFragment";
    /**
     * App deep link whose href parameter carries the URI-encoded help path. Uri.encode escapes its
     * slashes, ? and = so they survive inside the query. It is the learn-more target for pickers
     * other than nearby friends, unless the account type is GAMES.
     */
    public static final String learnMoreUrl = StringFormatUtil.formatStrLocaleSafe("fb://faceweb/f?href=%s", Uri.encode("/help/android-app/120939471321735?ref=composer_privacy_selector"));
    /**
     * Built the same way as learnMoreUrl and used as the learn-more target only when pickerType is
     * NEARBY_FRIENDS.
     */
    public static final String locationSharingLearnMoreUrl = StringFormatUtil.formatStrLocaleSafe("fb://faceweb/f?href=%s", Uri.encode("/tour/locationsharing/learnmore"));
    public AudiencePickerAdapter adapter;
    public AudiencePickerInput audiencePickerInput;
    /**
     * The working selection. setInput, the restore in onCreate and handleBackPressed replace it as
     * a whole, and each replacement after view creation is followed by notifyDataSetChanged so the
     * list redraws.
     */
    public AudiencePickerModel audiencePickerModel;
    public APAProvider injectorProvider;
    public View rootView;
    public ScopedProvider2 injector;
    /**
     * Stored even while no title bar controller exists, so onShown can apply it once one is
     * attached.
     */
    public int titleResId = R.string.privacy_selector_title;
    public CustomAudienceFragment customAudienceFragment;
    /**
     * Looked up from rootView in onViewCreated. handleBackPressed hides it whenever it closes a
     * sub-screen.
     */
    public FrameLayout customFragmentFrame;
    public AudiencePickerInclusionExclusionFragment inclusionExclusionFragment;
    public ContextDataSource privacyLogger;
    /**
     * Set in onCreate. It hides the learn-more link and picks the work wording of the
     * profile-photo header.
     */
    public boolean isWorkAccount;
    /**
     * onResume dispatches on its ordinal, and the inclusion/exclusion branch of handleBackPressed
     * returns true only for FRIENDS_EXCEPT or SPECIFIC_FRIENDS.
     */
    public StoryAudienceMode currentState = StoryAudienceMode.NONE;
    /**
     * This provider, the callbacks and the observer below are each created once per fragment with
     * this fragment, and onViewCreated passes them into the adapter.
     */
    public final LazyProvider2 listener = new StoryModelProvider(this);
    public final AudiencePickerCallbacks callbacks = new AudiencePickerCallbacksImpl(this);
    public final StorySnackObserver eventListener = new AudienceSnackObserver(this);
    /**
     * True only after onCreate runs without saved state. The first onResume clears it, so the open
     * event is logged once per fresh creation and not after a restore.
     */
    public boolean needsInitialReport = false;
    /**
     * May be null; every use in this class checks it first.
     */
    public AudiencePickerTitleBarController titleBarController;

    /**
     * Stores the resource before the null check, so the title survives when no controller is
     * attached yet. When a controller exists, the same resolved string becomes both the visible
     * title and the accessibility title.
     */
    public static void setTitleRes(final AudiencePickerFragment fragment, final int titleRes) {
        fragment.titleResId = titleRes;
        final AudiencePickerTitleBarController audiencePickerTitleBarController = fragment.titleBarController;
        if (audiencePickerTitleBarController == null) {
            return;
        }
        final String string = fragment.getContext().getResources().getString(titleRes);
        audiencePickerTitleBarController.host.titleBar.setTitle(string);
        ViewAccessibility.setAccessibilityTitle(audiencePickerTitleBarController.host.titleBar, string);
    }

    /**
     * Does nothing unless the input asks for a title bar and a controller is attached. It reads
     * audiencePickerInput directly, so that field must be set.
     */
    public static void updateTitleBarState(final AudiencePickerFragment audiencePickerFragment, final Integer state) {
        if (audiencePickerFragment.audiencePickerInput.hasTitleBar) {
            final AudiencePickerTitleBarController titleBarController = audiencePickerFragment.titleBarController;
            if (titleBarController != null) {
                titleBarController.updateState(state);
            }
        }
    }

    /**
     * A null input leaves both input and model null. setInput or a saved-state restore must then
     * supply them before onViewCreated reads pickerType. The flag goes into the arguments bundle,
     * where onViewCreated reads it to decide whether to add the profile-photo header.
     */
    public static AudiencePickerFragment newInstance(final AudiencePickerInput audiencePickerInput, final boolean b) {
        final AudiencePickerFragment audiencePickerFragment = new AudiencePickerFragment();
        if (audiencePickerInput != null) {
            audiencePickerFragment.audiencePickerInput = audiencePickerInput;
            audiencePickerFragment.audiencePickerModel = AudiencePickerModelUtil.createModel(audiencePickerInput);
        }
        final Bundle bundle = new Bundle();
        bundle.putBoolean("audience_picker_for_profile_photo", b);
        audiencePickerFragment.setArguments(bundle);
        return audiencePickerFragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {
        // Not attached to the container here; the framework adds the returned view. rootView is
        // kept so onViewCreated can find the custom fragment frame.
        this.rootView = inflater.inflate(R.layout.audience_picker_fragment, container, false);
        return this.rootView;
    }

    @Override
    public final void onResume() {
        // First resume after a fresh creation: refresh the list, start the funnel and log the open
        // with the selected option. When nothing is selected, the action is logged with empty
        // params.
        if (this.needsInitialReport) {
            this.needsInitialReport = false;

            BaseAdapter baseAdapter = this.adapter;
            // The adapter is built in onViewCreated, which runs before onResume, so it is present
            // here.
            Preconditions.checkNotNull(baseAdapter);
            baseAdapter.notifyDataSetChanged();

            final ContextDataSource privacyLogger = this.privacyLogger;
            AudiencePickerModel audiencePickerModel = this.audiencePickerModel;
            GraphQLPrivacyOption option = AudiencePickerModelUtil.getSelectedOption(audiencePickerModel);
            privacyLogger.logger.startFunnel(AnalyticsEvent7.AUDIENCE_SELECTOR);
            AnalyticsParams params = AnalyticsParams.create();
            if (option != null) {
                params.putString("optionType", PrivacyOptionUtils.getOptionType(option).toString());
                params.putString("option", option.getOptionValue());
            }
            privacyLogger.logger.logAction(AnalyticsEvent7.AUDIENCE_SELECTOR, "open_audience_selector", "blackbird", params);
        }
        super.onResume();
        // Runs after super.onResume. Ordinal 1 signals that the snack is ready and ordinal 2 that
        // it was removed; any other ordinal does nothing.
        switch (currentState.ordinal()) {
            case 1:
                this.eventListener.onSnackReady();
                break;
            case 2:
                this.eventListener.onSnackRemoved();
                break;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Both are saved so onCreate can restore the input and the current selection after the
        // fragment is recreated, instead of rebuilding the model from the input.
        bundle.putParcelable("audience_picker_input", this.audiencePickerInput);
        bundle.putParcelable("audience_picker_model_internal", this.audiencePickerModel);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // Uses injectorProvider set in onCreate. The adapter gets its own ContextDataSource,
        // separate from privacyLogger.
        APAProvider apaProvider = this.injectorProvider;
        APAProvider apaProvider2 = this.injectorProvider;
        LazyProvider2 provider = listener;
        StorySnackObserver storySnackObserver = eventListener;
        ContextDataSource contextDataSource = new ContextDataSource(apaProvider);
        APAProvider optionProvider = new APAProviderShape0S0000000(apaProvider2, 729);
        AudiencePickerCallbacks audiencePickerCallbacks = callbacks;
        this.adapter = new AudiencePickerAdapter(AppContextProvider.getContext(apaProvider), contextDataSource, optionProvider, provider, audiencePickerCallbacks, storySnackObserver);
        AudiencePickerAdapter audiencePickerAdapter = this.adapter;
        AudiencePickerTitleBarController titleBarController = this.titleBarController;
        // Only a controller already attached by now is copied into the adapter's state.
        if (titleBarController != null) {
            audiencePickerAdapter.state.titleBarController = titleBarController;
        }
        final TextView textView = (TextView) requireViewById(R.id.story_privacy_help_learn_more_text);
        // LinkMovementMethod makes the URLSpan below respond to taps.
        textView.setMovementMethod(new LinkMovementMethod());
        boolean isNearbyFriends = this.audiencePickerInput.pickerType == AudiencePickerType.NEARBY_FRIENDS;
        String str = locationSharingLearnMoreUrl;
        // Picks the link target. NEARBY_FRIENDS keeps the location-sharing URL. Otherwise a GAMES
        // account type gets a fixed https help URL and every other account gets learnMoreUrl.
        if (!isNearbyFriends) {
            final AccountType appInfo = (AccountType) ServiceLocator2.getInstance(1, 8239, this.injector);
            if (appInfo == AccountType.GAMES) {
                str = "https://m.facebook.com/help/android-app/120939471321735?ref=composer_privacy_selector";
            } else {
                str = learnMoreUrl;
            }
        }
        final int linkRes = isNearbyFriends ? R.string.location_sharing_privacy_learn_more_link : R.string.privacy_audience_explanation_learn_more_link;
        SpannedTextBuilder spannedTextBuilder = new SpannedTextBuilder(this.requireContext().getResources());
        // Only the link phrase from linkRes is wrapped in the URL span.
        spannedTextBuilder.openSpan(new URLSpan(str), 17);
        spannedTextBuilder.appendResource(linkRes);
        spannedTextBuilder.closeSpan();
        SpannableString build = spannedTextBuilder.build();
        SpannedTextBuilder spannedTextBuilder2 = new SpannedTextBuilder(this.requireContext().getResources());
        spannedTextBuilder2.appendResource(R.string.privacy_audience_explanation_learn_more);
        // The explanation sentence holds a [[post_privacy_token]] placeholder. It is replaced with
        // the linked phrase, so only that phrase is clickable.
        spannedTextBuilder2.replace("[[post_privacy_token]]", build);
        textView.setText(spannedTextBuilder2.build());

        // Hide the learn-more link for work accounts and event RSVPs
        if (isWorkAccount || this.audiencePickerInput.pickerType == AudiencePickerType.EVENT_RSVP) {
            textView.setVisibility(View.GONE);
        }
        // Other-post pickers hide the explanation body. The text may still be set on it below, but
        // it stays hidden.
        if (this.audiencePickerInput.pickerType == AudiencePickerType.OTHER_POST) {
            view = requireViewById(R.id.story_privacy_help_text);
            view.setVisibility(View.GONE);
        }

        // Resource -1 marks "keep the layout's own text", and the > 0 checks below skip it. For
        // example, an EVENT_RSVP picker gets the edit-events title and text, while a non-plural
        // post picker gets -1 for both.
        final AudiencePickerInput audiencePickerInput = this.audiencePickerInput;
        final int titleRes;
        if (audiencePickerInput.pickerType == AudiencePickerType.NEARBY_FRIENDS) {
            titleRes = R.string.location_sharing_privacy_audience_explanation_title;
        } else if (audiencePickerInput.pickerType == AudiencePickerType.EVENT_RSVP) {
            titleRes = R.string.edit_events_privacy_selector_audience_explanation_title;
        } else if (audiencePickerInput.isPlural) {
            titleRes = R.string.privacy_audience_explanation_title_plural;
        } else {
            titleRes = -1;
        }
        int textRes;
        if (audiencePickerInput.pickerType == AudiencePickerType.NEARBY_FRIENDS) {
            textRes = R.string.location_sharing_privacy_audience_explanation_text;
        } else if (audiencePickerInput.pickerType == AudiencePickerType.EVENT_RSVP) {
            textRes = R.string.edit_events_privacy_selector_audience_explanation_text;
        } else if (audiencePickerInput.isPlural) {
            textRes = R.string.privacy_audience_explanation_text_plural;
        } else {
            textRes = -1;
        }
        // When this gatekeeper is on, the general texts switch to their messenger variants. -1
        // becomes text_with_messenger, so even a non-plural picker now gets its body text set. The
        // plural text becomes plural_with_messenger. Nearby-friends and event texts are left
        // unchanged.
        if (((GatekeeperStore2) ServiceLocator2.getInstance(0, 41690, this.injector)).getBoolean(283137129056295L)) {
            if (textRes == -1 || textRes == R.string.privacy_audience_explanation_text) {
                textRes = R.string.privacy_audience_explanation_text_with_messenger;
            } else if (textRes == R.string.privacy_audience_explanation_text_plural) {
                textRes = R.string.privacy_audience_explanation_text_plural_with_messenger;
            }
        }
        // Resource ids are positive, so this rejects only the -1 marker.
        if (titleRes > 0) {
            ((TextView) requireViewById(R.id.story_privacy_help_title)).setText(titleRes);
        }
        if (textRes > 0) {
            ((TextView) requireViewById(R.id.story_privacy_help_text)).setText(textRes);
        }
        BetterListView betterListView = (BetterListView) requireViewById(R.id.privacy_options_list);
        final Bundle bundle2 = super.arguments;
        // Resolves to 1 only when the arguments exist and the flag is true. A missing bundle, or a
        // missing key (which getBoolean reads as false), gives 0.
        int forProfilePhoto = 0;
        checkProfilePhoto: {
            if (bundle2 != null) {
                if (bundle2.getBoolean("audience_picker_for_profile_photo")) {
                    forProfilePhoto = 1;
                    break checkProfilePhoto;
                }
            }
            forProfilePhoto = 0;
        }
        if (forProfilePhoto != 0) {
            // Inflated with the list as parent for layout params but not attached. The header
            // states that the current profile picture is always public, in work or regular
            // wording.
            view = LayoutInflater.from(getContext()).inflate(R.layout.profile_picture_privacy_header, (ViewGroup)betterListView, false);
            ((FbTextView)ViewFinder.requireView(view, R.id.profile_picture_privacy_header)).setText(this.getString(this.isWorkAccount ? R.string.current_profile_pic_always_public_work : R.string.current_profile_pic_always_public));
            betterListView.addHeaderView(view);
        }
        // The header and footer are added before setAdapter, the order ListView needs on older
        // platform versions. The footer divider carries no data and is not selectable.
        betterListView.addFooterView(LayoutInflater.from(getContext()).inflate(R.layout.audience_picker_footer_divider, (ViewGroup)betterListView, false), (Object)null, false);
        betterListView.setAdapter(this.adapter);
        // The click listener wraps the same adapter the list shows, so both see one state.
        betterListView.setOnItemClickListener(new AudienceOptionClickListener(this.adapter));
        this.customFragmentFrame = (FrameLayout)this.rootView.findViewById(R.id.audience_picker_custom_fragment_frame);
        // In manage-posts mode, report that the picker opened. With no selection yet, the title
        // bar is put into its EMPTY state, and the adapter learns whether a title bar exists.
        if (this.audiencePickerInput.selectingForManagePosts) {
            this.callbacks.onPickerOpened();
            if (AudiencePickerModelUtil.getSelectedOption(this.audiencePickerModel) == null) {
                updateTitleBarState(this, ComponentTypes.EMPTY);
            }
            this.adapter.state.hasTitleBar = this.audiencePickerInput.hasTitleBar;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // injector and injectorProvider must exist before onViewCreated, which the fragment
        // lifecycle guarantees by calling onCreate first.
        InjectorContext serviceLocator = ServiceLocator2.get(this.getContext());
        this.injector = new ScopedProvider2(2, serviceLocator);

        APAProvider apaProvider = new APAProviderShape0S0000000(serviceLocator, 728);
        ContextDataSource contextDataSource = new ContextDataSource(serviceLocator);
        Boolean isWorkAccount = AppInfoFactory.isWorkBuild(serviceLocator);
        this.injectorProvider = apaProvider;
        this.privacyLogger = contextDataSource;
        this.isWorkAccount = isWorkAccount;

        // A restore overrides any input or model set by newInstance. Only the fresh path arms the
        // one-time open logging in onResume.
        if (bundle != null) {
            this.audiencePickerInput = (AudiencePickerInput) bundle.getParcelable("audience_picker_input");
            this.audiencePickerModel = (AudiencePickerModel) bundle.getParcelable("audience_picker_model_internal");
        } else {
            this.needsInitialReport = true;
        }
    }

    /**
     * Needs audiencePickerInput to be set. It logs the close with the option type and value when
     * an option is selected, plus a flag in manage-posts mode, then ends the funnel that onResume
     * started. The converted data is returned whether or not an option was selected.
     */
    public final SelectablePrivacyData closeWithSelection() {
        final SelectablePrivacyData data = AudiencePickerModelUtil.toSelectablePrivacyData(this.requireContext(), this.audiencePickerInput.privacyData, this.audiencePickerModel);
        final ContextDataSource privacyLogger = this.privacyLogger;
        final GraphQLPrivacyOption option = data.selectedOption;
        final boolean forManagePosts = this.audiencePickerInput.selectingForManagePosts;
        final AnalyticsParams params = AnalyticsParams.create();
        if (forManagePosts) {
            params.putBoolean("selectingPrivacyForManagePostsActivity", true);
        }
        if (option != null) {
            params.putString("optionType", PrivacyOptionUtils.getOptionType(option).toString());
            params.putString("option", option.getOptionValue());
        }
        privacyLogger.logger.logAction(AnalyticsEvent7.AUDIENCE_SELECTOR, "close_audience_selector", "blackbird", params);
        privacyLogger.logger.endFunnel(AnalyticsEvent7.AUDIENCE_SELECTOR);
        return data;
    }

    public final void setInput(final AudiencePickerInput audiencePickerInput) {
        // A null input throws a NullPointerException with this message before any field changes.
        Preconditions.checkNotNull(audiencePickerInput, "AudiencePickerInput is null");
        this.audiencePickerInput = audiencePickerInput;
        if (audiencePickerInput.hasTitleBar) {
            final AudiencePickerTitleBarController titleBarController = this.titleBarController;
            if (titleBarController != null) {
                titleBarController.updateState(ComponentTypes.DEFAULT);
            }
        }
        // Rebuilding from the input discards any selection in the current model.
        this.audiencePickerModel = AudiencePickerModelUtil.createModel(audiencePickerInput);
        final AudiencePickerAdapter adapter = this.adapter;
        // The adapter is null until onViewCreated, so calls made before the view exists only store
        // the input and model.
        if (adapter != null) {
            adapter.state.hasTitleBar = audiencePickerInput.hasTitleBar;
        }
    }

    /**
     * Throws if called before onViewCreated, because the adapter is required. It returns false
     * after closing the custom audience screen. After closing the inclusion/exclusion screen it
     * returns true only for the FRIENDS_EXCEPT or SPECIFIC_FRIENDS state. With no sub-screen open
     * it returns true.
     */
    public final boolean handleBackPressed() {
        Preconditions.checkNotNull(this.adapter);
        updateTitleBarState(this, ComponentTypes.DEFAULT);
        if (this.customAudienceFragment != null) {
            // The sub-screen's model replaces the current one, and then the sub-screen is dropped
            // and its frame hidden.
            this.audiencePickerModel = this.customAudienceFragment.buildAudiencePickerModel();
            this.customAudienceFragment = null;
            this.customFragmentFrame.setVisibility(View.GONE);
            this.adapter.notifyDataSetChanged();
            setTitleRes(this, R.string.privacy_selector_title);
            GraphQLPrivacyOption option;
            if (AudiencePickerModelUtil.getSelectedOption(this.audiencePickerModel) != null) {
                option = AudiencePickerModelUtil.getSelectedOption(this.audiencePickerModel);
            }
            else {
                option = null;
            }
            final AnalyticsParams params = AnalyticsParams.create();
            // optionType is logged as null when the returned model has no selected option.
            params.putString("optionType", option != null ? PrivacyOptionUtils.getOptionType(option).toString() : null);
            this.privacyLogger.logAction("selected_from_all_lists", params);
            return false;
        }
        else {
            if (this.inclusionExclusionFragment != null) {
                final AudiencePickerInclusionExclusionFragment inclusionExclusionFragment = this.inclusionExclusionFragment;
                // The keyboard is hidden through the search field's window token before that
                // fragment is released.
                inclusionExclusionFragment.inputMethodManager.hideSoftInputFromWindow(inclusionExclusionFragment.searchEditText.getWindowToken(), 0);
                // Read before the reference is cleared below, because it decides both the count
                // and the logged action name.
                final Integer selectionMode = this.inclusionExclusionFragment.selectionMode;
                this.audiencePickerModel = this.inclusionExclusionFragment.buildAudiencePickerModel();
                final AnalyticsParams params = AnalyticsParams.create();
                // DEFAULT mode counts friend list ids and any other mode counts user ids. For
                // example, DEFAULT mode with 3 friend list ids logs numSelected 3 as
                // "friends_except_selected".
                final int n = selectionMode == ComponentTypes.DEFAULT ? this.audiencePickerModel.friendListIds.size() : this.audiencePickerModel.userIds.size();
                params.putInt("numSelected", n);
                this.privacyLogger.logAction((selectionMode == ComponentTypes.DEFAULT) ? "friends_except_selected" : "specific_friends_selected", params);
                this.inclusionExclusionFragment = null;
                this.customFragmentFrame.setVisibility(View.GONE);
                setTitleRes(this, R.string.privacy_selector_title);
                // The built model is passed through refreshModel before the list is told to
                // redraw.
                this.audiencePickerModel = AudiencePickerModelUtil.refreshModel(this.audiencePickerModel);
                this.adapter.notifyDataSetChanged();
                return this.currentState == StoryAudienceMode.FRIENDS_EXCEPT || this.currentState == StoryAudienceMode.SPECIFIC_FRIENDS;
            }
            this.privacyLogger.logAction("back_from_post_composition_audience_selector", null);
            return true;
        }
    }

    @Override
    public final void onShown() {
        // Reapplies the stored title, which matters when setTitleRes ran before a controller was
        // attached.
        setTitleRes(this, this.titleResId);
        // The adapter is null until onViewCreated, so only an existing list is refreshed.
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
        super.onShown();
    }
}
