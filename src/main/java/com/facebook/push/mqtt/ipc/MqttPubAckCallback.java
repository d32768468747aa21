/*
 * Callback contract for the outcome of a publish, keyed by message id: acknowledged, failed or
 * timed out.
 */
package com.facebook.push.mqtt.ipc;

import android.os.IInterface;
import android.os.RemoteException;

public interface MqttPubAckCallback extends IInterface {
   void onPublishAck(int messageId) throws RemoteException;

   void onPublishError(int messageId) throws RemoteException;

   void onPublishTimeout(int messageId) throws RemoteException;
}
