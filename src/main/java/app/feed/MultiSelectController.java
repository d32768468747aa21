/*
 * Keeps the picked share targets keyed by their id and tells one listener the full picked list
 * after each toggle; destroy empties the picks and detaches the listener.
 */
package app.feed;

import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.collect.ImmutableList;

import java.util.LinkedHashMap;
import java.util.Map;

/** The suggested targets picked in the sheet (several at once), in the order they were picked. */
public final class MultiSelectController implements DestroyableController {
    public final APAProviderShape0S0000000 provider;
    public final Context context;
    public final APAProviderShape0S0000000 itemProvider;
    /**
     * Insertion-ordered, so the list handed to the listener follows pick order; keying by id makes
     * two entries with the same id one pick.
     */
    private final Map<String, ListEntry> selected = new LinkedHashMap<>();
    private MultiSelectListener listener;

    public MultiSelectController(APAProviderShape0S0000000 provider, Context context, APAProviderShape0S0000000 itemProvider) {
        this.provider = provider;
        this.context = context;
        this.itemProvider = itemProvider;
    }

    public void setListener(MultiSelectListener listener) {
        this.listener = listener;
    }

    public boolean isSelected(ListEntry target) {
        return selected.containsKey(ShareTargetUtil.getId(target));
    }

    /** Picks the target, or unpicks it when picked. */
    public void toggle(ListEntry target) {
        String id = ShareTargetUtil.getId(target);
        // remove returns null only when the id was not picked, so one call both unpicks and
        // decides whether to add.
        if (selected.remove(id) == null) {
            selected.put(id, target);
        }
        if (listener != null) {
            // The listener gets a snapshot copy, so later toggles don't change a list it already
            // holds.
            listener.onSelectionChanged(ImmutableList.copyOf(selected.values()));
        }
    }

    @Override
    public void destroy() {
        selected.clear();
        listener = null;
    }
}
