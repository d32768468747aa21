/*
 * Drives the screen for choosing people to add to a group. onCreate reads the launch arguments,
 * resolves services, takes the invite-search switch from a gatekeeper, builds the customized query
 * helper and binds the picker props and preselected items through the scoped GroupsSurfaceBinder.
 * It also applies the theme, optionally fetches a cover photo for the title bar, and starts a
 * performance marker that it then shares with the same binder. onCreateView asks that binder for
 * the view, A0u sets up the title bar and send button, A0t drops the view and cancels the
 * member-picker funnel, and onBackPressed reports RESULT_OK once invites were counted. Because
 * onCreateView and the marker hand-off reuse the binder bound in onCreate, that binding must
 * happen first.
 */
package com.facebook.groups.fdspeoplepicker;

import app.feed.InjectorContext;
import com.google.common.util.concurrent.ListeningExecutorService;
import app.feed.AnalyticsEvent7;
import app.feed.BackPressHandler2;
import app.feed.ComponentContext4;
import app.feed.CoverPhotoCallback;
import app.feed.CoverPhotoHelper;
import app.feed.DimensionUtil;
import app.feed.ExecutorProvider;
import app.feed.ExperimentOption;
import app.feed.FetchPolicy2;
import app.feed.FunnelLogger;
import app.feed.GatekeeperStore;
import app.feed.GraphQLRequest2;
import app.feed.GroupFeedAnalyticsFragment;
import app.feed.GroupsCacheSource;
import app.feed.GroupsSurfaceBinder;
import app.feed.InputMethodProvider;
import app.feed.MemberInviteHelper;
import app.feed.PeoplePickerComponentBuilder;
import app.feed.PeoplePickerProps;
import app.feed.PeoplePickerViewProvider;
import app.feed.PerfMarker;
import app.feed.PerfMarkerRegistry;
import app.feed.PickerCallbacks2;
import app.feed.PropsValidator;
import app.feed.ScopedProvider2;
import app.feed.SendInvitesClickListener;
import app.feed.ServiceLocator2;
import app.feed.TitleBar;
import app.feed.TitleBarButtonSpecBuilder;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.groups.color.controllers.GroupsThemeController;
import com.facebook.inject.AssistedProviderFactory;
import com.facebook.lasso.R;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableSet;

import java.util.concurrent.TimeUnit;

public final class FDSPeoplePickerFragment extends GroupFeedAnalyticsFragment implements BackPressHandler2 {
    public static final CallerContext callerContext = CallerContext.A09("FDSPeoplePickerFragment");
    /**
     * Read by onBackPressed, where any positive count sets the activity result to RESULT_OK.
     */
    public int invitedCount;
    public InputMethodManager inputMethodManager;
    public PerfMarker perfMarker;
    public PickerCallbacks2 pickerCallbacks;
    public FDSPeoplePickerFragment$CustomizedPeoplePickerQueryHelper queryHelper;
    public MemberInviteHelper memberInviteHelper;
    public CoverPhotoHelper coverPhotoHelper;
    public AssistedProviderFactory themeControllerProvider;
    /**
     * The scope from which the binder, funnel cache, gatekeeper store and perf registry are looked
     * up; every getService call that passes it depends on onCreate having set it.
     */
    public ScopedProvider2 scope;
    public LithoView headerView;
    public LithoView lithoView;
    public ListeningExecutorService backgroundExecutor;
    public String source;
    public String inviteFailureMessage;
    public String firstInviteToastMessage;
    public String groupId;
    public String groupUrl;
    public String inviteSuccessMessage;
    public boolean shareEnabled;
    public boolean notificationAction;
    public boolean skipTitleBarSetup;
    public boolean showFirstInviteToast = true;
    public boolean invitesSent = false;
    /**
     * Starts empty and is the preselected set the binder receives in onCreate.
     */
    public ImmutableSet preselectedItems = ImmutableSet.of();

