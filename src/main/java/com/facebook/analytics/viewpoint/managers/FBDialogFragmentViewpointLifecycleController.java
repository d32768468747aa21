package com.facebook.analytics.viewpoint.managers;

import android.view.View;

import app.feed.ActivityEvent;
import app.feed.BaseBottomSheetFragment;

/** The viewpoint of a bottom-sheet dialog fragment: its tracker starts when the fragment's view is created. */
public final class FBDialogFragmentViewpointLifecycleController extends ActivityEvent {
    private final BaseBottomSheetFragment fragment;

    public FBDialogFragmentViewpointLifecycleController(BaseBottomSheetFragment fragment) {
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
