/*
 * Omnistore sync callbacks: builds IndexedFields from two strings and a ByteBuffer, marks the
 * start and end of each delta cluster per queue, receives delta lists and reports sync status
 * changes.
 */
package app.feed;

import com.facebook.omnistore.IndexedFields;
import com.facebook.omnistore.QueueIdentifier;

import java.nio.ByteBuffer;
import java.util.List;

public interface ThreadListOmnistoreListener {
    IndexedFields buildIndexedFields(String str, String str2, ByteBuffer byteBuffer);

    void onDeltaClusterEnded(int i, QueueIdentifier queueIdentifier);

    void onDeltaClusterStarted(int i, long j, QueueIdentifier queueIdentifier);

    void onDeltasReceived(List list);

    void onSyncStatusChanged(int i);
}
