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

    /** The control interface of the fragment that this config has a view group for, or null. */
    public Class<?> getControlClass(Object fragment) {
        for (Class<?> controlClass : viewGroups.keySet()) {
            if (controlClass.isInstance(fragment)) {
                return controlClass;
            }
        }
        return null;
    }

    public Class<? extends AuthFragmentViewGroup> getViewGroupClass(Class<?> controlClass) {
        return viewGroups.get(controlClass);
    }
}
