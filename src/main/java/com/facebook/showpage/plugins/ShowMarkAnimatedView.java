/*
 * Inflates a layout holding a drawee image view, keeps a reference to that view, and forwards
 * image URIs with a caller context to it. The display height in pixels is captured once, at
 * construction.
 */
package com.facebook.showpage.plugins;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.lasso.R;
import com.facebook.resources.ui.FbFrameLayout;

public class ShowMarkAnimatedView extends FbFrameLayout {
    public final FbDraweeView showMark;
    public final int screenHeight;

    /**
     * The shorter constructors chain down to the three-argument one, so every instance inflates
     * the layout and finds the view the same way.
     */
    public ShowMarkAnimatedView(Context context) {
        this(context, null);
    }

    public ShowMarkAnimatedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShowMarkAnimatedView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(getContext(), R.layout.show_mark_animated_view, this);
        this.showMark = (FbDraweeView) findViewById(R.id.show_mark);
        // Read from the display metrics only at construction, so it is not refreshed if the
        // display or orientation changes later.
        this.screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
    }

    public View getShowMarkview() {
        return this.showMark;
    }

    public void setImageURI(Uri uri, CallerContext callerContext) {
        this.showMark.setImageURI(uri, callerContext);
    }
}
