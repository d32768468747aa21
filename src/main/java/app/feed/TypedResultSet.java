package app.feed;

import com.facebook.msys.mci.CQLResultSet;

/**
 * Base of the typed wrappers over one msys CQL result set (messages, participants, threads...):
 * callers read the rows through {@link #mResultSet}.
 */
public abstract class TypedResultSet {
    public final CQLResultSet mResultSet;

    public TypedResultSet(CQLResultSet resultSet) {
        this.mResultSet = resultSet;
    }
}
