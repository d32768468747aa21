/*
 * Listeners are kept per topic in memory; subscribe runs on the caller's thread, sends a null
 * topic to the error listener, and publish calls each subscriber synchronously.
 */
package com.facebook.rti.shared.skywalker;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the real-time (Skywalker) subscription server: topics are subscribed to on the
 * connector's executor and messages published to a topic reach its subscribers. No network.
 */
public final class SkywalkerSubscriptionConnector {
    public interface MessageListener {
        void onMessage(String topic, JsonNode payload);
    }

    public interface ErrorListener {
        void onError(String topic, Throwable error);
    }

    private static final SkywalkerSubscriptionConnector INSTANCE = new SkywalkerSubscriptionConnector();

    public final Executor executor = Executors.newSingleThreadExecutor();
    private final Map<String, List<MessageListener>> listeners = new ConcurrentHashMap<>();

    public static SkywalkerSubscriptionConnector getInstance() {
        return INSTANCE;
    }

    public void subscribe(String topic, MessageListener listener, ErrorListener errorListener) {
        if (topic == null) {
            errorListener.onError(topic, new IllegalArgumentException("no topic"));
            return;
        }
        listeners.computeIfAbsent(topic, t -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public void publish(String topic, JsonNode payload) {
        List<MessageListener> subscribers = listeners.get(topic);
        if (subscribers != null) {
            for (MessageListener listener : subscribers) {
                listener.onMessage(topic, payload);
            }
        }
    }
}
