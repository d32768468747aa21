package app.feed;

import android.view.View;
import android.widget.AdapterView;

/** Hands a tap on an audience row to the picker's adapter (header rows come first in the list). */
public final class AudienceOptionClickListener implements AdapterView.OnItemClickListener {
    public final AudiencePickerAdapter adapter;

    public AudienceOptionClickListener(AudiencePickerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int index = position - ((android.widget.ListView) parent).getHeaderViewsCount();
        if (index >= 0 && index < adapter.getCount()) {
            adapter.onOptionClicked(index);
        }
    }
}
