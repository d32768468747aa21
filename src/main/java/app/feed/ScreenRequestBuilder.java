/*
 * Holds a fragment class and two navigation flags in public fields, set by create or directly, and
 * copies them into a new ScreenRequest each time build is called.
 */
package app.feed;

import androidx.fragment.app.Fragment;

/** Builds a ScreenRequest. */
public final class ScreenRequestBuilder {
    public Class<? extends Fragment> screen;
    public boolean animate;
    public boolean addToBackStack;

    public static ScreenRequestBuilder create(Class<? extends Fragment> screen, boolean animate, boolean addToBackStack) {
        ScreenRequestBuilder builder = new ScreenRequestBuilder();
        builder.screen = screen;
        builder.animate = animate;
        builder.addToBackStack = addToBackStack;
        return builder;
    }

    public ScreenRequest build() {
        return new ScreenRequest(screen, animate, addToBackStack);
    }
}
