/*
 * Client-side half of the push-service IPC. Each method packs its arguments into a Parcel behind
 * the service's interface token and sends it synchronously through the wrapped IBinder with a
 * fixed transaction code, then decodes the reply. The codes and the order of writes mirror the
 * switch in IMqttPushService$Stub.onTransact, which reads the same fields in the same order, so
 * both sides must change together. Every call first rethrows any exception the remote side
 * recorded, then reads its result; booleans travel as an int where nonzero means true. Listener
 * and callback objects cross as binders so the service can call back into this process.
 */
package com.facebook.push.mqtt.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class IMqttPushService$Stub$Proxy implements IMqttPushService {
   /**
    * Binder of the remote service, set once by the constructor; every method calls transact on it,
    * so it must be non-null before the first call.
    */
   public IBinder remote;

   public IMqttPushService$Stub$Proxy(IBinder binder) {
      this.remote = binder;
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   @Override
   public final boolean cancelPublish(long publishId) throws RemoteException {
      // Both parcels come from the platform pool. The finally block returns them on every path,
      // including the early return of true and any thrown RemoteException.
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      boolean result;
      try {
         // The stub's enforceInterface checks this token first, so a mismatched descriptor makes
         // the call fail on the remote side before any argument is read.
         data.writeInterfaceToken("com.facebook.push.mqtt.ipc.IMqttPushService");
         data.writeLong(publishId);
         // Code 3 selects the cancelPublish branch of the stub; flags 0 make the call block until
         // the reply parcel is filled.
         this.remote.transact(3, data, reply, 0);
         // Rethrows an exception the remote side wrote into the reply. On success the stub wrote a
         // no-exception header, and the result int follows it.
         reply.readException();
         // The stub writes 1 for true and 0 for false, so any nonzero value maps to true.
         if(reply.readInt() != 0) {
            result = true;
            return result;
         }
      } finally {
         reply.recycle();
         data.recycle();
      }

      // Reached only when the reply int was 0; by then the finally block has already recycled both
      // parcels.
      result = false;
      return result;
   }

   @Override
   public final String getClientId() throws RemoteException {
      String result = null;
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken("com.facebook.push.mqtt.ipc.IMqttPushService");
         // Code 10 carries no arguments after the token; the reply string is null if the service
         // returned null.
         this.remote.transact(10, data, reply, 0);
         reply.readException();
         result = reply.readString();
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   @Override
   public final String getConnectionState() throws RemoteException {
      String result = null;
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken("com.facebook.push.mqtt.ipc.IMqttPushService");
         this.remote.transact(11, data, reply, 0);
         reply.readException();
         result = reply.readString();
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   @Override
   public final String getDebugInfo() throws RemoteException {
      String result = null;
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken("com.facebook.push.mqtt.ipc.IMqttPushService");
         this.remote.transact(12, data, reply, 0);
         reply.readException();
         result = reply.readString();
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   @Override
   public final boolean connect() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      boolean result;
      try {
         data.writeInterfaceToken("com.facebook.push.mqtt.ipc.IMqttPushService");
         // Code 1 with no arguments; the boolean result comes back as an int and is read the same
         // way as in cancelPublish.
         this.remote.transact(1, data, reply, 0);
         reply.readException();
         if(reply.readInt() != 0) {
            result = true;
            return result;
         }

         result = false;
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   @Override
   public final boolean isConnected() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      boolean result;
      try {
         data.writeInterfaceToken("com.facebook.push.mqtt.ipc.IMqttPushService");
         this.remote.transact(2, data, reply, 0);
         reply.readException();
         if(reply.readInt() != 0) {
            result = true;
            return result;
         }

         result = false;
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   @Override
   public final int publish(String topic, byte[] payload, int qos, MqttPublishListener listener) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      int result;
      try {
         data.writeInterfaceToken("com.facebook.push.mqtt.ipc.IMqttPushService");
         // The write order of topic, payload, qos and listener binder must match the stub's
         // readString, createByteArray, readInt and readStrongBinder.
         data.writeString(topic);
         data.writeByteArray(payload);
         data.writeInt(qos);
         IBinder listenerBinder;
         // A null listener is sent as a null binder, which the stub turns back into a null
         // listener. Otherwise the listener's own binder is sent so the service can call it.
         if(listener != null) {
            listenerBinder = listener.asBinder();
         } else {
            listenerBinder = null;
         }

         data.writeStrongBinder(listenerBinder);
         // Code 5; the int result is handed back exactly as the service's publish returned it.
         this.remote.transact(5, data, reply, 0);
         reply.readException();
         result = reply.readInt();
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   @Override
   public final int publishWithAck(String topic, byte[] payload, long timeout, MqttPubAckCallback callback) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      int result;
      try {
         data.writeInterfaceToken("com.facebook.push.mqtt.ipc.IMqttPushService");
         data.writeString(topic);
         data.writeByteArray(payload);
         data.writeLong(timeout);
         IBinder callbackBinder;
         if(callback != null) {
            callbackBinder = callback.asBinder();
         } else {
            callbackBinder = null;
         }

         data.writeStrongBinder(callbackBinder);
         this.remote.transact(9, data, reply, 0);
         reply.readException();
         result = reply.readInt();
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   @Override
   public final int publishWithAckAndQos(String topic, byte[] payload, int qos, MqttPubAckCallback callback) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      int result;
      try {
         data.writeInterfaceToken("com.facebook.push.mqtt.ipc.IMqttPushService");
         data.writeString(topic);
         data.writeByteArray(payload);
         data.writeInt(qos);
         IBinder callbackBinder;
         if(callback != null) {
            callbackBinder = callback.asBinder();
         } else {
            callbackBinder = null;
         }

         data.writeStrongBinder(callbackBinder);
         this.remote.transact(8, data, reply, 0);
         reply.readException();
         result = reply.readInt();
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   @Override
   public final boolean publishWithListener(String topic, byte[] payload, long timeout, MqttPublishListener listener, long publishId) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      boolean result;
      try {
         data.writeInterfaceToken("com.facebook.push.mqtt.ipc.IMqttPushService");
         data.writeString(topic);
         data.writeByteArray(payload);
         data.writeLong(timeout);
         IBinder listenerBinder;
         if(listener != null) {
            listenerBinder = listener.asBinder();
         } else {
            listenerBinder = null;
         }

         data.writeStrongBinder(listenerBinder);
         // The publish id goes after the listener binder, matching the stub's readStrongBinder
         // followed by readLong.
         data.writeLong(publishId);
         this.remote.transact(6, data, reply, 0);
         reply.readException();
         if(reply.readInt() != 0) {
            result = true;
            return result;
         }

         result = false;
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   @Override
   public final boolean publishWithListenerAndTag(String topic, byte[] payload, long timeout, MqttPublishListener listener, long publishId, String tag) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      boolean result;
      try {
         data.writeInterfaceToken("com.facebook.push.mqtt.ipc.IMqttPushService");
         data.writeString(topic);
         data.writeByteArray(payload);
         data.writeLong(timeout);
         IBinder listenerBinder;
         if(listener != null) {
            listenerBinder = listener.asBinder();
         } else {
            listenerBinder = null;
         }

         data.writeStrongBinder(listenerBinder);
         data.writeLong(publishId);
         data.writeString(tag);
         this.remote.transact(7, data, reply, 0);
         reply.readException();
         if(reply.readInt() != 0) {
            result = true;
            return result;
         }

         result = false;
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   @Override
   public final boolean subscribeTopics(List topics, int qos) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      boolean result;
      try {
         data.writeInterfaceToken("com.facebook.push.mqtt.ipc.IMqttPushService");
         // Elements must be Parcelable objects the stub can rebuild with SubscribeTopic.CREATOR. A
         // null list is written as length -1 and read back as null.
         data.writeTypedList(topics);
         data.writeInt(qos);
         this.remote.transact(4, data, reply, 0);
         reply.readException();
         if(reply.readInt() != 0) {
            result = true;
            return result;
         }

         result = false;
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }
}
