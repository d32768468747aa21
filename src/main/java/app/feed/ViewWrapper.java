/*
 * Wraps a single view so code can set its padding, size and layout params step by step before it
 * is added to a parent.
 */
package app.feed;

import android.view.View;
import android.view.ViewGroup;

/** A view being set up in code: padding, size and layout params, then added by RootLayoutBuilder. */
public class ViewWrapper {
    public final View view;

    public ViewWrapper(View view) {
        this.view = view;
    }

    /**
     * Only the start padding changes; the top, end and bottom are read back and kept.
     */
    public void setPaddingStart(int px) {
        view.setPaddingRelative(px, view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
    }

    public void setPaddingEnd(int px) {
        view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), px, view.getPaddingBottom());
    }

    /**
     * A view not yet added has no layout params, so RelativeLayout params are made for it;
     * otherwise the existing params keep their type and only their width and height change.
     */
    public void setSize(int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new android.widget.RelativeLayout.LayoutParams(width, height);
        }
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    public void setLayoutParams(ViewGroup.LayoutParams params) {
        view.setLayoutParams(params);
    }

    /**
     * Does the same as setLayoutParams.
     */
    public void applyLayoutParams(ViewGroup.LayoutParams params) {
        setLayoutParams(params);
    }
}
