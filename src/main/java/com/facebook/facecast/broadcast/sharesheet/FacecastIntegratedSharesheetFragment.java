/*
 * Shows the share settings screen for a live broadcast. It reads the sharesheet metadata from the
 * fragment arguments and builds a SharesheetController that holds the audience and privacy choice.
 * It renders a Litho list component, which is rebuilt on every resume. Choosing a custom audience
 * swaps an audience picker fragment into a frame and puts it on the back stack. Back press first
 * pops that picker; otherwise it folds the controller's privacy selection into the metadata,
 * returns it to the activity, finishes the activity and logs the close.
 */
package com.facebook.facecast.broadcast.sharesheet;

import com.facebook.inject.APAProviderShape0S0000000;
import app.feed.InjectorContext;
import app.feed.ActionLogger;
import app.feed.AnalyticsParams;
import app.feed.AudiencePickerCallback;
import app.feed.AudiencePickerInclusionExclusionFragment;
import app.feed.AudiencePickerInputBuilder;
import app.feed.BackPressHandler2;
import app.feed.BaseFragment;
import app.feed.ComponentContext2;
import app.feed.ComponentUtils2;
import app.feed.Constants;
import app.feed.ContextProvider2;
import app.feed.DefaultAudience;
import app.feed.FacecastFormPrivacyModelBuilder;
import app.feed.FacecastGatekeeper;
import app.feed.FacecastSharesheetHeaderState;
import app.feed.FacecastSharesheetListComponent;
import app.feed.FacecastSharesheetMetadataBuilder;
import app.feed.FragmentManagerHolder;
import androidx.fragment.app.FragmentTransaction;
import app.feed.HeaderBackCallback;
import app.feed.HeaderCloseCallback;
import app.feed.HeaderSaveCallback;
import app.feed.Preconditions6;
import app.feed.PrivacyOptionBuilder;
import app.feed.PrivacyOptionUtils;
import app.feed.SaveClickListener;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.SharesheetController;
import app.feed.SharesheetListener;
import app.feed.SharesheetLogHelper;
import app.feed.SelectablePrivacyDataBuilder;
import app.feed.TitleBar;
import app.feed.TitleBarButtonSpecBuilder;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.facecast.broadcast.sharesheet.metadata.FacecastSharesheetMetadata;
import com.facebook.facecast.form.privacy.FacecastFormPrivacyModel;
import com.facebook.graphql.enums.GraphQLPrivacyOptionTagExpansionType;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.LithoView;
import com.facebook.privacy.model.AudiencePickerInput;
import com.facebook.privacy.model.AudiencePickerModel;
import com.facebook.privacy.model.SelectablePrivacyData;
import com.facebook.sharing.audience.models.SelectedAudienceModel;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.BitSet;

public final class FacecastIntegratedSharesheetFragment extends BaseFragment implements BackPressHandler2 {
    public FacecastSharesheetMetadata metadata;
    public FacecastSharesheetHeaderState headerState;
    public SharesheetController sharesheetController;
    public SharesheetListener sharesheetListener;
    public View customFragmentFrame;
    public LithoView componentView;
    public ComponentContext2 componentContext;
    public ScopedProvider2 injector;

    /**
     * Maps each of the three boolean settings to "enabled" or "disabled" for the open and close
     * log events. For example, post on, story off and notifications on give post_setting enabled,
     * story_setting disabled and notifications_setting enabled.
     */
    public static AnalyticsParams buildSettingsParams(FacecastSharesheetMetadata sharesheetMetadata) {
        AnalyticsParams params = AnalyticsParams.create();
        params.put("story_setting", sharesheetMetadata.storyEnabled ? "enabled" : "disabled");
        params.put("post_setting", sharesheetMetadata.postEnabled ? "enabled" : "disabled");
        params.put("notifications_setting", sharesheetMetadata.notificationOn ? "enabled" : "disabled");
        return params;
    }

