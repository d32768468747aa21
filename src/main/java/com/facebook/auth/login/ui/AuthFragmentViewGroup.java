package com.facebook.auth.login.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.facebook.fbservice.service.ServiceException;

import app.FragmentIntentBuilder;

/**
 * The view of a login fragment: inflates its layout and talks back to the fragment through the
 * control it was given.
 */
public abstract class AuthFragmentViewGroup<T> extends FrameLayout {
    public final T control;

    public AuthFragmentViewGroup(Context context, T control) {
        super(context);
        this.control = control;
        LayoutInflater.from(context).inflate(getDefaultLayoutResource(), this, true);
    }

    public abstract int getDefaultLayoutResource();

    /** Shows a failed sign-in; the plain view only clears the focus. */
    public void onAuthFailure(ServiceException exception) {
        clearFocus();
    }

    /** Slides the next login screen in from the right. */
    public void setCustomAnimations(FragmentIntentBuilder builder) {
        builder.intent.putExtra("com.facebook.fragment.ENTER_ANIM", android.R.anim.slide_in_left);
        builder.intent.putExtra("com.facebook.fragment.EXIT_ANIM", android.R.anim.slide_out_right);
    }
}
