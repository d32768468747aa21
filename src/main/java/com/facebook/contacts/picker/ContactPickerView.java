package com.facebook.contacts.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.feed.Constants;
import app.feed.ContactsDataSource;
import app.feed.PickerItemClickListener;
import app.feed.PickerRow;
import com.facebook.lasso.R;

/**
 * The contact picker: a list of rows, and in its place, when it has none to show, a spinner while
 * the rows load, "No results" for a search that matched none, or the empty text. A status (while a
 * send is under way) shows over the list and locks it until reset.
 */
public class ContactPickerView extends LinearLayout {
    public final ListView listView;
    public final ProgressBar progressView;
    public final TextView emptyView;
    public final TextView statusView;
    public ContactsDataSource adapter;

    public ContactPickerView(Context context) {
        this(context, null);
    }

    public ContactPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        statusView = new TextView(context);
        statusView.setVisibility(GONE);
        addView(statusView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        progressView = new ProgressBar(context);
        progressView.setVisibility(GONE);
        addView(progressView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        emptyView = new TextView(context);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setVisibility(GONE);
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        listView = new ListView(context);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public void setAdapter(ContactsDataSource adapter) {
        this.adapter = adapter;
        listView.setAdapter(adapter);
    }

    public void setOnRowClickedListener(PickerItemClickListener listener) {
        listView.setOnItemClickListener((parent, view, position, id) ->
                listener.onPickerItemClicked((PickerRow) adapter.getItem(position), position));
    }

    /** kind: Constants.NO_RESULTS, or 0 (still loading until the list was given rows, then empty); text replaces the empty text. */
    public void showEmptyView(Integer kind, String text) {
        boolean loading = !Constants.NO_RESULTS.equals(kind) && (adapter == null || !adapter.loaded);
        progressView.setVisibility(loading ? VISIBLE : GONE);
        emptyView.setVisibility(loading ? GONE : VISIBLE);
        emptyView.setText(text != null ? text : getResources().getString(
                Constants.NO_RESULTS.equals(kind) ? R.string.contact_picker_no_results : R.string.contact_picker_empty));
        listView.setVisibility(GONE);
    }

    public void hideEmptyView() {
        progressView.setVisibility(GONE);
        emptyView.setVisibility(GONE);
        listView.setVisibility(VISIBLE);
    }

    /** Shows text as the picker's status and locks the list (a send under way). */
    public void setStatus(Integer kind, String text) {
        statusView.setText(text);
        statusView.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
        listView.setEnabled(false);
    }

    public void resetStatus() {
        statusView.setVisibility(GONE);
        listView.setEnabled(true);
    }
}
