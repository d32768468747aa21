/*
 * Builds topic_seconds_uuid keys. For example, topic "feed" at 1500 ms gives "feed_1_" followed by
 * a generated UUID, because integer division truncates the seconds.
 */
package app.feed;

public final class UniqueIdGenerator {
    public static String buildUniqueKey(String topic, MillisClock clock) {
        return topic + "_" + Long.toString(clock.now() / 1000) + "_" + UuidGenerator.generate().toString();
    }
}
