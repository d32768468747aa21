package app.feed;

import com.google.common.collect.ImmutableList;

/** The stories tray's data at one moment: its bucket connection and the raw bucket nodes. */
public final class TrayDataSnapshot {
    public final ConnectionData bucketList;
    public final ImmutableList rawBuckets;

    public TrayDataSnapshot(ConnectionData bucketList, ImmutableList rawBuckets) {
        this.bucketList = bucketList;
        this.rawBuckets = rawBuckets;
    }
}
