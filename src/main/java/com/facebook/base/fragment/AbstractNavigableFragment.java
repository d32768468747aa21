package com.facebook.base.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.feed.AuthFragmentHost;
import app.feed.BaseFragment;

/**
 * A fragment of a multi-step flow that moves on by handing an intent to its host activity. Once it
 * has navigated it stays done: it shows nothing more and navigates no second time.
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
        A0u();
    }

    /** Runs each time the fragment starts. */
    public void A0u() {
    }

    public FragmentActivity A0C() {
        return getActivity();
    }

    /** The enclosing fragment or activity (or a view of its screen) that provides the type. */
    public <T> T getComponent(Class<T> type) {
        return BaseFragment.componentOf(this, type);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!hasNavigated) {
            onNavigableResume();
        }
    }

    public void onNavigableResume() {
    }

    public void navigate(Intent intent) {
        if (hasNavigated) {
            return;
        }
        hasNavigated = true;
        if (getActivity() instanceof AuthFragmentHost) {
            ((AuthFragmentHost) getActivity()).onIntentResult(intent);
        }
    }
}
