/*
 * Builds a tree of logging contexts and publishes them as one analytics event. Each context has a
 * name, an optional value, a handler and its own field map. publish walks from this context up
 * through each parent, merging fields and collecting names and TrackingNode values, and adds
 * summary fields at the root. The merged map goes through the handler's toParams into an
 * EventParams, which is stored on the store's MediaMetricsManager and cleared later by a posted
 * runnable. Field reads and writes lock on the context, and a context without a handler ignores
 * writes and cannot publish.
 */
package app.feed;

import android.os.Handler;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ComponentKey {
    /**
     * When this is null, every put is a no-op, getFields returns an empty set and publish throws
     * IllegalStateException.
     */
    public final LogContextHandler logger;
    public final ComponentKey parent;
    public final String name;
    /**
     * Keyed by field name, so a second put with the same name replaces the first.
     */
    public final HashMap fields = new HashMap<>();
    /**
     * Read and written through the synchronized getter and setter, which lock on this context.
     */
    public JsonNode trackingNode;
    public final Object value;

    public ComponentKey(ComponentKey parent, String name, Object value, LogContextHandler logger) {
        this.parent = parent;
        this.name = name;
        this.value = value;
        this.logger = logger;
    }

    /**
     * Both factories copy the parent's value and handler. With a null parent the child gets
     * neither, so LogContextUtils.isValid rejects it.
     */
    public static ComponentKey createChild(ComponentKey parent, String name) {
        return new ComponentKey(parent, name, parent == null ? null : parent.value, parent != null ? parent.logger : null);
    }

    public static ComponentKey createNested(ComponentKey parent, String name) {
        return new ComponentKey(parent, name, parent == null ? null : parent.value, parent != null ? parent.logger : null);
    }

    /**
     * Returns the nearest node up the chain: a child without its own node reports its parent's,
     * and so on up to the root, where the result may be null.
     */
    public final synchronized JsonNode getTrackingNode() {
        JsonNode tn;
        if (this.trackingNode != null) {
            tn = this.trackingNode;
        } else if (this.parent == null) {
            tn = null;
        } else {
            tn = this.parent.getTrackingNode();
        }
        return tn;
    }

    /**
     * Returns a copied snapshot, so a caller can iterate it while other threads keep putting
     * fields.
     */
    public final ImmutableSet getFields() {
        if (this.logger == null) {
            return ImmutableSet.of();
        }
        synchronized (this) {
            HashMap fieldMap = this.fields;
            if (fieldMap.isEmpty()) {
                ImmutableSet immutableSet = ImmutableSet.of();
                return immutableSet;
            }
            ImmutableSet fieldSet = ImmutableSet.copyOf(fieldMap.values());
            return fieldSet;
        }
    }

    public final void publish(ActionParams params) {
        LogContextHandler logContextHandler = this.logger;
        if (logContextHandler == null) {
            throw new IllegalStateException("Your log context doesn't have a handler reference");
        }
        Map<String, Field> map = new HashMap<>();
        TrackingNodeList trackingNodeList = new TrackingNodeList();
        ContextKeys contextKeys = new ContextKeys();
        // Walks from this context to the root, and map.putAll runs once per level. A name set at
        // both a child and an ancestor therefore ends with the ancestor's value: for example,
        // child x=1 and root x=2 publish x=2.
        for (ComponentKey logContext = this; logContext != null; logContext = logContext.parent) {
            Map<String, Field> hashMap = new HashMap<>();
            if (logContext.getFields() != null) {
                Iterator it = logContext.getFields().iterator();
                while (it.hasNext()) {
                    Field field = (Field) it.next();
                    String name = field.name;
                    // Fields named tracking are skipped here, because the root step adds tracking
                    // from the tracking node instead.
                    if ("tracking".equals(name)) {
                        continue;
                    }
                    // A field named type must hold a TrackingNode. It is appended to the node list
                    // instead of being published as a field, with the child's nodes coming first.
                    if ("type".equals(name)) {
                        ImmutableList<TrackingNode> immutableList = trackingNodeList.nodes;
                        if (!(field.getValue() instanceof TrackingNode)) {
                            throw new IllegalArgumentException("For adding tracking node reference you should use the TrackingNodeHelper class");
                        }
                        ImmutableList.Builder<TrackingNode> builder = ImmutableList.builder();
                        builder.addAll(immutableList);
                        builder.add((TrackingNode) field.getValue());
                        immutableList = builder.build();
                        trackingNodeList.nodes = immutableList;
                    } else {
                        hashMap.put(name, field);
                    }
                }
            }
            // Names are appended in walk order, so the list runs from this context's name up to
            // the root's.
            ImmutableList<String> immutableList2 = contextKeys.keys;
            ImmutableList.Builder<String> builder2 = ImmutableList.builder();
            builder2.addAll(immutableList2);
            builder2.add(logContext.name);
            contextKeys.keys = builder2.build();
            // The root context also carries the collected tracking nodes, keys and tracking data.
            if (logContext.parent == null) {
                ImmutableList<TrackingNode> immutableList3 = trackingNodeList.nodes;
                ArrayNode arrayNode = new ArrayNode(JsonNodeFactory.instance);
                Iterator<TrackingNode> it2 = immutableList3.iterator();
                while (it2.hasNext()) {
                    arrayNode.add(it2.next().toJson());
                }
                Field jsonField = new JsonField("tracking_nodes", arrayNode);
                hashMap.put(jsonField.name, jsonField);
                ImmutableList<String> immutableList4 = contextKeys.keys;
                String keyName;
                // Index 0 is the name of the context publish was called on. The list is not empty
                // here, since the current level has already added its name.
                if (immutableList4.isEmpty()) {
                    keyName = "";
                } else {
                    keyName = immutableList4.get(0);
                }
                Field stringField = new StringField("log_context_keys", keyName);
                hashMap.put(stringField.name, stringField);
                JsonNode trackingNode3 = logContext.getTrackingNode();
                if (trackingNode3 != null) {
                    hashMap.put("tracking", new JsonField("tracking", trackingNode3));
                }
                // ComponentKey does not override hashCode, so this is the root object's identity
                // hash.
                int hashCode = logContext.hashCode();
                hashMap.put("log_context_hash", new IntField("log_context_hash", hashCode));
            }
            map.putAll(hashMap);
        }
        ImmutableMap copyOf = ImmutableMap.copyOf(map);
        AnalyticsStore analyticsStore = logContextHandler.store;
        HashMap toParams = logContextHandler.toParams(copyOf, params);
        MediaMetricsManager mediaMetricsManager = analyticsStore.metrics;
        synchronized (mediaMetricsManager) {
            synchronized (mediaMetricsManager) {
                EventParams eventParams = new EventParams(toParams);
                // If the event is enabled with use_shadow_click set, or disabled with it unset, it
                // becomes the main event. If it is enabled with the flag unset, it goes to the
                // shadow slot. If it is disabled with the flag set, nothing is stored.
                if (eventParams.isEnabled() == (eventParams.get("use_shadow_click") != null)) {
                    // An event already pending is still overwritten, but the override is first
                    // logged as mm_event_override.
                    try {
                        if (mediaMetricsManager.event != null) {
                            throw new IllegalStateException("MediaMetrics Event Is Set Previously");
                        }
                    } catch (IllegalStateException e) {
                        mediaMetricsManager.logError("mm_event_override");
                    }
                    mediaMetricsManager.event = eventParams;
                    // Removing the earlier callback before posting leaves a single clear pending,
                    // which runs 10000 ms after the latest publish.
                    mediaMetricsManager.handler.removeCallbacks(mediaMetricsManager.clearRunnable);
                    Handler handler = mediaMetricsManager.handler;
                    Runnable runnable = mediaMetricsManager.clearRunnable;
                    if (mediaMetricsManager.event != null) {
                    }
                    handler.postDelayed(runnable, 10000L);
                } else if (eventParams.isEnabled() && eventParams.get("use_shadow_click") == null) {
                    // The shadow path first cancels pending work through cancelPending, then
                    // schedules shadowRunnable 10000 ms later in the same way.
                    MediaMetricsManager.cancelPending(mediaMetricsManager);
                    mediaMetricsManager.shadowEvent = eventParams;
                    mediaMetricsManager.handler.removeCallbacks(mediaMetricsManager.shadowRunnable);
                    mediaMetricsManager.handler.postDelayed(mediaMetricsManager.shadowRunnable, 10000L);
                }
            }
        }
    }

    public final synchronized void setTrackingNode(JsonNode jsonNode) {
        this.trackingNode = jsonNode;
    }

    public final void putField(Field field) {
        if (this.logger != null) {
            synchronized (this) {
                this.fields.put(field.name, field);
            }
        }
    }

    public final void putString(String str, String str2) {
        if (this.logger != null) {
            synchronized (this) {
                this.fields.put(str, new StringField(str, str2));
            }
        }
    }

    public final void putInt(String str, int i) {
        if (this.logger != null) {
            synchronized (this) {
                this.fields.put(str, new IntField(str, i));
            }
        }
    }

    public final void putBoolean(String str, boolean z) {
        if (this.logger != null) {
            synchronized (this) {
                this.fields.put(str, new BooleanField(str, z));
            }
        }
    }

    public final void putJson(String str, JsonNode jsonNode) {
        if (this.logger != null) {
            synchronized (this) {
                this.fields.put(str, new JsonField(str, jsonNode));
            }
        }
    }

    public final void putObject(String str, Object obj) {
        if (this.logger != null) {
            synchronized (this) {
                this.fields.put(str, new ObjectField(str, obj));
            }
        }
    }

    /**
     * Checked by LogContextUtils.isValid together with the handler.
     */
    public final boolean hasValue() {
        return this.value != null;
    }
}
