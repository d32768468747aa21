package app.feed;

import android.graphics.Color;
import android.preference.PreferenceActivity;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Frames a presence settings screen: white list without dividers, under a title row.
 */
public final class PresenceSettingsController {
    public final InjectorContext injector;
    public TextView titleView;

    public PresenceSettingsController(InjectorContext injector) {
        this.injector = injector;
    }

    public void setUp(PreferenceActivity activity) {
        ListView list = activity.getListView();
        list.setBackgroundColor(Color.WHITE);
        list.setDivider(null);
    }

    /** Adds the title row above the list, once. */
    public void bindTitle(PreferenceActivity activity) {
        if (titleView == null) {
            titleView = new TextView(activity);
            titleView.setTextSize(20f);
            int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
            titleView.setPadding(padding, padding, padding, padding);
            activity.getListView().addHeaderView(titleView, null, false);
        }
    }
}
