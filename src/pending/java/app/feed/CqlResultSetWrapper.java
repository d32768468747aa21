package app.feed;

import com.facebook.msys.mci.CQLResultSet;

/**
 * Adds nothing to CqlResultSetBase; all behavior is inherited.
 */
public final class CqlResultSetWrapper extends CqlResultSetBase {
    public CqlResultSetWrapper(CQLResultSet cQLResultSet) {
        super(cQLResultSet);
    }
}
