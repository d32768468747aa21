package com.facebook.analytics.viewpoint.managers;

import android.view.View;

import app.feed.ActivityEvent;
import app.feed.BaseFragment;

/** The viewpoint of a fragment: its tracker starts when the fragment's view is created. */
public final class FBFragmentViewpointLifecycleController extends ActivityEvent {
    private final BaseFragment fragment;

    public FBFragmentViewpointLifecycleController(BaseFragment fragment) {
        this.fragment = fragment;
        fragment.getViewLifecycleOwnerLiveData().observeForever(owner -> {
            if (owner != null) {
                onViewCreated();
            }
        });
    }

    @Override
    public View getTarget() {
        return fragment.getView();
    }
}
