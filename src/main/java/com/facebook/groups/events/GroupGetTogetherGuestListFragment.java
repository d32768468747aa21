/*
 * Shows the guest list of a group get-together as a Litho section. On create, when arguments
 * exist, it loads the group's theme and builds a GuestListSection for the "event_id" argument. It
 * then hands that section to a ComponentBuilderProvider together with a logging configuration.
 * onCreateView later asks the same provider for a LithoView, and A0r sets the host title bar when
 * one is available.
 */
package com.facebook.groups.events;

import com.facebook.inject.APAProviderShape0S0000000;
import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.BaseFragment;
import app.feed.ComponentBuilderProvider;
import app.feed.ComponentContext4;
import app.feed.GuestListComponentFactory;
import app.feed.GuestListSection;
import app.feed.GuestListSectionBuilder;
import app.feed.PropsBuilderBase;
import app.feed.TitleBar;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.groups.color.controllers.GroupsThemeController;
import com.facebook.lasso.R;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

public final class GroupGetTogetherGuestListFragment extends BaseFragment {
    public ScopedProvider2 injectionContext;
    public String groupFeedId;

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        InjectorContext serviceLocator = ServiceLocator2.get(getContext());
        ScopedProvider2 injectionContext = new ScopedProvider2(2, serviceLocator);
        this.injectionContext = injectionContext;
        Bundle bundle2 = this.mArguments;
        // Without arguments no section is set up and groupFeedId stays null, yet onCreateView
        // still runs.
        if (bundle2 != null) {
            String string = bundle2.getString("event_id");
            this.groupFeedId = this.mArguments.getString("group_feed_id");
            // Only the loadTheme call uses the new theme controller; the controller is not stored
            // in a field.
            GroupsThemeController.loadTheme(((APAProviderShape0S0000000) ServiceLocator2.getInstance(1, 41935, injectionContext)).createThemeController(this), this.groupFeedId, null, false);
            Context context = getContext();
            ComponentContext4 componentContext = new ComponentContext4(context);
            GuestListSectionBuilder builder = new GuestListSectionBuilder();
            GuestListSectionBuilder.init(builder, componentContext, new GuestListSection());
            builder.section.eventId = string;
            // Records that required prop 0, the event id set just above, was supplied; checkArgs
            // receives the required count 1 along with that record and the prop names.
            builder.required.set(0);
            PropsBuilderBase.checkArgs(1, builder.required, builder.requiredPropNames);
            GuestListSection section = builder.section;
            ((ComponentBuilderProvider) ServiceLocator2.getInstance(0, 25745, this.injectionContext)).setUp(this, section, LoggingConfiguration.newBuilder("GroupGetTogetherGuestListFragment").build());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Looks up the provider with the same arguments as onFragmentCreate did and passes this
        // fragment to the component factory.
        LithoView lithoView = ((ComponentBuilderProvider) ServiceLocator2.getInstance(0, 25745, this.injectionContext)).createLithoView(new GuestListComponentFactory(this));
        lithoView.setBackgroundResource(R.color.address_type_ahead_background_tetra_color);
        return lithoView;
    }

    @Override
    public final void A0r() {
        super.A0r();
        TitleBar titleBarHost = queryInterface(TitleBar.class);
        if (titleBarHost != null) {
            titleBarHost.setEnabled(true);
            titleBarHost.setTitle(R.string.event_rsvp_going);
        }
    }
}
