/*
 * Turns a bucket type number into a label for logs; known types get names, and other types get a
 * numbered fallback.
 */
package app.feed;

/** Names a story bucket type for logs. */
public final class BucketTypeMapper {
    private BucketTypeMapper() {}

    public static String mapBucketType(int bucketType) {
        switch (bucketType) {
            case 0:
                return "REGULAR";
            case 9:
                return "AD";
            case 13:
                return "ARCHIVE";
            default:
                // For example, 5 gives "TYPE_5".
                return "TYPE_" + bucketType;
        }
    }
}
