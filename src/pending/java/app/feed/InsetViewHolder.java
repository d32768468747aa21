/*
 * View holder that copies a rect's left and right into the view's horizontal insets and keeps its
 * current top and bottom margins.
 */
package app.feed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class InsetViewHolder extends ViewHolderBase {
    public final View view;

    public InsetViewHolder(View view) {
        super(view);
        this.view = view;
    }

    public void applyMargins(Rect rect) {
        // The view's layout params must be MarginLayoutParams; any other type fails this cast with
        // a ClassCastException.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.view.getLayoutParams();
        AnnotationController.applyInsets(this.view, rect.left, marginLayoutParams.topMargin, rect.right, marginLayoutParams.bottomMargin, false);
    }
}
