package app.feed;

/** Hears the events of a perf trace: each carries the event id, its time and one kind of value. */
public interface TraceListener2 {
    void onIntEvent(int eventId, long timestamp, String event, int value);

    void onLongEvent(int eventId, long timestamp, String event, long value);

    void onStringEvent(int eventId, long timestamp, String event, String value);

    void onBooleanEvent(int eventId, long timestamp, String event, boolean value);

    void onStringArrayEvent(int eventId, long timestamp, String event, String[] values);

    void onTimingEvent(int eventId, long timestamp, long value1, long value2, short value3);

    void onStringLongEvent(int eventId, long timestamp, String event, String value, long value2);

    void onTimestampEvent(int eventId, long timestamp, long value);
}
