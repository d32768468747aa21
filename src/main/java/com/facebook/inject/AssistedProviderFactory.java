package com.facebook.inject;

import androidx.fragment.app.Fragment;

import app.feed.InjectorContext;

import com.facebook.groups.color.controllers.GroupsThemeController;

/** The assisted provider of a group screen's theme controller, for the screen and its group. */
public class AssistedProviderFactory extends APAProviderShape0S0000000 {
    public AssistedProviderFactory(InjectorContext injector, int shape) {
        super(injector, shape);
    }

    public GroupsThemeController provide(Fragment fragment, String groupId) {
        GroupsThemeController controller = createThemeController(fragment);
        controller.A0C = groupId;
        return controller;
    }
}
