package app.feed;

import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.net.SocketTimeoutException;

/**
 * Emits network response events.
 */
public final class NetworkResponseEvents {
    /**
     * Builds and sends a "didCompleteNetworkResponse" event.
     */
    public static void emitNetworkResponse(
            DeviceEventManagerModule.RCTDeviceEventEmitter eventEmitter,
            int requestId) {
        // The success payload is [requestId, null]. The second slot holds the message in the error
        // event.
        PushableArray array = PushableArrays.create();
        array.pushInt(requestId);
        array.pushNull();

        // With no emitter, the event is built and then dropped silently.
        if (eventEmitter != null) {
            eventEmitter.emit("didCompleteNetworkResponse", array);
        }
    }

    /**
     * Builds and sends a "didCompleteNetworkResponse" event with an error.
     */
    public static void emitNetworkError(
            DeviceEventManagerModule.RCTDeviceEventEmitter eventEmitter,
            int requestId,
            String message,
            Throwable cause) {
        PushableArray array = PushableArrays.create();
        array.pushInt(requestId);
        array.pushString(message);

        // Let JS know if the request timed out
        if (cause != null && cause.getClass() == SocketTimeoutException.class) {
            array.pushBoolean(true);
        }

        if (eventEmitter != null) {
            eventEmitter.emit("didCompleteNetworkResponse", array);
        }
    }
}
