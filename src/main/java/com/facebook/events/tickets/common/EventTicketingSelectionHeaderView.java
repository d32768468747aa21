/*
 * Builds a vertical layout of a title text above a horizontal row of tabs. The caller fills
 * options and then calls setCurrentOption, which throws away every tab and builds them again from
 * options, so replacing options alone shows nothing new. A tap on a tab that is not current runs
 * setCurrentOption with that option and then tells the listener, if one is set.
 */
package com.facebook.events.tickets.common;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.feed.FilterChangeListener;
import app.feed.FilterOption;

import java.util.Collections;
import java.util.List;

/**
 * A header that offers a choice among options: its title, then one tab per option with the
 * current one marked. Tapping another option makes it current and tells the listener.
 */
public class EventTicketingSelectionHeaderView extends LinearLayout {
    private static final int SELECTED_COLOR = Color.rgb(24, 119, 242);
    private static final int UNSELECTED_COLOR = Color.rgb(96, 103, 112);

    public final TextView titleView;
    private final LinearLayout optionRow;
    public List<FilterOption> options = Collections.emptyList();
    private FilterOption currentOption;
    private FilterChangeListener listener;

    public EventTicketingSelectionHeaderView(Context context) {
        this(context, null);
    }

    public EventTicketingSelectionHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Converts dp to pixels: at density 2.0, 12 dp gives 24 px at the sides and 12 px above
        // and below.
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);
        titleView = new TextView(context);
        addView(titleView);
        optionRow = new LinearLayout(context);
        optionRow.setOrientation(HORIZONTAL);
        addView(optionRow);
    }

    public void setOptionChangedListener(FilterChangeListener listener) {
        this.listener = listener;
    }

    /** Marks option as the current one and shows the options again. */
    public void setCurrentOption(FilterOption option) {
        currentOption = option;
        // The old tabs must go first, or each call would add a second set of tabs after the first.
        optionRow.removeAllViews();
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        for (FilterOption each : options) {
            TextView tab = new TextView(getContext());
            tab.setText(each.getLabelRes());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            // Options are matched by identity, so the option passed in must be the same instance
            // held in options for its tab to be marked.
            tab.setSelected(each == option);
            tab.setTextColor(each == option ? SELECTED_COLOR : UNSELECTED_COLOR);
            tab.setOnClickListener(v -> {
                // Compares with the field at tap time, not at build time, so a tap on the current
                // tab does nothing; a direct call to setCurrentOption never reaches the listener.
                if (each != currentOption) {
                    setCurrentOption(each);
                    if (listener != null) {
                        listener.onFilterChanged(each);
                    }
                }
            });
            optionRow.addView(tab);
        }
    }
}
