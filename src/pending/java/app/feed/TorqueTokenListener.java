/*
 * Re-applies a traffic type's enforcement config whenever a non-empty zero token arrives, and
 * ignores errors.
 */
package app.feed;

import com.facebook.zero.common.ZeroToken;

public final class TorqueTokenListener implements ZeroTokenListener {
  public final TorqueManager manager;

  public TorqueTokenListener(TorqueManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onTokenUpdated(ZeroToken zeroToken, ZeroTrafficType trafficType) {
    if (zeroToken.equals(ZeroToken.EMPTY_TOKEN)) {
      return;
    }
    TorqueManager.applyEnforcementConfig(manager, zeroToken.enforcementConfig, trafficType);
  }

  @Override
  public final void onError(Throwable throwable, ZeroTrafficType trafficType) {}
}
