package app.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The rows of the mobile-config advanced settings: one per parameter of the fragment's snapshot,
 * its name and group over the value that the manager's store for it (session-based or
 * sessionless) holds now.
 */
public final class MobileConfigListAdapter extends BaseAdapter {
    private final MobileConfigSettingsFragment fragment;

    public MobileConfigListAdapter(MobileConfigSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return fragment.analyticsLogger.entries.size();
    }

    @Override
    public MobileConfigEntry getItem(int position) {
        return fragment.analyticsLogger.entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).id;
    }

    /** The value of the entry as its store reads it now. */
    public String getValue(MobileConfigEntry entry) {
        MobileConfigManager manager = fragment.dataSource;
        GatekeeperStore store = entry.sessionBased ? manager.sessionBasedStoreSupplier.get() : manager.sessionlessStoreSupplier.get();
        return MobileConfigManager.getValueString(store, entry.getRawValue());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        MobileConfigEntry entry = getItem(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(entry.paramName + " (" + entry.groupName + ")");
        ((TextView) row.findViewById(android.R.id.text2)).setText(getValue(entry));
        return row;
    }
}
