package com.facebook.messenger.messengermessagelistcqljava;

import app.feed.TypedResultSet;
import com.facebook.msys.mci.CQLResultSet;

/**
 * The messages of one thread as msys returns them: one row per message, read by row and column
 * index through {@code mResultSet}.
 */
public final class TempMessageList extends TypedResultSet {
    public TempMessageList(CQLResultSet resultSet) {
        super(resultSet);
    }
}
