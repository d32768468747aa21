/*
 * Contact-picker row for one message thread. It carries click handlers, a style and a display
 * name, plus mutable selection, visibility, timestamp and single-tap settings. Visitors dispatch
 * to visitThreadRow.
 */
package app.feed;

import com.facebook.contacts.picker.SingleTapActionConfig;
import com.facebook.messaging.model.threads.ThreadSummary;

public final class ThreadRowItem extends ContactRow {

    public SingleTapActionConfig singleTapActionConfig;
    public long timestamp;
    public boolean visible = false;
    public boolean selected;
    public final String displayName;
    public final ThreadSummary threadSummary;
    public final RowClickHandler clickHandler;
    public final RowStyle style;
    public final RowLongClickHandler longClickHandler;

    @Override
    public final boolean equals(Object obj) {
        // Rows are equal only when the other object is exactly a ThreadRowItem and its summary has
        // an equal thread key. Name, selection, timestamp and handlers are ignored.
        return obj != null && obj.getClass() == ThreadRowItem.class && ((ThreadRowItem) obj).threadSummary.threadKey.equals(this.threadSummary.threadKey);
    }

    @Override
    public final int hashCode() {
        // Hashes the same thread key that equals compares, so equal rows land in the same hash
        // bucket.
        return this.threadSummary.threadKey.hashCode();
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final void setTimestamp(long j) {
        this.timestamp = j;
    }

    @Override
    public final Object accept(RowVisitor rowVisitor, Object obj) {
        return rowVisitor.visitThreadRow(this, obj);
    }

    public ThreadRowItem(ThreadSummary threadSummary, RowClickHandler rowClickHandler, RowStyle rowStyle, String str, RowLongClickHandler rowLongClickHandler) {
        this.threadSummary = threadSummary;
        this.clickHandler = rowClickHandler;
        this.style = rowStyle;
        this.displayName = str;
        this.longClickHandler = rowLongClickHandler;
        // Timestamp starts at zero and visibility at false, until set by callers.
        this.timestamp = 0;
    }

    @Override
    public final void setSelected(boolean z) {
        this.selected = z;
    }

    @Override
    public final boolean isSelected() {
        return this.selected;
    }

    @Override
    public final String toString() {
        // Returns the display name given to the constructor, not anything read from the summary.
        return this.displayName;
    }
}
