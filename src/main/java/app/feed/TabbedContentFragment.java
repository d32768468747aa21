/*
 * Builds a vertical column with a tab strip above a page frame; the frame holds only the template
 * view of the selected item. items must be set before the view is created, and with none an empty
 * column is returned. Each item is cast to GSTModelShape1S0000000, so any other element type
 * fails.
 */
package app.feed;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.ImmutableList;

/** A native-templates screen in tabs: one tab per item (its name), the chosen tab's template view below. */
public final class TabbedContentFragment extends Fragment {
    public ImmutableList items;
    public String contentId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        // An empty or null list returns the bare column, so items.get(0) below never runs on an
        // empty list.
        if (items == null || items.isEmpty()) {
            return column;
        }
        // Material's tab bar needs an AppCompat theme.
        TabLayout tabs = new TabLayout(new ContextThemeWrapper(getContext(), R.style.Theme_AppCompat_Light_NoActionBar));
        final FrameLayout page = new FrameLayout(getContext());
        for (Object item : items) {
            // Tabs are added in list order, so a tab's position is its item's index, which the
            // listener relies on.
            tabs.addTab(tabs.newTab().setText(((GSTModelShape1S0000000) item).AHs(3373707)));
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Clearing the frame first keeps only one template view in it.
                page.removeAllViews();
                page.addView(DefaultContentFragment.templateView(getContext(), (GSTModelShape1S0000000) items.get(tab.getPosition())));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // addTab selects the first tab before the listener exists, so no selection event fires for
        // it and its page is filled here by hand.
        page.addView(DefaultContentFragment.templateView(getContext(), (GSTModelShape1S0000000) items.get(0)));
        column.addView(tabs);
        // A height of 0 with weight 1 makes the page take all the height left below the tabs.
        column.addView(page, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return column;
    }
}
