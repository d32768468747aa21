/*
 * Declares the operations the push service offers across processes: connection control, status
 * queries, several publish variants, publish cancellation and topic subscription.
 * IMqttPushService$Stub implements the receiving side and IMqttPushService$Stub$Proxy the sending
 * side, and both map each method to the same fixed transaction code.
 */
package com.facebook.push.mqtt.ipc;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IMqttPushService extends IInterface {
    boolean cancelPublish(long publishId) throws RemoteException;

    String getClientId() throws RemoteException;

    String getConnectionState() throws RemoteException;

    String getDebugInfo() throws RemoteException;

    boolean connect() throws RemoteException;

    boolean isConnected() throws RemoteException;

    int publish(String topic, byte[] payload, int qos, MqttPublishListener listener) throws RemoteException;

    int publishWithAck(String topic, byte[] payload, long timeout, MqttPubAckCallback callback) throws RemoteException;

    int publishWithAckAndQos(String topic, byte[] payload, int qos, MqttPubAckCallback callback) throws RemoteException;

    boolean publishWithListener(String topic, byte[] payload, long timeout, MqttPublishListener listener, long publishId) throws RemoteException;

    boolean publishWithListenerAndTag(String topic, byte[] payload, long timeout, MqttPublishListener listener, long publishId, String tag) throws RemoteException;

    /**
     * On the receiving side the list holds SubscribeTopic objects rebuilt from the parcel.
     */
    boolean subscribeTopics(List topics, int qos) throws RemoteException;
}
