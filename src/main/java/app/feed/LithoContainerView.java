/*
 * Vertical LinearLayout that creates a single LithoView at construction and adds it as its only
 * child, keeping a reference to it in lithoView.
 */
package app.feed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.litho.LithoView;

public final class LithoContainerView extends LinearLayout {
    public LithoView lithoView;

    public LithoContainerView(Context context) {
        super(context);
        // The LithoView fills the width and wraps its height.
        setOrientation(LinearLayout.VERTICAL);
        // getContext() returns the context already passed to super.
        this.lithoView = new LithoView(getContext());
        this.addView(this.lithoView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
