/*
 * Receiving side of the publish listener. Subclasses implement the progress and completion
 * handlers, and onTransact dispatches incoming codes to them. asInterface turns a binder received
 * from another party into a usable listener; IMqttPushService$Stub calls it on each listener
 * binder it reads.
 */
package com.facebook.push.mqtt.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class MqttPublishListener$Stub extends Binder implements MqttPublishListener {

   public MqttPublishListener$Stub() {
      this.attachInterface(this, "com.facebook.push.mqtt.ipc.MqttPublishListener");
   }

   /**
    * Returns null for a null binder and the object itself when it lives in this process. Any other
    * binder gets a proxy that forwards calls through it.
    */
   public static MqttPublishListener asInterface(IBinder binder) {
      Object listener;
      if(binder == null) {
         listener = null;
      } else {
         IInterface localInterface = binder.queryLocalInterface("com.facebook.push.mqtt.ipc.MqttPublishListener");
         if(localInterface != null && localInterface instanceof MqttPublishListener) {
            listener = (MqttPublishListener)localInterface;
         } else {
            listener = new MqttPublishListener$Stub$Proxy(binder);
         }
      }

      return (MqttPublishListener)listener;
   }

   @Override
   public final IBinder asBinder() {
      return this;
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch(code) {
      case 1:
         data.enforceInterface("com.facebook.push.mqtt.ipc.MqttPublishListener");
         long progress = data.readLong();
         this.onPublishProgress(progress);
         // No reply is written because the proxy sends these calls one-way with a null reply
         // parcel.
         return true;
      case 2:
         data.enforceInterface("com.facebook.push.mqtt.ipc.MqttPublishListener");
         this.onPublishComplete();
         return true;
      case 1598968902:
         reply.writeString("com.facebook.push.mqtt.ipc.MqttPublishListener");
         return true;
      default:
         return super.onTransact(code, data, reply, flags);
      }
   }
}
