/*
 * Hosts the screen for editing a group's privacy settings. onCreate resolves its helpers from the
 * service locator, logs the flow entry point, applies the group theme, attaches a change listener
 * to the settings controller and binds a props object carrying the group id. onCreateView then
 * builds the view from that binding, and A0u sets the title on the host's title bar. The binding
 * made in onCreate must exist before onCreateView runs, and the fragment lifecycle ensures that
 * order.
 */
package com.facebook.groups.editsettings.privacy.fragment;

import app.feed.InjectorContext;
import app.feed.ComponentBuilderProvider;
import app.feed.ComponentContext4;
import app.feed.GroupFeedAnalyticsFragment;
import app.feed.GroupPrivacyChangeListener;
import app.feed.GroupPrivacyComponentBuilder;
import app.feed.GroupPrivacyProps;
import app.feed.GroupPrivacySettingsController;
import app.feed.PrivacyComponentFactory;
import app.feed.PrivacyFlowLogger;
import app.feed.PropsBuilderBase;
import app.feed.ServiceLocator2;
import app.feed.TitleBar;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.groups.color.controllers.GroupsThemeController;
import com.facebook.inject.AssistedProviderFactory;
import com.facebook.lasso.R;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

public final class GroupNewEditPrivacyFragment extends GroupFeedAnalyticsFragment {
    @Override
    public final String getAnalyticsName() {
        return "groups_edit_privacy_fragment";
    }

    public GroupPrivacySettingsController settingsHelper;
    public AssistedProviderFactory providerFactory;
    public ComponentBuilderProvider lithoController;
    /**
     * Built around this fragment when the fragment is constructed, and handed to the settings
     * controller in onCreate; being final, the same instance serves the whole fragment lifetime.
     */
    public final GroupPrivacyChangeListener listener = new GroupPrivacyChangeListener(this);

    @Override
    public final void onCreate(Bundle bundle) {
        InjectorContext serviceLocator = ServiceLocator2.get(getContext());
        this.providerFactory = new AssistedProviderFactory(serviceLocator, 437);
        this.lithoController = new ComponentBuilderProvider(serviceLocator);
        this.settingsHelper = GroupPrivacySettingsController.create(serviceLocator);
        super.onCreate(bundle);
        GroupPrivacySettingsController groupPrivacySettingsController = this.settingsHelper;
        // Arguments are read without a null check, so the fragment needs an arguments bundle; a
        // launch without a flow id logs the entry point with -1.
        long flowId = mArguments.getLong("user_flow_id", -1L);
        ((PrivacyFlowLogger) ServiceLocator2.getService(2, 41313, groupPrivacySettingsController.scope)).logEntryPoint(flowId, "unknown_source");
        String string = mArguments.getString("group_feed_id");
        GroupsThemeController.apply(this.providerFactory.provide(this, string), null, 7);
        // Plain assignment, so it replaces whatever listener the controller held before.
        this.settingsHelper.listener = this.listener;
        ComponentBuilderProvider componentBuilderProvider = this.lithoController;
        Context context = getContext();
        ComponentContext4 componentContext = new ComponentContext4(context);
        GroupPrivacyComponentBuilder builder = new GroupPrivacyComponentBuilder();
        GroupPrivacyComponentBuilder.init(builder, componentContext, new GroupPrivacyProps());
        builder.props.groupId = string;
        // Bit 0 records groupId as supplied, and checkArgs with a count of 1 verifies that the
        // single required prop was set before the props are bound.
        builder.required.set(0);
        PropsBuilderBase.checkArgs(1, builder.required, builder.propNames);
        componentBuilderProvider.bind(this, builder.props, LoggingConfiguration.newBuilder("GroupNewEditPrivacyFragment").build());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Relies on the bind call made in onCreate; the light card background is applied to the
        // whole returned view.
        View build = this.lithoController.build(new PrivacyComponentFactory(this));
        build.setBackgroundResource(R.color.cardview_light_background);
        return build;
    }

    @Override
    public final void A0u() {
        // The title and back button are set only when the host offers a TitleBar plugin; without
        // one, this step changes nothing.
        super.A0u();
        TitleBar titleBar = getPlugin(TitleBar.class);
        if (titleBar != null) {
            titleBar.setTitleResource(R.string.edit_privacy_settings_title);
            titleBar.setHasBackButton(true);
        }
    }
}
