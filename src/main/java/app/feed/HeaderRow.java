/*
 * Picker row holding a header text and an optional key. Visitors dispatch to visitHeaderRow.
 */
package app.feed;

public final class HeaderRow implements PickerRow {

    public final String header;
    public final String key;

    @Override
    public final Object accept(RowVisitor rowVisitor, Object obj) {
        return rowVisitor.visitHeaderRow(this, obj);
    }

    @Override
    public final String toString() {
        // For header "A" and a null key the result is "header: A". With key "k" it is "header: A,
        // key: k".
        StringBuilder sb = new StringBuilder("header: ");
        sb.append(this.header);
        if (this.key != null) {
            sb.append(", key: ");
            sb.append(this.key);
        }
        return sb.toString();
    }

    public HeaderRow(String str, String str2) {
        this.header = str;
        this.key = str2;
    }
}
