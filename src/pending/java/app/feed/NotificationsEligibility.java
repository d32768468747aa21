/*
 * Decides whether the notifications surface is eligible by reading a FeatureGate looked up through
 * the surface's provider. Both checks return that gate's state, so the answer for now matches the
 * general one.
 */
package app.feed;

public final class NotificationsEligibility extends EligibilityBase {
    public final NotificationsSurface provider;

    public NotificationsEligibility(NotificationsSurface provider) {
        this.provider = provider;
    }

    @Override
    public boolean isEligible(GatekeeperStore d) {
        return ((FeatureGate) ServiceLocator2.lookup(
                0,
                26123,
                provider.provider
        )).isEnabled();
    }

    @Override
    public boolean isEligibleNow(GatekeeperStore d) {
        return ((FeatureGate) ServiceLocator2.lookup(
                0,
                26123,
                provider.provider
        )).isEnabled();
    }
}
