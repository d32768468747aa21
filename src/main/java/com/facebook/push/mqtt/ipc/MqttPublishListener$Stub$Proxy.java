/*
 * Reports publish progress and completion to a listener in another process using one-way
 * transactions. Code 1 carries a progress long and code 2 carries only the token, matching
 * MqttPublishListener$Stub.onTransact.
 */
package com.facebook.push.mqtt.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MqttPublishListener$Stub$Proxy implements MqttPublishListener {
   public IBinder remote;

   public MqttPublishListener$Stub$Proxy(IBinder binder) {
      this.remote = binder;
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   @Override
   public final void onPublishComplete() throws RemoteException {
      Parcel data = Parcel.obtain();

      try {
         data.writeInterfaceToken("com.facebook.push.mqtt.ipc.MqttPublishListener");
         // Flag 1 marks the call one-way, so no reply parcel is used and the caller does not wait.
         // Exceptions thrown by the listener are not reported back.
         this.remote.transact(2, data, (Parcel)null, 1);
      } finally {
         data.recycle();
      }

   }

   @Override
   public final void onPublishProgress(long progress) throws RemoteException {
      Parcel data = Parcel.obtain();

      try {
         data.writeInterfaceToken("com.facebook.push.mqtt.ipc.MqttPublishListener");
         data.writeLong(progress);
         this.remote.transact(1, data, (Parcel)null, 1);
      } finally {
         data.recycle();
      }

   }
}
