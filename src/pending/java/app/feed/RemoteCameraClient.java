/*
 * Publishes a byte payload to a topic by getting a session from an MQTT session provider on each
 * call, passing the result back and releasing the session afterwards.
 */
package app.feed;

import android.os.RemoteException;

public final class RemoteCameraClient {
    public static volatile RemoteCameraClient instance;
    public final MqttSessionProvider sessionProvider;

    public RemoteCameraClient(InjectorContext injector) {
        this.sessionProvider = MqttModule.provideSessionProvider(injector);
    }

    /**
     * Returns the session's result, or -1 on RemoteException. The session is released even if
     * publish throws.
     */
    public final int publish(String topic, byte[] payload, QosLevel qos, PublishListener listener) {
        try {
            // Fetched outside the inner try, so if getSession throws RemoteException there is no
            // session to release and the call returns -1.
            MqttSession session = this.sessionProvider.getSession();
            try {
                int result = session.publish(topic, payload, qos, listener);
                return result;
            } finally {
                session.release();
            }
        } catch (RemoteException e) {
            return -1;
        }
    }
}
