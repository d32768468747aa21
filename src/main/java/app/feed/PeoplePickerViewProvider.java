/*
 * Builds the picker's views from query results. createEmptyComponent shows the loading state, and
 * createComponent turns each answer into checkboxes wired to the fragment's picker callbacks. The
 * marker given to setMarker is consumed by the first createComponent call and then cleared. Both
 * components start from column, which adds the header only when the host has no title bar.
 */
package app.feed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GraphServiceModel;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.groups.fdspeoplepicker.FDSPeoplePickerFragment;
import com.facebook.lasso.R;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * What a group's people picker shows: a loading line, then the people suggested to invite as rows
 * to check (the picked ones checked), or a line when there are none or the load failed. Without a
 * title bar of the host, it shows its own header: the title and the send button. The surface's
 * perf marker ends once the first answer is shown.
 */
public final class PeoplePickerViewProvider implements ComponentFactory7 {
    public final FDSPeoplePickerFragment fragment;
    public final boolean hasTitleBar;
    /**
     * Null once the marker has been ended or failed, until setMarker sets a new one.
     */
    public PerfMarker marker;

    public PeoplePickerViewProvider(FDSPeoplePickerFragment fragment, boolean hasTitleBar) {
        this.fragment = fragment;
        this.hasTitleBar = hasTitleBar;
    }

    public void setMarker(PerfMarker marker) {
        this.marker = marker;
    }

    @Override
    public Component createEmptyComponent(ComponentContext2 c) {
        return new Component("PeoplePickerLoading") {
            @Override
            public View createHostView(ComponentContext2 c) {
                LinearLayout column = column(c.androidContext);
                addLine(column, c.androidContext.getString(R.string.member_picker_loading));
                return column;
            }
        };
    }

    @Override
    public Component createComponent(ComponentContext2 c, Object result) {
        // A result that is not a GraphQLResult gives null here, and null is then treated as a
        // failed load.
        ConnectionData suggested = result instanceof GraphQLResult
                ? fragment.queryHelper.getSuggestedMembersConnection(((GraphQLResult) result).data) : null;
        // The field is cleared before reporting, so a later call with another answer finds null
        // and logs nothing.
        PerfMarker shown = marker;
        marker = null;
        if (shown != null) {
            if (suggested == null) {
                shown.fail("load_failed", null);
            } else {
                // An empty list annotates 0 and still ends as rendered, not failed.
                shown.annotateInt("suggested_count", suggested.nodes.size());
                shown.markEnd("rendered");
            }
        }
        return new Component("PeoplePickerList") {
            @Override
            public View createHostView(ComponentContext2 c) {
                Context context = c.androidContext;
                LinearLayout column = column(context);
                if (suggested == null) {
                    addLine(column, context.getString(R.string.member_picker_error));
                    return column;
                }
                // Rows keep the connection's order. Each checkbox starts checked if its id is
                // already selected, and toggling it reports that id and the new state to the
                // callbacks.
                for (Object node : suggested.nodes) {
                    GraphServiceModel person = (GraphServiceModel) node;
                    String id = person.getString(TreeJNI.keyOf("id"));
                    CheckBox row = new CheckBox(context);
                    row.setText(person.getString(TreeJNI.keyOf("name")));
                    row.setChecked(fragment.pickerCallbacks.selectedIds.contains(id));
                    row.setOnCheckedChangeListener((button, checked) -> fragment.pickerCallbacks.onToggle(id, checked));
                    column.addView(row);
                }
                // An empty list shows the empty line below the header, if the header is shown.
                if (suggested.nodes.isEmpty()) {
                    addLine(column, context.getString(R.string.member_picker_empty));
                }
                return column;
            }
        };
    }

    private LinearLayout column(Context context) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        // With a host title bar, the column starts with neither title nor send button.
        if (!hasTitleBar) {
            addLine(column, context.getString(R.string.member_picker_title));
            TitleBarButtonSpec send = FDSPeoplePickerFragment.buildSendInvitesButton(fragment);
            // When buildSendInvitesButton gives null, only the title line is shown.
            if (send != null) {
                Button button = new Button(context);
                button.setText(send.text);
                button.setOnClickListener(view -> new SendInvitesClickListener(fragment).onClick(view, send));
                column.addView(button);
            }
        }
        return column;
    }

    private static void addLine(LinearLayout column, String text) {
        TextView line = new TextView(column.getContext());
        line.setText(text);
        // setPadding takes raw pixels: 24 on the left and right, 12 on the top and bottom.
        line.setPadding(24, 12, 24, 12);
        column.addView(line);
    }
}
