package com.facebook.base.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.feed.AuthFragmentHost;
import app.feed.BaseFragment;
import app.feed.FlowHostFragment;

/**
 * A fragment of a multi-step flow that moves on by handing an intent to its host (the flow host
 * fragment it sits in, else its activity). Once it has navigated it stays done: it shows nothing
 * more and navigates no second time.
 */
public abstract class AbstractNavigableFragment extends Fragment {
    public boolean hasNavigated;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onFragmentCreate(savedInstanceState);
    }

    public void onFragmentCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onStart() {
        super.onStart();
        setUpTitleBar();
        A0u();
    }

    /** Runs each time the fragment starts. */
    public void A0u() {
    }

    /** Sets the screen's title bar up as the fragment starts. */
    public void setUpTitleBar() {
    }

    public FragmentActivity A0C() {
        return getActivity();
    }

    /** The enclosing fragment or activity (or a view of its screen) that provides the type. */
    public <T> T getComponent(Class<T> type) {
        return BaseFragment.componentOf(this, type);
    }

    public <T> T queryInterface(Class<T> type) {
        return getComponent(type);
    }

    public android.content.res.Resources A05() {
        return getResources();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!hasNavigated) {
            onNavigableResume();
        }
    }

    public void onNavigableResume() {
        onFragmentResume();
    }

    /** Runs on each resume until the fragment has navigated (onNavigableResume's other name). */
    public void onFragmentResume() {
    }

    /** A view of this fragment's layout. */
    public <T extends android.view.View> T findViewById(int id) {
        return requireView().findViewById(id);
    }

    /** navigate under the name the profile picture flow's screens use. */
    public void goTo(Intent intent) {
        navigate(intent);
    }

    public void navigateTo(Intent intent) {
        navigate(intent);
    }

    public void navigate(Intent intent) {
        if (hasNavigated) {
            return;
        }
        hasNavigated = true;
        if (getParentFragment() instanceof FlowHostFragment) {
            ((FlowHostFragment) getParentFragment()).onScreenNavigated(intent);
        } else if (getActivity() instanceof AuthFragmentHost) {
            ((AuthFragmentHost) getActivity()).onIntentResult(intent);
        }
    }
}
