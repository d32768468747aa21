package app.feed;

import com.google.common.collect.ImmutableList;

/** Tray buckets converted for the viewer: the connection and the converted bucket list. */
public final class ConversionResult {
    public final ConnectionData bucketList;
    public final ImmutableList convertedBuckets;

    public ConversionResult(ConnectionData bucketList, ImmutableList convertedBuckets) {
        this.bucketList = bucketList;
        this.convertedBuckets = convertedBuckets;
    }
}