    public static void updateComponent(FacecastIntegratedSharesheetFragment fragment) {
        // Only when this gatekeeper check passes does the header title follow the chosen
        // destinations. Post plus story picks the combined string and post alone picks the post
        // string. Every other case, including both off, falls back to the story string.
        if (((FacecastGatekeeper) ServiceLocator2.getService(2, 16690, fragment.injector)).gatekeepers.getBoolean(282080567231347L)) {
            FacecastSharesheetHeaderState headerState = fragment.headerState;
            Resources resources = fragment.componentView.getResources();
            FacecastSharesheetMetadata metadata = fragment.metadata;
            int resId = R.string.facecast_sharesheet_story;
            if (metadata.postEnabled && metadata.storyEnabled) {
                resId = R.string.facecast_sharesheet_post_and_story;
            } else if (metadata.postEnabled) {
                resId = R.string.facecast_sharesheet_post;
            }
            headerState.title = resources.getString(resId);
        }

        // The header is refreshed with the controller's hasChanged flag before the list is
        // rebuilt, so the component receives the current header state.
        fragment.headerState.updateHeader(fragment.createComponentContext(), false, fragment.sharesheetController.hasChanged);

        LithoView view = fragment.componentView;
        ComponentContext2 componentContext = fragment.componentContext;
        ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(31);
        ComponentBuilderCBuilderShape3_0S0400000.A0X(builder, componentContext, new FacecastSharesheetListComponent());
        // Each required prop is flagged in the builder's bit set once assigned
        ((FacecastSharesheetListComponent) builder.A03).headerState = fragment.headerState;
        ((BitSet) builder.A00).set(0);
        ((FacecastSharesheetListComponent) builder.A03).notificationOn = fragment.metadata.notificationOn;
        ((BitSet) builder.A00).set(3);
        ((FacecastSharesheetListComponent) builder.A03).audioLive = fragment.metadata.audioLive;
        ((BitSet) builder.A00).set(1);
        SelectedAudienceModel selectedAudience = fragment.sharesheetController.selectedAudience;
        FacecastSharesheetListComponent component = (FacecastSharesheetListComponent) builder.A03;
        component.selectedAudience = selectedAudience;
        component.sharesheetListener = fragment.sharesheetListener;
        ((BitSet) builder.A00).set(2);
        // Checks that the four required props flagged above were all set before the component
        // reaches the view.
        ComponentUtils2.checkArgs(4, (BitSet) builder.A00, (String[]) builder.A01);
        // Swaps in the new component without reconciling it against the previous tree;
        // onViewCreated and onResume both call this method.
        view.setComponentWithoutReconciliation((FacecastSharesheetListComponent) builder.A03);
    }

    /**
     * Does nothing when no TitleBar is available. Otherwise it adds an enabled Save button, sends
     * button clicks to SaveClickListener, shows the back arrow and sets the given title.
     */
    public static void setupTitleBarSaveButton(FacecastIntegratedSharesheetFragment fragment, int titleId) {
        TitleBar titleBar = fragment.getFragment(TitleBar.class);
        if (titleBar != null) {
            TitleBarButtonSpecBuilder builder = TitleBarButtonSpec.newBuilder();
            builder.title = fragment.getString(R.string.facecast_sharesheet_save);
            builder.buttonType = -2;
            builder.enabled = true;
            titleBar.addButton(builder.build());
            titleBar.setOnButtonClick(new SaveClickListener(fragment));
            titleBar.setBackButtonVisible(true);
            titleBar.setTitle(titleId);
            titleBar.addButton(TitleBarButtonSpec.DEFAULT_BUTTON);
        }
    }

