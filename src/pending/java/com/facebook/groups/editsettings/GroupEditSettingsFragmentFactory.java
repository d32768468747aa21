/*
 * Creates the group settings fragment from an intent and logs a "group_settings_visit" action to
 * the group-settings funnel each time. attach must be called first, because it supplies the funnel
 * logger that createFragment uses.
 */
package com.facebook.groups.editsettings;

import app.feed.ServiceLocator2;
import X.FragmentFactory;
import X.FunnelRegistry;
import X.GroupEditSettingsFragment;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.feed.FunnelLogger;

public class GroupEditSettingsFragmentFactory implements FragmentFactory {
    public FunnelLogger funnelLogger;

    @Override // X.FragmentFactory
    public final void attach(Context context) {
        this.funnelLogger = FunnelLogger.getInstance(ServiceLocator2.get(context));
    }

    @Override // X.FragmentFactory
    public final Fragment createFragment(Intent intent) {
        this.funnelLogger.appendAction(FunnelRegistry.GROUP_SETTINGS, "group_settings_visit");
        GroupEditSettingsFragment fragment = new GroupEditSettingsFragment();
        // The intent's extras become the fragment's arguments.
        fragment.setArguments(intent.getExtras());
        return fragment;
    }
}
