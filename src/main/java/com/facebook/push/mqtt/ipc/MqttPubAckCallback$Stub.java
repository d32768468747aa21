/*
 * Receiving side of the publish-acknowledgement callback. Subclasses implement the three handlers,
 * and onTransact routes each incoming call to one of them by transaction code: it checks the
 * interface token, reads the message id and writes an empty success reply.
 */
package com.facebook.push.mqtt.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class MqttPubAckCallback$Stub extends Binder implements MqttPubAckCallback {

   public MqttPubAckCallback$Stub() {
      // Registering itself under the descriptor lets a queryLocalInterface lookup in the same
      // process return this object directly instead of a proxy.
      this.attachInterface(this, "com.facebook.push.mqtt.ipc.MqttPubAckCallback");
   }

   @Override
   public final IBinder asBinder() {
      return this;
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch(code) {
      case 1:
         data.enforceInterface("com.facebook.push.mqtt.ipc.MqttPubAckCallback");
         int ackId = data.readInt();
         this.onPublishAck(ackId);
         reply.writeNoException();
         return true;
      case 2:
         data.enforceInterface("com.facebook.push.mqtt.ipc.MqttPubAckCallback");
         int errorId = data.readInt();
         this.onPublishError(errorId);
         reply.writeNoException();
         return true;
      case 3:
         data.enforceInterface("com.facebook.push.mqtt.ipc.MqttPubAckCallback");
         int timeoutId = data.readInt();
         this.onPublishTimeout(timeoutId);
         reply.writeNoException();
         return true;
      // Answers a descriptor query by writing the interface name; unknown codes fall through to
      // Binder's own handling.
      case 1598968902:
         reply.writeString("com.facebook.push.mqtt.ipc.MqttPubAckCallback");
         return true;
      default:
         return super.onTransact(code, data, reply, flags);
      }
   }
}
