package app.feed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.lasso.R;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * The contact picker's list (binding 33075): the rows it was given, narrowed by its filter's query.
 * A header shows its text; a contact or thread row its name, with a check box, or in a single-tap
 * picker a Send button (Sent once sent) that hands the row to its listener.
 */
public class ContactsDataSource extends BaseAdapter implements RowVisitor {
    public final Context context;
    public final LayoutInflater inflater;
    public ImmutableList<PickerRow> allRows = ImmutableList.of();
    public List<PickerRow> shownRows = new ArrayList<>();
    /** True once rows were given: an empty list is then empty, not loading. */
    public boolean loaded;
    private final ContactsFilter filter = new ContactsFilter(this);

    public ContactsDataSource(Context context, LayoutInflater inflater) {
        this.context = context;
        this.inflater = inflater;
    }

    public ContactsFilter getFilter() {
        return filter;
    }

    /** Replaces the rows; the filter's query applies to them at once. */
    public void setRows(ImmutableList rows) {
        allRows = rows;
        loaded = true;
        filter.apply();
    }

    @Override
    public int getCount() {
        return shownRows.size();
    }

    @Override
    public Object getItem(int position) {
        return shownRows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return (View) shownRows.get(position).accept(this, parent);
    }

    @Override
    public Object visitHeaderRow(HeaderRow row, Object parent) {
        TextView header = (TextView) inflater.inflate(R.layout.contact_picker_header_row, (ViewGroup) parent, false);
        header.setText(row.header);
        return header;
    }

    @Override
    public Object visitContactRow(final ContactRow row, Object parent) {
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.contact_picker_contact_row, (ViewGroup) parent, false);
        TextView name = view.findViewById(R.id.contact_row_name);
        name.setText(row.name);
        name.setTypeface(null, row.selected ? Typeface.BOLD : Typeface.NORMAL);
        CheckBox checkBox = view.findViewById(R.id.contact_row_check);
        Button send = view.findViewById(R.id.contact_row_send);
        if (row.singleTap) {
            checkBox.setVisibility(View.GONE);
            send.setText(row.selected ? R.string.send_as_message_sent : R.string.send_as_message_send);
            send.setEnabled(!row.selected);
            send.setOnClickListener(v -> {
                row.listener.onItemClicked(row);
                notifyDataSetChanged();
            });
        } else {
            send.setVisibility(View.GONE);
            checkBox.setChecked(row.selected);
        }
        return view;
    }
}
