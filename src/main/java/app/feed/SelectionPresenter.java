package app.feed;

import java.util.List;

/** Marks the rows a search shows as selected when their thread is in the factory's selection. */
public final class SelectionPresenter {
    public final ContactRowFactory rowFactory;

    public SelectionPresenter(ContactRowFactory rowFactory) {
        this.rowFactory = rowFactory;
    }

    public void onFiltered(List<PickerRow> rows) {
        for (PickerRow row : rows) {
            if (row instanceof ContactRow) {
                ContactRow contactRow = (ContactRow) row;
                contactRow.setSelected(rowFactory.selectedKeys.contains(ContactRowFactory.threadKeyOf(rowFactory, contactRow)));
            }
        }
    }
}