    @Override
    public final String getAnalyticsName() {
        return "add_member";
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        InjectorContext serviceLocator = ServiceLocator2.get(getContext());
        this.scope = new ScopedProvider2(5, serviceLocator);
        this.inputMethodManager = InputMethodProvider.getInstance(serviceLocator);
        this.memberInviteHelper = new MemberInviteHelper(serviceLocator);
        this.backgroundExecutor = ExecutorProvider.getInstance(serviceLocator);
        this.coverPhotoHelper = new CoverPhotoHelper(serviceLocator);
        this.themeControllerProvider = new AssistedProviderFactory(serviceLocator, 437);
        ((FunnelLogger) ServiceLocator2.getService(0, 8752, ((GroupsCacheSource) ServiceLocator2.getService(0, 41319, this.scope)).cache)).markPoint(AnalyticsEvent7.MEMBER_PICKER, "member_picker_displayed");
        Bundle arguments = super.mArguments;
        // Without arguments, every field below keeps its default: null ids, false flags and a null
        // source, and that null source is then passed into the props.
        if (arguments != null) {
            this.groupId = arguments.getString("group_feed_id");
            this.groupUrl = arguments.getString("group_url");
            this.shareEnabled = arguments.getBoolean("is_share_enabled");
            this.skipTitleBarSetup = arguments.getBoolean("group_skip_title_bar_setup");
            // The default applies when the key is absent, so a launch with no source gives
            // MOBILE_ADD_MEMBERS.
            this.source = arguments.getString("source", "MOBILE_ADD_MEMBERS");
            this.notificationAction = arguments.getBoolean("notification_action");
        }
        this.firstInviteToastMessage = getString(R.string.first_invite_toast_info);
        this.inviteSuccessMessage = getString(R.string.invite_success_info);
        this.inviteFailureMessage = getString(R.string.invite_failure_info);
        LoggingConfiguration configuration = LoggingConfiguration.newBuilder("FDSPeoplePickerFragment").build();
        // The gatekeeper value becomes the query helper's invite-search switch, chosen once each
        // time onCreate runs.
        boolean z = ((GatekeeperStore) ServiceLocator2.getService(4, 41690, this.scope)).getBoolean(286551628060409L, ExperimentOption.DEFAULT);
        this.queryHelper = new FDSPeoplePickerFragment$CustomizedPeoplePickerQueryHelper(z);
        this.pickerCallbacks = new PickerCallbacks2(this);
        ComponentContext4 componentContext = new ComponentContext4(getContext());
        PeoplePickerComponentBuilder builder = new PeoplePickerComponentBuilder();
        PeoplePickerComponentBuilder.init(builder, componentContext, new PeoplePickerProps());
        builder.props.groupFeedId = this.groupId;
        // Bits 0 and 1 record groupFeedId and queryHelper as supplied; checkArgs with 2 verifies
        // both, while source is set without being counted as required.
        builder.required.set(0);
        builder.props.queryHelper = this.queryHelper;
        builder.required.set(1);
        builder.props.source = this.source;
        PropsValidator.checkArgs(2, builder.required, builder.propNames);
        ((GroupsSurfaceBinder) ServiceLocator2.getService(1, 16670, this.scope)).bind(this, builder.props, this.preselectedItems, configuration);
        GroupsThemeController.apply(this.themeControllerProvider.provide(this, this.groupId), null, 7);
        Bundle coverArguments = super.mArguments;
        // True when the show flag is set or the source is NOTIFICATION; a fragment with no
        // arguments never fetches a cover.
        boolean showCoverTitleBar = coverArguments != null
                && (coverArguments.getBoolean("show_groups_cover_title_bar")
                        || "NOTIFICATION".equals(coverArguments.getString("source")));
        if (showCoverTitleBar) {
            CoverPhotoHelper helper = this.coverPhotoHelper;
            String coverGroupId = this.groupId;
            GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(299);
            query.addStringVariable(coverGroupId, 55);
            // The navbar cover image size is 32dp converted to pixels with this context's
            // resources.
            query.putVariable("cover_image_navbar_size", DimensionUtil.dpToPx(helper.context.getResources(), 32.0F));
            GraphQLRequest2 request = GraphQLRequest2.create(query);
            request.setFetchPolicy(FetchPolicy2.FETCH_AND_FILL);
            // The request key includes the group id, so a group id of 42 gives
            // fetch_groups_title_bar_42 and each group gets its own request.
            helper.queryRunner.fetch("fetch_groups_title_bar_" + coverGroupId, request, new CoverPhotoCallback(helper, this), helper.executor);
        }
        // The marker is started after binding and then handed to the binder, whose deferred holder
        // receives it only if one already exists.
        this.perfMarker = ((PerfMarkerRegistry) ServiceLocator2.getService(2, 9168, this.scope)).startMarker(2097259);
        this.perfMarker.addMetadata("GROUP_ID", this.groupId);
        this.perfMarker.addTimedTag("default_suggest_section_ttrc_tag", 1L, TimeUnit.HOURS);
        GroupsSurfaceBinder groupsSurfaceBinder = (GroupsSurfaceBinder) ServiceLocator2.getService(1, 16670, this.scope);
        groupsSurfaceBinder.perfMarker = this.perfMarker;
        if (groupsSurfaceBinder.deferredHolder != null) {
            groupsSurfaceBinder.deferredHolder.setMarker(this.perfMarker);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.lithoView = new LithoView(getContext());
        // z is true when the host provides a TitleBar plugin or the caller asked to skip title bar
        // setup, and it is passed to the view provider.
        boolean z = getPlugin(TitleBar.class) != null || this.skipTitleBarSetup;
        this.lithoView = ((GroupsSurfaceBinder) ServiceLocator2.getService(1, 16670, this.scope)).createView(new PeoplePickerViewProvider(this, z));
        return this.lithoView;
    }

    @Override
    public final void A0t() {
        super.A0t();
        // Drops the view reference and cancels the funnel that onCreate marked.
        this.lithoView = null;
        ((FunnelLogger) ServiceLocator2.getService(0, 8752, ((GroupsCacheSource) ServiceLocator2.getService(0, 41319, this.scope)).cache)).cancel(AnalyticsEvent7.MEMBER_PICKER);
    }

    @Override
    public final void A0u() {
        super.A0u();
        TitleBar titleBar = getPlugin(TitleBar.class);
        if (titleBar != null) {
            // Clears any custom title so the resource title below is the one shown.
            titleBar.setCustomTitle(null);
            titleBar.setTitleResource(R.string.member_picker_title);
            titleBar.setHasBackButton(true);
            TitleBarButtonSpec buildSendInvitesButton = buildSendInvitesButton(this);
            // The button and its listener are added together, so a notification launch or a
            // missing context leaves the title bar with neither.
            if (buildSendInvitesButton != null) {
                titleBar.setPrimaryButton(buildSendInvitesButton);
                titleBar.setPrimaryButtonListener(new SendInvitesClickListener(this));
            }
        }
    }

    // No send button when the picker was opened from a notification
    public static TitleBarButtonSpec buildSendInvitesButton(FDSPeoplePickerFragment fragment) {
        // A null context means the fragment is not attached, so no spec is built.
        if (fragment.getContext() == null) {
            return null;
        }
        Bundle arguments = fragment.mArguments;
        boolean fromNotification = arguments != null && "NOTIFICATION".equals(arguments.getString("source"));
        if (fromNotification) {
            return null;
        }
        TitleBarButtonSpecBuilder builder = TitleBarButtonSpec.newBuilder();
        builder.text = fragment.requireContext().getString(R.string.member_picker_send_invites_button_text);
        builder.id = -2;
        builder.enabled = true;
        return builder.build();
    }

    @Override
    public final boolean onBackPressed() {
        // RESULT_OK is set only after at least one invite was counted. This method always returns
        // false.
        if (this.invitedCount > 0) {
            requireActivity().setResult(Activity.RESULT_OK);
        }
        return false;
    }
}
