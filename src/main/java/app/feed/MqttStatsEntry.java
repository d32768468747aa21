package app.feed;

/** The MQTT traffic counted under one name: bytes sent and received, and the number of transfers. */
public final class MqttStatsEntry {
    public final String name;
    public final Bytes data = new Bytes();
    public long count;

    public MqttStatsEntry(String name) {
        this.name = name;
    }

    /** Bytes sent and received. */
    public static final class Bytes {
        public long sent;
        public long recvd;
    }
}
