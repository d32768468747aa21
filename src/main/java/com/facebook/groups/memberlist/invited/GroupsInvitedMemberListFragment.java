/*
 * Hosts the list of invited group members in a LithoView made by a SectionsHostHelper.
 * onInjectServices must run before onCreateView: it reads group_feed_id from A0A, builds and
 * validates the section props and sets up the helper, and onCreateView then only asks that helper
 * for its view. A0u sets the title bar text and back button, and A0s drops the view reference.
 */
package com.facebook.groups.memberlist.invited;

import app.feed.GroupFeedAnalyticsFragment;
import app.feed.GroupMemberListInvitedComponentBuilder;
import app.feed.GroupMemberListInvitedProps;
import app.feed.ServiceLocator2;
import app.feed.ComponentContext4;
import app.feed.PropsBuilderBase;
import app.feed.SectionsHostHelper;
import app.feed.TitleBar;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

public final class GroupsInvitedMemberListFragment extends GroupFeedAnalyticsFragment {
    public APAProviderShape0S0000000 provider;
    public LithoView lithoView;
    public String groupFeedId;
    public SectionsHostHelper sectionsHost;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Relies on sectionsHost having been set up in onInjectServices; if it was not, this call
        // hits a null field.
        this.lithoView = this.sectionsHost.createView(requireActivity());
        return this.lithoView;
    }

    @Override
    public final void A0s() {
        super.A0s();
        this.lithoView = null;
    }

    @Override
    public final void A0u() {
        super.A0u();
        // With no context, or with no TitleBar component, the title setup is skipped silently.
        if (getContext() != null) {
            TitleBar titleBar = getComponent(TitleBar.class);
            if (titleBar != null) {
                titleBar.setTitle(R.string.groups_member_list_invited_titlebar_text);
                titleBar.setBackButtonVisible(true);
            }
        }
    }

    @Override
    public final void onInjectServices(Bundle bundle) {
        super.onInjectServices(bundle);
        this.provider = new APAProviderShape0S0000000(ServiceLocator2.get(getContext()), 828);
        this.groupFeedId = A0A.getString("group_feed_id");
        APAProviderShape0S0000000 providerFactory = this.provider;
        FragmentActivity activity = requireActivity();
        SectionsHostHelper sectionsHostHelper = new SectionsHostHelper(providerFactory, activity);
        this.sectionsHost = sectionsHostHelper;
        Context context = getContext();
        ComponentContext4 componentContext = new ComponentContext4(context);
        GroupMemberListInvitedComponentBuilder eventTrackableSectionSpecWithParent = new GroupMemberListInvitedComponentBuilder();
        GroupMemberListInvitedComponentBuilder.init(eventTrackableSectionSpecWithParent, componentContext, new GroupMemberListInvitedProps(componentContext.androidContext));
        eventTrackableSectionSpecWithParent.props.groupFeedId = this.groupFeedId;
        // Bit 0 is marked right after groupFeedId is assigned. validate is told there is one
        // required prop and checks it against requiredPropNames.
        eventTrackableSectionSpecWithParent.requiredProps.set(0);
        PropsBuilderBase.validate(1, eventTrackableSectionSpecWithParent.requiredProps, eventTrackableSectionSpecWithParent.requiredPropNames);
        // The logging configuration is named after this fragment, which ties the section's logs to
        // this screen.
        sectionsHostHelper.setup(this, eventTrackableSectionSpecWithParent.props, LoggingConfiguration.create("GroupsInvitedMemberListFragment").build());
    }

    @Override
    public final String getAnalyticsName() {
        return "groups_invited_members_list";
    }
}
