/*
 * Listener for a publish in progress: a progress value while it runs and a signal when it
 * completes.
 */
package com.facebook.push.mqtt.ipc;

import android.os.IInterface;
import android.os.RemoteException;

public interface MqttPublishListener extends IInterface {
   void onPublishComplete() throws RemoteException;

   void onPublishProgress(long progress) throws RemoteException;
}
