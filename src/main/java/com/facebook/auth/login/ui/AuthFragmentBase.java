package com.facebook.auth.login.ui;

import android.os.Bundle;
import android.view.View;

import com.facebook.base.fragment.AbstractNavigableFragment;

import java.lang.reflect.Constructor;

import app.feed.AuthFragmentHost;

/**
 * A login fragment: its view is the view group that the host's config names for the fragment's
 * control interface, built once with (Context, this fragment).
 */
public abstract class AuthFragmentBase extends AbstractNavigableFragment {
    public AuthFragmentViewGroup authView;

    public AuthFragmentHost getAuthHost() {
        return getActivity() instanceof AuthFragmentHost ? (AuthFragmentHost) getActivity() : null;
    }

    /** Builds the view before the fragment's own setup (onFragmentCreate), which may look at it. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Class<?> controlClass = getAuthHost() == null ? null : getAuthHost().getFragmentConfig().getControlClass(this);
        if (controlClass != null) {
            createView(controlClass);
        }
        super.onCreate(savedInstanceState);
    }

    public View createView(Class<?> controlClass) {
        if (authView != null) {
            return authView;
        }
        Class<? extends AuthFragmentViewGroup> viewClass =
                getAuthHost().getFragmentConfig().getViewGroupClass(controlClass);
        try {
            Constructor<?> constructor = null;
            for (Constructor<?> candidate : viewClass.getConstructors()) {
                if (candidate.getParameterTypes().length == 2
                        && candidate.getParameterTypes()[1].isInstance(this)) {
                    constructor = candidate;
                }
            }
            authView = (AuthFragmentViewGroup) constructor.newInstance(getContext(), this);
            return authView;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot build the login view " + viewClass, e);
        }
    }
}
