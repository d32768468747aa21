package app.feed;

/** A row of the contact picker's list (a header or a contact or thread); a visitor renders it. */
public interface PickerRow {
    Object accept(RowVisitor rowVisitor, Object obj);
}
