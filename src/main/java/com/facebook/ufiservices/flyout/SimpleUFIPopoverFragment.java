package com.facebook.ufiservices.flyout;

import app.feed.FlyoutFragmentBase;
import app.feed.FlyoutListener;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.feed.FlyoutStateTrackerHolder;
import app.feed.FragmentManagerHolder;
import app.feed.UfiPopoverCallbacks;

import com.facebook.lasso.R;
import com.facebook.widget.popover.SimplePopoverFragment;

/**
 * The popover of the UFI flyouts (likers, profile lists): shows its callbacks' fragment in the
 * popover's content container; the launcher copies the display options (PopoverParams) onto it.
 */
public class SimpleUFIPopoverFragment extends SimplePopoverFragment implements FlyoutListener {
    static final String CONTENT_TAG = "ufi:popover:content";

    public UfiPopoverCallbacks callbacks;
    public boolean dim;
    public boolean cancelOutside;
    public boolean animate;
    public boolean dragToDismiss;
    public boolean fullHeight;

    public int A10() {
        return getTheme();
    }

    public void A14(int style, int theme) {
        setStyle(style, theme);
    }

    public void A16(FragmentManagerHolder holder, String tag) {
        show(holder.fragmentManager, tag);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setCancelable(cancelOutside);
        if (callbacks instanceof FlyoutFragmentBase) {
            ((FlyoutFragmentBase) callbacks).listener = this;
        }
        if (callbacks instanceof Fragment && getChildFragmentManager().findFragmentByTag(CONTENT_TAG) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.content_container, (Fragment) callbacks, CONTENT_TAG).commit();
        }
    }

    /** The flyout's enter animation ended: it is open. */
    @Override
    public void onAnimationFinished() {
        callbacks.onOpened();
    }

    /** The flyout asks to be closed (its header's back arrow). */
    @Override
    public void onDismissRequested() {
        dismissPopover();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        app.feed.FlyoutStateTracker tracker = getContext() == null ? null : new FlyoutStateTrackerHolder(getContext()).tracker;
        if (tracker != null) {
            tracker.onFlyoutDismissed();
        }
    }
}
