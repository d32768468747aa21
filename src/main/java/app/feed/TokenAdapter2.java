package app.feed;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A typeahead list of token sections: a header row for each titled section that shows tokens
 * (or for every titled one with showEmptySections), then one check box row per token, checked
 * while the token is in tokens (the selection). The token filter narrows what the sections show.
 */
public class TokenAdapter2 extends BaseAdapter {
    public final InputMethodManager inputMethodManager;
    public final APAProviderShape0S0000000 provider;
    public DataLoader dataLoader;
    public TokenRowViewFactory rowViewFactory;
    public boolean showEmptySections;
    /** Every section as set; sections holds what the filter lets show. */
    public List allSections = Collections.emptyList();
    public List sections = Collections.emptyList();
    public List tokens;
    public ArrayList selectedItems;
    protected final List<Object> rows = new ArrayList<>();

    public TokenAdapter2(InputMethodManager inputMethodManager, APAProviderShape0S0000000 provider) {
        this.inputMethodManager = inputMethodManager;
        this.provider = provider;
    }

    public void init(DataLoader dataLoader, TokenRowViewFactory rowViewFactory, boolean showEmptySections) {
        this.dataLoader = dataLoader;
        dataLoader.adapter = this;
        this.rowViewFactory = rowViewFactory;
        this.showEmptySections = showEmptySections;
    }

    public DataLoader getTokenFilter() {
        return dataLoader;
    }

    public void setSections(List sections) {
        this.allSections = sections;
        showSections(sections);
    }

    public void setItems(List sections) {
        setSections(sections);
    }

    public void showSections(List sections) {
        this.sections = sections;
        rows.clear();
        for (Object section : sections) {
            TokenSection tokenSection = (TokenSection) section;
            if (tokenSection.title != null && (showEmptySections || !tokenSection.getTokens().isEmpty())) {
                rows.add(tokenSection);
            }
            rows.addAll(tokenSection.getTokens());
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    /** The token of the row, or null for a section header. */
    @Override
    public Object getItem(int position) {
        Object row = rows.get(position);
        return row instanceof TokenSection ? null : row;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position) instanceof TokenSection ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object row = rows.get(position);
        if (row instanceof TokenSection) {
            View header = convertView != null ? convertView : rowViewFactory.createRowView(parent);
            ((TextView) header.findViewById(R.id.token_section_title)).setText(((TokenSection) row).title);
            return header;
        }
        CheckboxRowView view = (CheckboxRowView) (convertView != null ? convertView : rowViewFactory.createCheckboxView(parent));
        view.bind((ItemSelectable) row, tokens != null && tokens.contains(row));
        return view;
    }
}
