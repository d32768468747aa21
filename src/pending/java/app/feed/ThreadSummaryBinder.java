/*
 * Copies one row of a message-list result set into a ThreadSummary2: message id, timestamp, sender
 * participant, snippet, send state, and whether the viewer sent it. Columns are read by fixed
 * index at the given position.
 */
package app.feed;

import com.facebook.messenger.messengermessagelistcqljava.TempMessageList;
import com.google.common.base.Strings;

public final class ThreadSummaryBinder {
    public String currentUserId;

    public ThreadSummaryBinder(String userId) {
        this.currentUserId = userId;
    }

    public final void bindThreadSummary(ThreadSummary2 threadSummary2, TempMessageList tempMessageList, int position) {
        // messageId is stored as read and may be null, unlike the text fields below that go
        // through nullToEmpty.
        threadSummary2.messageId = tempMessageList.mResultSet.getString(position, 14);
        threadSummary2.timestampMs = tempMessageList.mResultSet.getLong(position, 55);
        // Name and avatar go through nullToEmpty, so missing values become empty strings; the id
        // is the sender's long column as text.
        ThreadParticipantBuilder threadParticipantBuilder = new ThreadParticipantBuilder();
        threadParticipantBuilder.setId(String.valueOf(tempMessageList.mResultSet.getLong(position, 49)));
        threadParticipantBuilder.setName(Strings.nullToEmpty(tempMessageList.mResultSet.getString(position, 26)));
        threadParticipantBuilder.setAvatarUrl(Strings.nullToEmpty(tempMessageList.mResultSet.getString(position, 23)));
        threadSummary2.participant = new ReactionRecord(threadParticipantBuilder);
        threadSummary2.snippet = Strings.nullToEmpty(tempMessageList.mResultSet.getString(position, 24));
        Integer sendState;
        // Status 3 and any value not listed here map to OTHER.
        switch (tempMessageList.mResultSet.getInteger(position, 47)) {
            case 0:
                sendState = Constants.PENDING;
                break;
            case 1:
                sendState = Constants.SENT;
                break;
            case 2:
                sendState = Constants.DELIVERED;
                break;
            case 4:
                sendState = Constants.READ;
                break;
            case 5:
                sendState = Constants.FAILED;
                break;
            default:
                sendState = Constants.OTHER;
                break;
        }
        threadSummary2.sendState = sendState;
        // Compares the sender column also used for the participant id with currentUserId.
        threadSummary2.isFromViewer = StringUtil.equal(String.valueOf(tempMessageList.mResultSet.getLong(position, 49)), this.currentUserId);
    }
}
