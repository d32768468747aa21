package app.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.lasso.R;

/** Makes the rows of a typeahead list: a token's check box row, a section's plain header row. */
public class TokenRowViewFactory {
    public View createCheckboxView(ViewGroup viewGroup) {
        CheckboxRowView row = new CheckboxRowView(viewGroup.getContext());
        row.init();
        return row;
    }

    public View createRowView(ViewGroup viewGroup) {
        return LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.token_section_row, viewGroup, false);
    }
}
