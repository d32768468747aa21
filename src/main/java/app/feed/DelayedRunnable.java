package app.feed;

import com.facebook.widget.popover.SimplePopoverFragment;

/** Ends an unanimated popover's entering once its window animation is over. */
public final class DelayedRunnable implements Runnable {
    public final SimplePopoverFragment fragment;

    public DelayedRunnable(SimplePopoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.popover != null) {
            fragment.popover.animating = false;
        }
    }
}
