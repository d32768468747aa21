/*
 * Holds a snapshot of a back-forward list: page entries plus the index of the current one. The
 * constructor rebuilds every entry as a new HistoryEntry, so a clone's list is independent of the
 * source, though each favicon Bitmap is shared by reference.
 */
package app.feed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class BrowserHistory implements Serializable, Cloneable {
    public static final long serialVersionUID = 1;
    public int mCurrentIndex;
    public final List mHistoryEntryList;

    public BrowserHistory(List list, int i) {
        this.mCurrentIndex = i;
        this.mHistoryEntryList = new ArrayList();
        for (i = 0; i < list.size(); i++) {
            HistoryEntry historyEntry = (HistoryEntry) list.get(i);
            this.mHistoryEntryList.add(new HistoryEntry(historyEntry.url, historyEntry.title, historyEntry.originalUrl, historyEntry.favicon));
        }
    }

    public final HistoryEntry getCurrentEntry() {
        if (this.mHistoryEntryList.size() == 0) {
            return null;
        }
        // An out-of-range current index gives null through getEntry's bounds check rather than
        // throwing.
        return getEntry(this.mCurrentIndex);
    }

    public final HistoryEntry getEntry(int i) {
        if (i < 0 || i >= this.mHistoryEntryList.size()) {
            return null;
        }
        return (HistoryEntry) this.mHistoryEntryList.get(i);
    }

    @Override
    public final Object clone() {
        return new BrowserHistory(this.mHistoryEntryList, this.mCurrentIndex);
    }
}
