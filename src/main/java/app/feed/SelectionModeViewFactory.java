/*
 * Builds row and checkbox views for the token list, styled by the selection mode given at
 * construction. Both kinds of row hide their divider. In DEFAULT mode the checkbox uses the
 * exclude checkmark drawable, and plain rows get the surface background colour on their wrapper.
 */
package app.feed;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.lasso.R;

public final class SelectionModeViewFactory extends TokenRowViewFactory {
    public final Integer selectionMode;

    public SelectionModeViewFactory(final Integer selectionMode) {
        this.selectionMode = selectionMode;
    }

    @Override
    public final View createCheckboxView(final ViewGroup viewGroup) {
        final CheckboxRowView row = new CheckboxRowView(viewGroup.getContext());
        row.init();
        row.findViewById(R.id.divider_fig).setVisibility(View.GONE);
        if (this.selectionMode == ComponentTypes.DEFAULT) {
            row.setCheckboxBackground(R.drawable.exclude_checkmark);
        }
        return row;
    }

    @Override
    public final View createRowView(final ViewGroup viewGroup) {
        final View view = super.createRowView(viewGroup);
        view.findViewById(R.id.wrapper).setBackgroundColor(ColorResolver.resolve(view.getContext(), ColorUsage.SURFACE_BACKGROUND));
        view.findViewById(R.id.divider_fig).setVisibility(View.GONE);
        return view;
    }
}
