package app.feed;

/** A WHERE clause with ? placeholders and the values that fill them, in order. */
public class SqlCondition {
    private final String selection;
    private final String[] selectionArgs;

    public SqlCondition(String selection, String[] selectionArgs) {
        this.selection = selection;
        this.selectionArgs = selectionArgs;
    }

    public String getSelection() {
        return selection;
    }

    public String[] getSelectionArgs() {
        return selectionArgs.clone();
    }
}
