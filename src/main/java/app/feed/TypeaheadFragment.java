/*
 * Builds its view in code: a single-line search box above a results column, both inside a vertical
 * column. The rows are the texts gathered from the template view of the model's typeahead node.
 * Each text change calls showRows again, which rebuilds the results from the full row list, so
 * every query filters all rows and not the earlier results. model must be set before the view is
 * created.
 */
package app.feed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A native-templates screen with a typeahead (the content's field 1628): a search box over the
 * typeahead's rows; typed text keeps the rows that hold it.
 */
public final class TypeaheadFragment extends Fragment {
    public static final int TYPEAHEAD = 1628;
    public GSTModelShape1S0000000 model;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        // With no model or no typeahead node, an empty column is returned, without even the search
        // box.
        if (model == null || model.AHd(TYPEAHEAD) == null) {
            return column;
        }
        GSTModelShape1S0000000 typeahead = model.AHd(TYPEAHEAD);
        // The rows are gathered once here. Changes to the model after this are seen only when the
        // view is created again.
        final List<String> rows = ComponentBuilderFactory4.texts(typeahead.getValue(DefaultContentFragment.TEMPLATE_VIEW), new ArrayList<>());
        final LinearLayout results = new LinearLayout(getContext());
        results.setOrientation(LinearLayout.VERTICAL);
        EditText box = new EditText(getContext());
        box.setId(R.id.nt_typeahead_query);
        box.setSingleLine();
        // The hint is read under the hash of the field name "placeholder".
        box.setHint(typeahead.AHs("placeholder".hashCode()));
        box.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showRows(results, rows, s.toString());
            }
        });
        column.addView(box);
        column.addView(results);
        // The first call with an empty query shows every row, since every string contains "".
        showRows(results, rows, "");
        return column;
    }

    private static void showRows(LinearLayout results, List<String> rows, String query) {
        // Old rows are removed first, so each pass shows only the current matches.
        results.removeAllViews();
        // Matching is a case-insensitive substring test using Locale.ROOT. For example, the query
        // " Ber " becomes "ber" and keeps "Berlin" and "Alberta". Spaces at the ends are trimmed;
        // inner spaces are kept.
        String wanted = query.trim().toLowerCase(Locale.ROOT);
        for (String row : rows) {
            if (row.toLowerCase(Locale.ROOT).contains(wanted)) {
                TextView view = new TextView(results.getContext());
                view.setText(row);
                results.addView(view);
            }
        }
    }
}
