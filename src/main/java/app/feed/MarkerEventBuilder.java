/*
 * Collects an event's key-value pairs in memory and writes them onto its PerfMarker as annotations
 * when committed. Most typed puts turn their value into a string and go through putStringValue.
 * getNode hands out named EventNodes, whose values commit writes with the node's name as a prefix.
 * commit then empties both maps, so the builder can be filled and committed again.
 */
package app.feed;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The event builder of a PerfMarker: values put on it become the marker's annotations when it is
 * committed (a node's values as "node.key").
 */
public final class MarkerEventBuilder extends EventBuilder3 {
    private final PerfMarker marker;
    /**
     * Insertion-ordered, so annotations are written in put order; a repeated key keeps its first
     * position but takes the latest value.
     */
    private final Map<String, String> values = new LinkedHashMap<>();
    private final Map<String, EventNode> nodes = new LinkedHashMap<>();

    public MarkerEventBuilder(PerfMarker marker) {
        this.marker = marker;
    }

    @Override
    public synchronized EventNode getNode(String name) {
        // Nodes are created on first request and reused after that, so every caller asking for a
        // name fills the same node.
        EventNode node = nodes.get(name);
        if (node == null) {
            node = new EventNode(name);
            nodes.put(name, node);
        }
        return node;
    }

    /** A string entry keeps its value; the others are given as a long (null string, no int). */
    @Override
    public synchronized EventBuilder3 put(String key, String value, long longValue, int intValue) {
        // A null string with longValue -1 stores null. For example, put("k", null, 42, 0) stores
        // "42", but put("k", null, -1, 0) stores null.
        values.put(key, value != null || longValue == -1L ? value : Long.toString(longValue));
        return this;
    }

    @Override
    public EventBuilder3 putBoolean(String key, boolean value) {
        return putStringValue(key, String.valueOf(value));
    }

    @Override
    public EventBuilder3 putDouble(String key, double value) {
        return putStringValue(key, String.valueOf(value));
    }

    @Override
    public EventBuilder3 putInt(String key, int value) {
        return putStringValue(key, Integer.toString(value));
    }

    @Override
    public EventBuilder3 putLongValue(String key, long value) {
        return putLong(key, value);
    }

    @Override
    public EventBuilder3 setSampleRate(int sampleRate) {
        return putStringValue("sample_rate", Integer.toString(sampleRate));
    }

    @Override
    public EventBuilder3 putStringArray(String key, String[] value) {
        return putStringValue(key, Arrays.toString(value));
    }

    @Override
    public synchronized EventBuilder3 putStringValue(String key, String value) {
        values.put(key, value);
        return this;
    }

    @Override
    public synchronized void commit() {
        // Top-level values are annotated before node values, so a key such as "a.b" can be written
        // twice, once directly and once from node "a".
        for (Map.Entry<String, String> entry : values.entrySet()) {
            marker.annotate(entry.getKey(), entry.getValue());
        }
        for (EventNode node : nodes.values()) {
            for (Map.Entry<String, String> entry : node.values.entrySet()) {
                marker.annotate(node.name + "." + entry.getKey(), entry.getValue());
            }
        }
        // Clearing after annotating keeps a later commit from writing the same annotations again.
        values.clear();
        nodes.clear();
    }
}
