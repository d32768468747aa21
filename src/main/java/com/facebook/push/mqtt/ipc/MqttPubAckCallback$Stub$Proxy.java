/*
 * Delivers publish-acknowledgement outcomes to a callback living in another process. Each of the
 * three methods writes the callback's interface token and a message id, then makes a blocking
 * transaction. The code (1 ack, 2 error, 3 timeout) matches the switch in
 * MqttPubAckCallback$Stub.onTransact, which reads the token, then the id, and replies with only an
 * exception header.
 */
package com.facebook.push.mqtt.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MqttPubAckCallback$Stub$Proxy implements MqttPubAckCallback {
   public IBinder remote;

   public MqttPubAckCallback$Stub$Proxy(IBinder binder) {
      this.remote = binder;
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   @Override
   public final void onPublishAck(int messageId) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken("com.facebook.push.mqtt.ipc.MqttPubAckCallback");
         data.writeInt(messageId);
         // Flags 0 make this a two-way call, so the caller waits until the callback has finished
         // handling it.
         this.remote.transact(1, data, reply, 0);
         // Rethrows any exception the callback side recorded; nothing else is read from the reply.
         reply.readException();
      } finally {
         reply.recycle();
         data.recycle();
      }

   }

   @Override
   public final void onPublishError(int messageId) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken("com.facebook.push.mqtt.ipc.MqttPubAckCallback");
         data.writeInt(messageId);
         this.remote.transact(2, data, reply, 0);
         reply.readException();
      } finally {
         reply.recycle();
         data.recycle();
      }

   }

   @Override
   public final void onPublishTimeout(int messageId) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken("com.facebook.push.mqtt.ipc.MqttPubAckCallback");
         data.writeInt(messageId);
         this.remote.transact(3, data, reply, 0);
         reply.readException();
      } finally {
         reply.recycle();
         data.recycle();
      }

   }
}
