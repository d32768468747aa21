/*
 * Turns native Torque off when the zero-rating-disabled-on-Wi-Fi broadcast arrives.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.zero.torque.Torque;

public final class WifiDisabledReceiver implements ActionReceiver {
  public final ZeroRatingStateHolder holder;

  public WifiDisabledReceiver(ZeroRatingStateHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onReceive(Context context, Intent intent, BroadcastResult result) {
    Torque.nativeDisable();
  }
}