    /**
     * Requires that the friend-list privacy options are present, because checkNotNull throws
     * NullPointerException when they are null. The picker replaces the contents of the custom
     * frame and goes onto the back stack, which is why onBackPressed pops it first.
     */
    public static void showPrivacyPicker(FacecastIntegratedSharesheetFragment fragment, Integer privacyType) {
        SharesheetController controller = fragment.sharesheetController;
        Preconditions.checkNotNull(controller.privacyData.privacyOptionsResult.friendListPrivacyOptions);
        AudiencePickerModel pickerModel = controller.audiencePickerModel;
        AudiencePickerInclusionExclusionFragment pickerFragment = new AudiencePickerInclusionExclusionFragment();
        AudiencePickerInclusionExclusionFragment.setAudienceModel(pickerFragment, privacyType, pickerModel);
        AudiencePickerCallback callback = new AudiencePickerCallback(fragment, pickerFragment);
        FragmentManagerHolder fragmentManager = fragment.getFragmentManagerHolder();
        FragmentTransaction transaction = fragmentManager.beginTransaction().transaction;
        transaction.replace(fragment.customFragmentFrame.getId(), pickerFragment);
        transaction.addToBackStack(null);
        transaction.commit();
        // Runs the commit at once, so the picker is in place before the frame is made visible and
        // the back-stack callback is registered.
        fragmentManager.executePendingTransactions();
        fragment.customFragmentFrame.setVisibility(View.VISIBLE);
        // The listener list is created on first use, and a new callback is appended each time a
        // picker opens.
        if (fragmentManager.backStackListeners == null) {
            fragmentManager.backStackListeners = new ArrayList<>();
        }
        fragmentManager.backStackListeners.add(callback);
        // Type 0 gets the friends-except title and type 1 the specific-friends title. Any other
        // type leaves the title bar untouched by this method.
        switch (privacyType.intValue()) {
            case 0 :
                setupTitleBarSaveButton(fragment, R.string.privacy_selector_friends_except_title);
                return;
            case 1 :
                setupTitleBarSaveButton(fragment, R.string.privacy_selector_specific_friends_title);
                return;
            default :
                return;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.facecast_integrated_sharesheet_layout, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Audio-only broadcasts get the audio settings title instead of the generic live one.
        int titleId = R.string.facecast_sharesheet_live_settings_title;
        if (this.metadata.audioLive) {
            titleId = R.string.facecast_sharesheet_live_audio_settings_title;
        }
        setupTitleBarSaveButton(this, titleId);

        this.customFragmentFrame = findViewById(R.id.facecast_integrated_sharesheet_custom_fragment_frame);
        this.componentView = (LithoView) findViewById(R.id.facecast_integrated_sharesheet_component_view);
        this.componentContext = new ComponentContext2(getContext());

        FacecastFormPrivacyModel privacyModel = this.metadata.privacyModel;
        AudiencePickerInputBuilder audiencePickerInputBuilder = new AudiencePickerInputBuilder();

        SelectablePrivacyData selectablePrivacyData = privacyModel.getSelectablePrivacyData();
        audiencePickerInputBuilder.privacyData = selectablePrivacyData;

        // The picker input is flagged as tagged only when a privacy option exists and its tag
        // expansion covers taggees or friends of taggees. Null privacy data or a null option
        // leaves the flag false.
        boolean isTagged = false;
        if (selectablePrivacyData != null) {
            GraphQLPrivacyOption option = selectablePrivacyData.privacyOption;
            if (option != null) {
                GraphQLPrivacyOptionTagExpansionType tagExpansionType = selectablePrivacyData.getTagExpansionType();
                if (tagExpansionType == GraphQLPrivacyOptionTagExpansionType.FRIENDS_OF_TAGGEES
                    || tagExpansionType == GraphQLPrivacyOptionTagExpansionType.TAGGEES) {
                    isTagged = true;
                }
            }
        }
        audiencePickerInputBuilder.tagged = isTagged;
        AudiencePickerInput audiencePickerInput = new AudiencePickerInput(audiencePickerInputBuilder);

        SelectedAudienceModel selectedAudienceModel = privacyModel.getSelectedAudience();
        // A stored audience is kept only when the privacy type is the custom constant. If the type
        // is anything else, or no audience is stored, the controller starts from the empty default
        // audience.
        if (selectedAudienceModel == null || privacyModel.getPrivacyType() != Constants.PRIVACY_CUSTOM) {
            selectedAudienceModel = DefaultAudience.EMPTY;
        }

        this.sharesheetController = new SharesheetController(this, createComponentContext(), audiencePickerInput, selectedAudienceModel);

        APAProviderShape0S0000000 provider = (APAProviderShape0S0000000) ServiceLocator2.getProvider(42194, this.injector);

        this.headerState = new FacecastSharesheetHeaderState(provider, ContextProvider2.fromProvider(provider), null,
            new HeaderSaveCallback(this), new HeaderBackCallback(this),
            new HeaderCloseCallback(this));

        this.sharesheetListener = new SharesheetListener(this);

        // The controller, header state and listener are assigned first because updateComponent
        // reads all three.
        updateComponent(this);

        ActionLogger actionLogger = (ActionLogger) ServiceLocator2.getService(1, 34072, this.injector);

        actionLogger.logEvent("sharesheet.opened",
            SharesheetLogHelper.getLogValue(this.metadata.liveType), buildSettingsParams(this.metadata));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InjectorContext serviceLocator = ServiceLocator2.get(getContext());
        this.injector = new ScopedProvider2(3, serviceLocator);

        // The metadata arrives in the arguments under this key, and the same key carries the
        // updated metadata back in the result Intent.
        this.metadata = (FacecastSharesheetMetadata) this.arguments.getParcelable("extra_facecast_sharesheet_metadata");
        int requestedOrientation = this.metadata.requestedOrientation;
        // A value of -1 skips the orientation change.
        if (requestedOrientation != -1) {
            getActivity().setRequestedOrientation(requestedOrientation);
        }
    }

    @Override
    public final boolean onBackPressed() {
        // An open audience picker is popped first and consumes the press; the screen closes only
        // when the back stack is empty.
        if (getFragmentManagerHolder().getBackStackCount() > 0) {
            getFragmentManagerHolder().popBackStackImmediate();
            return true;
        }

        SharesheetController controller = sharesheetController;
        // The privacy type starts as the default. It becomes the option type when a privacy option
        // is selected, and that option is rebuilt keeping its default marker when isDefaultOption
        // is set.
        Integer privacyType = Constants.PRIVACY_DEFAULT;
        SelectablePrivacyData privacyData = controller.privacyData;

        GraphQLPrivacyOption option = privacyData.privacyOption;
        if (option != null) {
            SelectablePrivacyDataBuilder builder = new SelectablePrivacyDataBuilder(privacyData);
            PrivacyOptionBuilder optionBuilder = new PrivacyOptionBuilder(
                GQLTypeModelMBuilderShape.fromPrivacyOption(option));
            if (privacyData.isDefaultOption) {
                optionBuilder.markAsDefault();
            }
            builder.selectedOption = PrivacyOptionUtils.toPrivacyOption(optionBuilder.build());
            privacyData = new SelectablePrivacyData(builder);
            privacyType = Constants.PRIVACY_OPTION;
        }

        // An excluded audience overrides both earlier choices with the custom type.
        if (controller.selectedAudience.getAudienceType() == Constants.PRIVACY_EXCLUDED) {
            privacyType = Constants.PRIVACY_CUSTOM;
        }

        FacecastFormPrivacyModel formPrivacyModel = controller.fragment.metadata.privacyModel;
        FacecastFormPrivacyModelBuilder builder2 = new FacecastFormPrivacyModelBuilder(formPrivacyModel);

        builder2.privacyType = privacyType;
        Preconditions6.checkNotNull(privacyType, "privacyType");
        builder2.requiredFields.add("privacyType");

        builder2.privacyData = privacyData;
        builder2.selectedAudience = controller.selectedAudience;

        FacecastFormPrivacyModel newPrivacyModel = new FacecastFormPrivacyModel(builder2);

        // With posting on, postPrivacyChanged is true. With posting off, it is true only when the
        // new privacy type is the custom constant.
        boolean changed = true;
        if (!this.metadata.postEnabled) {
            Integer newPrivacyType = newPrivacyModel.getPrivacyType();
            Integer customType = Constants.PRIVACY_CUSTOM;
            changed = newPrivacyType == customType;
        }

        FacecastSharesheetMetadataBuilder mdBuilder = this.metadata.toBuilder();
        mdBuilder.privacyModel = newPrivacyModel;
        mdBuilder.postPrivacyChanged = changed;
        this.metadata = new FacecastSharesheetMetadata(mdBuilder);

        Intent result = new Intent();
        result.putExtra("extra_facecast_sharesheet_metadata", this.metadata);

        // The updated metadata goes back with RESULT_CANCELED. The activity then finishes with a
        // slide-down exit animation and no enter animation.
        getActivity().setResult(Activity.RESULT_CANCELED, result);
        getActivity().finish();
        getActivity().overridePendingTransition(0, R.anim.slide_out_down);

        // The close event is logged after finishing and uses the updated metadata.
        ActionLogger actionLogger = (ActionLogger) ServiceLocator2.getService(1, 34072, this.injector);

        actionLogger.logEvent("sharesheet.closed",
            SharesheetLogHelper.getLogValue(this.metadata.liveType), buildSettingsParams(this.metadata));
        return true;
    }

    @Override
    public final void onResume() {
        // Rebuilding here makes the list reflect the controller's current state, for example after
        // returning from the audience picker.
        updateComponent(this);
        super.onResume();
    }
}
