package app.feed;

import com.facebook.msys.mci.CQLResultSet;

/**
 * Adds nothing to TypedResultSet; all behavior is inherited.
 */
public final class CqlResultSetWrapper extends TypedResultSet {
    public CqlResultSetWrapper(CQLResultSet cQLResultSet) {
        super(cQLResultSet);
    }
}
