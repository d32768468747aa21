/*
 * Contact-picker row for one user, built from a UserRowBuilder. The builder supplies the view
 * type, highlight, action, indicator, handlers, style, pinned and enabled state and single-tap
 * config. Selection starts false, visibility true and timestamp zero. Visitors dispatch to
 * visitUserRow.
 */
package app.feed;

import com.facebook.contacts.picker.SingleTapActionConfig;
import com.facebook.user.model.User;

public final class UserRowItem extends ContactRow {

    public boolean pinned;
    public long timestamp;
    public boolean visible;
    public boolean selected;
    public final User user;
    public final UserRowAction action;
    public final UserRowIndicator indicator;
    public final Integer viewType;
    public final SingleTapActionConfig singleTapActionConfig;
    public final RowClickHandler clickHandler;
    public final RowStyle style;
    public final RowLongClickHandler longClickHandler;
    public final boolean highlighted;

    @Override
    public final boolean isSelected() {
        return this.selected;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality checks only that the other object is exactly a UserRowItem with an equal user
        // key. Two rows for the same user with different options therefore count as duplicates.
        return obj != null && obj.getClass() == UserRowItem.class && ((UserRowItem) obj).user.key.equals(this.user.key);
    }

    @Override
    public final int hashCode() {
        // Hashes the user key that equals compares, keeping the two consistent.
        return this.user.key.hashCode();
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
        return rowVisitor.visitUserRow(this, obj);
    }

    public UserRowItem(UserRowBuilder builder) {
        this.user = builder.user;
        this.viewType = builder.viewType;
        this.highlighted = builder.highlighted;
        this.action = builder.action;
        this.clickHandler = builder.clickHandler;
        this.style = builder.style;
        this.selected = false;
        // enabled is a base-class field, set here from the builder.
        super.enabled = builder.enabled;
        this.indicator = builder.indicator;
        this.longClickHandler = builder.longClickHandler;
        this.pinned = builder.pinned;
        this.timestamp = 0;
        this.visible = true;
        this.singleTapActionConfig = builder.singleTapActionConfig;
        this.timestamp = 0;
    }

    @Override
    public final void setSelected(boolean z) {
        this.selected = z;
    }

    @Override
    public final String toString() {
        // Shows the user's display name, for example in lists that render rows by toString.
        return this.user.getDisplayName();
    }
}
