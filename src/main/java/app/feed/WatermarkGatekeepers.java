/*
 * Answers two feature questions from gatekeeper checks. Each passes when its first gate is on, or
 * when the caller reports an upsell gate and a second gate is on.
 */
package app.feed;

public final class WatermarkGatekeepers {

    public WatermarkGatekeepers(final InjectorContext injector) {

        this.gatekeepers = GatekeeperProvider.get(injector);
    }

    public final boolean isWatermarkEnabled(boolean hasUpsellGate) {

        // hasUpsellGate only widens access: when it is false, the second gatekeeper is never read.
        // The same shape repeats in isUpsellEnabled.
        if (!this.gatekeepers.isEnabled(289459321053883L) && (!hasUpsellGate || !this.gatekeepers.isEnabled(289459321250494L))) {
            return false;
        } else {
            return true;
        }
    }

    public final boolean isUpsellEnabled(boolean hasUpsellGate) {

        if (!this.gatekeepers.isEnabled(289459321119420L) && (!hasUpsellGate || !this.gatekeepers.isEnabled(289459321184957L))) {
            return false;
        } else {
            return true;
        }
    }

    public final GatekeeperStore gatekeepers;
}
