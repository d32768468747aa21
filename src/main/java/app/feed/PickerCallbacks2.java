package app.feed;

import com.facebook.groups.fdspeoplepicker.FDSPeoplePickerFragment;

import java.util.LinkedHashSet;
import java.util.Set;

/** The people checked in a group's people picker, by id, in the order they were checked. */
public final class PickerCallbacks2 {
    public final FDSPeoplePickerFragment fragment;
    public final Set<String> selectedIds = new LinkedHashSet<>();

    public PickerCallbacks2(FDSPeoplePickerFragment fragment) {
        this.fragment = fragment;
        for (Object item : fragment.preselectedItems) {
            selectedIds.add(String.valueOf(item));
        }
    }

    public void onToggle(String id, boolean checked) {
        if (checked) {
            selectedIds.add(id);
        } else {
            selectedIds.remove(id);
        }
    }
}
