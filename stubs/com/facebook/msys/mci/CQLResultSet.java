package com.facebook.msys.mci;

/**
 * Stand-in for msys's result set (the maker's native messaging core, not here): the rows of one
 * query of its local database, read by row and column index. The msys mailbox, which is not here
 * either, hands the filled sets to the app; the app only reads them.
 */
public abstract class CQLResultSet {
    /** Number of rows. */
    public abstract int getCount();

    public abstract String getString(int row, int column);

    public abstract long getLong(int row, int column);

    public abstract int getInteger(int row, int column);

    public abstract boolean getBoolean(int row, int column);

    /** The column's value, or null where the row holds none. */
    public abstract Integer getNullableInteger(int row, int column);

    /** The column's value, or null where the row holds none. */
    public abstract Long getNullableLong(int row, int column);
}
