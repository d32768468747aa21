package app.feed;

import androidx.fragment.app.Fragment;

/** A screen for a fragment controller to show, and whether the change animates and goes on the back stack. */
public final class ScreenRequest {
    public final Class<? extends Fragment> screen;
    public final boolean animate;
    public final boolean addToBackStack;

    public ScreenRequest(Class<? extends Fragment> screen, boolean animate, boolean addToBackStack) {
        this.screen = screen;
        this.animate = animate;
        this.addToBackStack = addToBackStack;
    }
}
