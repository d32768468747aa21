package com.facebook.auth.login.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * Which view group a login host shows for each control interface of its fragments.
 */
public final class AuthFragmentConfig {
    private final Map<Class<?>, Class<? extends AuthFragmentViewGroup>> viewGroups = new HashMap<>();

    public AuthFragmentConfig put(Class<?> controlClass, Class<? extends AuthFragmentViewGroup> viewGroupClass) {
        viewGroups.put(controlClass, viewGroupClass);
        return this;
    }

    public Class<? extends AuthFragmentViewGroup> getViewGroupClass(Class<?> controlClass) {
        return viewGroups.get(controlClass);
    }
}
