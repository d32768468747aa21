/*
 * Adds rows of views to a form's container layout. A lone view is appended as it is. Several views
 * are wrapped in an inflated horizontal layout, where each view gets an equal share of the width.
 * addLayout inflates a resource and adds it as one row, and addViews and addLayoutRes only
 * delegate.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.lasso.R;
import com.facebook.widget.CustomLinearLayout;
import com.google.common.base.Preconditions;

public final class FormFieldRowAdder {

    public CustomLinearLayout layout;

    public final void addLayout(int i) {
        // attachToRoot is false, so the container only supplies layout parameters and addRow does
        // the single add.
        addRow(LayoutInflater.from(this.layout.getContext()).inflate(i, (ViewGroup) this.layout, false));
    }

    public final void addRow(View... viewArr) {
        // An empty array is not null, so it skips the single-view branch and adds an empty
        // horizontal row.
        Preconditions.checkNotNull(viewArr);
        if (viewArr.length == 1) {
            this.layout.addView(viewArr[0]);
            return;
        }
        // Several views share one horizontal row with equal weights.
        ViewGroup viewGroup = (CustomLinearLayout) LayoutInflater.from(this.layout.getContext()).inflate(R.layout.form_horizonal_linear_layout, (ViewGroup) this.layout, false);
        for (View view : viewArr) {
            // Width 0 lets the weights size each view.
            viewGroup.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        }
        this.layout.addView(viewGroup);
    }

    public FormFieldRowAdder(CustomLinearLayout customLinearLayout) {
        this.layout = customLinearLayout;
    }

    public final void addViews(View... viewArr) {
        addRow(viewArr);
    }

    public final void addLayoutRes(int layoutRes) {
        addLayout(layoutRes);
    }
}
