/*
 * Starts and stops one entity-presence connection held in the shared LiveViewerPresenceState. The
 * constructor registers this controller with a PresenceBinder and installs a new NoOpHolder as
 * PresenceRegistrar's listener. Both presence methods use the state's connectionRef as the marker.
 * registerPresence creates and subscribes a connection only when none is held. unregisterPresence
 * hands the held connection to EntityPresenceManager and clears it, so repeating either call does
 * nothing.
 */
package app.feed;

import com.facebook.entitypresence.EntityPresenceManager;
import com.facebook.inject.APAProviderShape0S0000000;

/**
 * Controls entity presence tracking: registers and unregisters the presence connection
 * with the {@link EntityPresenceManager}.
 */
public final class EntityPresenceController {
  public final NoOpHolder presenceListener;
  public ScopedProvider2 injectorHolder;

  public EntityPresenceController(InjectorContext injector) {
    this.injectorHolder = new ScopedProvider2(7, injector);
    ((PresenceBinder) ServiceLocator2.get(4, 34144, this.injectorHolder)).controller = this;
    this.presenceListener = new NoOpHolder();
    ((PresenceRegistrar) ServiceLocator2.get(2, 34103, this.injectorHolder)).listener = this.presenceListener;
  }

  public final BonusButtonsModel getPresenceState() {
    // Returns the injected BonusButtonsModel straight from the locator; nothing in this class
    // reads or changes it.
    return (BonusButtonsModel) ServiceLocator2.get(1, 34136, this.injectorHolder);
  }

  public final void unregisterPresence() {
    LiveViewerPresenceState presenceState =
        (LiveViewerPresenceState) ServiceLocator2.get(5, 34135, this.injectorHolder);
    PresenceConnection connection = presenceState.connectionRef;
    if (connection != null) {
      EntityPresenceManager presenceManager =
          (EntityPresenceManager) ServiceLocator2.get(0, 33063, presenceState.provider);
      presenceManager.A08(connection);
      // Clearing the reference lets a later registerPresence create a fresh connection.
      presenceState.connectionRef = null;
    }
  }

  public final void registerPresence(String value) {
    LiveViewerPresenceState presenceState =
        (LiveViewerPresenceState) ServiceLocator2.get(5, 34135, this.injectorHolder);
    if (presenceState.connectionRef == null) {
      APAProviderShape0S0000000 connectionFactory =
          (APAProviderShape0S0000000) ServiceLocator2.get(1, 42369, presenceState.provider);
      PresenceConnection connection = new PresenceConnection(
          connectionFactory, Constants.DEFAULT_VALUE, value, null);
      // The connection is stored before subscribing, so a repeated register call sees it and does
      // nothing.
      presenceState.connectionRef = connection;
      PresenceConnection connRef = presenceState.connectionRef;
      EntityPresenceManager manager =
          (EntityPresenceManager) ServiceLocator2.get(0, 33063, presenceState.provider);

      // Packs the boolean flags into a long bitmask
      boolean[] boolFlags = {
          presenceState.connected,
          presenceState.connected,
          false
      };
      // Flag i adds 2^i. connected true gives 1 + 2 = 3, and false gives 0. The third flag is
      // always false, so bit 2 is never set.
      long bitmask = 0L;
      long powerOf2 = 1L;
      for (int i = 0; i < 3; i++) {
        if (boolFlags[i]) {
          bitmask += powerOf2;
        }
        powerOf2 *= 2L;
      }

      manager.A09(connRef, bitmask, new LiveViewerPresenceCallback(presenceState));
    }
  }
}
