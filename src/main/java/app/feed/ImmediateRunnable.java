package app.feed;

import com.facebook.widget.popover.SimplePopoverFragment;

/** Marks an unanimated popover as entering while its window animation runs. */
public final class ImmediateRunnable implements Runnable {
    public final SimplePopoverFragment fragment;

    public ImmediateRunnable(SimplePopoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.popover != null) {
            fragment.popover.animating = true;
        }
    }
}
