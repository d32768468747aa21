/*
 * Switches Torque to match the stored enforcement config when the zero-rating state changes. When
 * Torque is enabled it re-enables native Torque and the network wrapper; otherwise it disables
 * both. In each case it updates TorqueManager.initialized.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.zero.torque.Torque;
import com.facebook.zero.torque.ZeroTrafficNetworkWrapper;

public final class ZeroRatingStateReceiver implements ActionReceiver {
  public final ZeroRatingStateHolder holder;

  public ZeroRatingStateReceiver(ZeroRatingStateHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onReceive(Context context, Intent intent, BroadcastResult result) {
    // The config is read at each broadcast, so the decision follows whatever config is stored at
    // that moment.
    if (((ZeroConfigStore)
        ServiceLocator2.getService(1, 9080, holder.injector)).getEnforcementConfig()
        .mTorqueEnabled) {
      Torque.nativeReenable();
      ZeroTrafficNetworkWrapper.reenable();
      TorqueManager.initialized.set(true);
      return;
    }
    Torque.nativeDisable();
    ZeroTrafficNetworkWrapper.disable();
    TorqueManager.initialized.set(false);
  }
}
