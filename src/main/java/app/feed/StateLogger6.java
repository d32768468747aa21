/*
 * Appends whether the active network is connected to a state dump; no manager or no active network
 * reads as false.
 */
package app.feed;

import android.content.Context;

/** Writes whether the device has a connected network. */
public class StateLogger6 implements LoggerCore.StateSource {
  @Override
  public void appendState(Context context, StringBuilder out) {
    android.net.ConnectivityManager manager =
        (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    try {
      android.net.NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
      out.append("network_connected=").append(info != null && info.isConnected()).append('\n');
    } catch (SecurityException e) {
      out.append("network_connected=unknown\n");
    }
  }
}
