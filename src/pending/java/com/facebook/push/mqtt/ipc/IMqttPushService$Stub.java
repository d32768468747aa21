/*
 * Service-side dispatcher for the push service. onTransact matches each transaction code from
 * IMqttPushService$Stub$Proxy, checks the interface token and reads the arguments in the order the
 * proxy wrote them. It then calls the abstract method a subclass supplies and writes a
 * no-exception header followed by the result. Booleans go back as 1 or 0, ints and strings
 * unchanged. Listener binders are wrapped with MqttPublishListener$Stub.asInterface, while
 * acknowledgement callbacks are resolved inline to either the in-process object or a
 * MqttPubAckCallback$Stub$Proxy.
 */
package com.facebook.push.mqtt.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.facebook.rti.mqtt.protocol.messages.SubscribeTopic;

import java.util.ArrayList;

public abstract class IMqttPushService$Stub extends Binder implements IMqttPushService {

   public IMqttPushService$Stub() {
      // Attaching under the descriptor means a queryLocalInterface call on this binder inside the
      // same process returns this object.
      this.attachInterface(this, "com.facebook.push.mqtt.ipc.IMqttPushService");
   }

   @Override
   public final IBinder asBinder() {
      return this;
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Each case returns true to report the code as handled. enforceInterface throws
      // SecurityException when the token at the front of data differs from this service's
      // descriptor.
      switch(code) {
      case 1: {
         data.enforceInterface("com.facebook.push.mqtt.ipc.IMqttPushService");
         boolean connected = this.connect();
         // The exception header goes before the result because the proxy calls readException
         // before reading the int.
         reply.writeNoException();
         int resultValue;
         // Encodes the boolean as 1 or 0, and the proxy treats any nonzero value as true; the
         // other boolean cases use the same encoding.
         if(connected) {
            resultValue = 1;
         } else {
            resultValue = 0;
         }

         reply.writeInt(resultValue);
         return true;
      }
      case 2: {
         data.enforceInterface("com.facebook.push.mqtt.ipc.IMqttPushService");
         boolean connected = this.isConnected();
         reply.writeNoException();
         int resultValue;
         if(connected) {
            resultValue = 1;
         } else {
            resultValue = 0;
         }

         reply.writeInt(resultValue);
         return true;
      }
      case 3: {
         data.enforceInterface("com.facebook.push.mqtt.ipc.IMqttPushService");
         long publishId = data.readLong();
         boolean cancelled = this.cancelPublish(publishId);
         reply.writeNoException();
         int resultValue;
         if(cancelled) {
            resultValue = 1;
         } else {
            resultValue = 0;
         }

         reply.writeInt(resultValue);
         return true;
      }
      case 4: {
         data.enforceInterface("com.facebook.push.mqtt.ipc.IMqttPushService");
         // Rebuilds the list with SubscribeTopic.CREATOR. A list the proxy wrote as null arrives
         // here as null and is passed on unchanged.
         ArrayList topics = data.createTypedArrayList(SubscribeTopic.CREATOR);
         int qos = data.readInt();
         boolean subscribed = this.subscribeTopics(topics, qos);
         reply.writeNoException();
         int resultValue;
         if(subscribed) {
            resultValue = 1;
         } else {
            resultValue = 0;
         }

         reply.writeInt(resultValue);
         return true;
      }
      case 5: {
         data.enforceInterface("com.facebook.push.mqtt.ipc.IMqttPushService");
         String topic = data.readString();
         byte[] payload = data.createByteArray();
         int qos = data.readInt();
         // A null binder yields a null listener and a binder from this process yields the listener
         // object itself. Any other binder becomes a proxy whose calls are one-way.
         MqttPublishListener listener = MqttPublishListener$Stub.asInterface(data.readStrongBinder());
         int result = this.publish(topic, payload, qos, listener);
         reply.writeNoException();
         reply.writeInt(result);
         return true;
      }
      case 6: {
         data.enforceInterface("com.facebook.push.mqtt.ipc.IMqttPushService");
         String topic = data.readString();
         byte[] payload = data.createByteArray();
         long timeout = data.readLong();
         MqttPublishListener listener = MqttPublishListener$Stub.asInterface(data.readStrongBinder());
         // The publish id is read after the binder, the same order in which publishWithListener
         // writes it.
         long publishId = data.readLong();
         boolean published = this.publishWithListener(topic, payload, timeout, listener, publishId);
         reply.writeNoException();
         int resultValue;
         if(published) {
            resultValue = 1;
         } else {
            resultValue = 0;
         }

         reply.writeInt(resultValue);
         return true;
      }
      case 7: {
         data.enforceInterface("com.facebook.push.mqtt.ipc.IMqttPushService");
         String topic = data.readString();
         byte[] payload = data.createByteArray();
         long timeout = data.readLong();
         MqttPublishListener listener = MqttPublishListener$Stub.asInterface(data.readStrongBinder());
         long publishId = data.readLong();
         // The tag is the last field, so code 7 uses code 6's layout plus one string.
         String tag = data.readString();
         boolean published = this.publishWithListenerAndTag(topic, payload, timeout, listener, publishId, tag);
         reply.writeNoException();
         int resultValue;
         if(published) {
            resultValue = 1;
         } else {
            resultValue = 0;
         }

         reply.writeInt(resultValue);
         return true;
      }
      case 8: {
         data.enforceInterface("com.facebook.push.mqtt.ipc.IMqttPushService");
         String topic = data.readString();
         byte[] payload = data.createByteArray();
         int qos = data.readInt();
         IBinder callbackBinder = data.readStrongBinder();
         // Use the local callback when in-process, otherwise wrap the binder in a proxy
         MqttPubAckCallback callback;
         // A null binder means the caller passed no callback, and the service receives null.
         if(callbackBinder == null) {
            callback = null;
         } else {
            IInterface localInterface = callbackBinder.queryLocalInterface("com.facebook.push.mqtt.ipc.MqttPubAckCallback");
            // If the local object under this descriptor does not implement MqttPubAckCallback, the
            // binder is wrapped in a proxy instead.
            if(localInterface != null && localInterface instanceof MqttPubAckCallback) {
               callback = (MqttPubAckCallback)localInterface;
            } else {
               callback = new MqttPubAckCallback$Stub$Proxy(callbackBinder);
            }
         }

         int result = this.publishWithAckAndQos(topic, payload, qos, callback);
         reply.writeNoException();
         reply.writeInt(result);
         return true;
      }
      case 9: {
         data.enforceInterface("com.facebook.push.mqtt.ipc.IMqttPushService");
         String topic = data.readString();
         byte[] payload = data.createByteArray();
         // Code 9 differs from code 8 only in reading a long timeout where code 8 reads an int
         // qos.
         long timeout = data.readLong();
         IBinder callbackBinder = data.readStrongBinder();
         // Use the local callback when in-process, otherwise wrap the binder in a proxy
         MqttPubAckCallback callback;
         if(callbackBinder == null) {
            callback = null;
         } else {
            IInterface localInterface = callbackBinder.queryLocalInterface("com.facebook.push.mqtt.ipc.MqttPubAckCallback");
            if(localInterface != null && localInterface instanceof MqttPubAckCallback) {
               callback = (MqttPubAckCallback)localInterface;
            } else {
               callback = new MqttPubAckCallback$Stub$Proxy(callbackBinder);
            }
         }

         int result = this.publishWithAck(topic, payload, timeout, callback);
         reply.writeNoException();
         reply.writeInt(result);
         return true;
      }
      case 10: {
         data.enforceInterface("com.facebook.push.mqtt.ipc.IMqttPushService");
         String clientId = this.getClientId();
         reply.writeNoException();
         // The string may be null; writeString encodes null so that the proxy's readString returns
         // null.
         reply.writeString(clientId);
         return true;
      }
      case 11: {
         data.enforceInterface("com.facebook.push.mqtt.ipc.IMqttPushService");
         String connectionState = this.getConnectionState();
         reply.writeNoException();
         reply.writeString(connectionState);
         return true;
      }
      case 12: {
         data.enforceInterface("com.facebook.push.mqtt.ipc.IMqttPushService");
         String debugInfo = this.getDebugInfo();
         reply.writeNoException();
         reply.writeString(debugInfo);
         return true;
      }
      // Answers a descriptor query with the interface name, without checking the token or writing
      // an exception header.
      case 1598968902:
         reply.writeString("com.facebook.push.mqtt.ipc.IMqttPushService");
         return true;
      default:
         // Unknown codes go to Binder.onTransact, which handles the platform's reserved codes and
         // returns false otherwise.
         return super.onTransact(code, data, reply, flags);
      }
   }
}
