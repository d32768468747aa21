/*
 * Turns an expected entry count into a hash-map capacity for a 0.75 load factor. For example, 2
 * gives 3 and 3 gives 3/0.75+1 = 5. Counts from 2^30 upward give Integer.MAX_VALUE, and negative
 * counts come back unchanged.
 */
package app.feed;

public class MapCapacities extends MapsBase {
    public static final int expectedSizeToCapacity(int expectedSize) {
        int fromPartitionIndex = expectedSize;
        if (expectedSize >= 0) {
            if (expectedSize < 3) {
                fromPartitionIndex = expectedSize + 1;
            } else if (expectedSize < 1073741824) {
                fromPartitionIndex = (int) (((float) expectedSize) / 0.75f + 1.0f);
            } else {
                fromPartitionIndex = Integer.MAX_VALUE;
            }
        }
        return fromPartitionIndex;
    }
}
