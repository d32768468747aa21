package app.feed;

import android.view.ViewGroup;

/** Layout params being set up in code. */
public class LayoutParamsWrapper {
    public final ViewGroup.LayoutParams params;

    public LayoutParamsWrapper(ViewGroup.LayoutParams params) {
        this.params = params;
    }
}
