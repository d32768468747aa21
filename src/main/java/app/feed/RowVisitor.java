package app.feed;

/** Handles each kind of picker row (the list's adapter makes their views). */
public interface RowVisitor {
    Object visitHeaderRow(HeaderRow row, Object obj);

    Object visitContactRow(ContactRow row, Object obj);
}
