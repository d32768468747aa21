/*
 * Tracks an interstitial flag in LocalPrefs and decides whether the interstitial should proceed,
 * using an InterstitialTriggerHelper that is built lazily. resolveInterstitial returns true
 * whenever the stored flag is set, activating the helper first; otherwise it returns true only
 * while the helper is not active. enableGatedFlags sets three gated flags together when a feature
 * check passes.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.interstitial.triggers.InterstitialTrigger;

public final class InterstitialGate {
    public ScopedProvider2 injectionContext;
    public final APAProviderShape0S0000000 providerFactory;
    public InterstitialTriggerHelper helper;

    public final void enableGatedFlags() {
        // The three flags are written only when this check passes; otherwise nothing is written,
        // and flags already set keep their values.
        if (((FeatureConfig) ServiceLocator2.get(1, 41690, this.injectionContext)).isEnabled(288299682111181L)) {
            ((LocalPrefs) ServiceLocator2.get(0, 24929, this.injectionContext)).putBoolean(ExperimentParam.GATED_FLAG, true);
            ((LocalPrefs) ServiceLocator2.get(0, 24929, this.injectionContext)).putBoolean(ExperimentParam.SECOND_GATED_MIGRATED_FLAG, true);
            ((LocalPrefs) ServiceLocator2.get(0, 24929, this.injectionContext)).putBoolean(ExperimentParam.GATED_MIGRATED_FLAG, true);
        }
    }

    public final boolean resolveInterstitial() {
        if (isInterstitialFlagSet()) {
            // In either branch the helper is created on first use with the same arguments and
            // reused by later calls.
            if (this.helper == null) {
                APAProviderShape0S0000000 aPAProviderShape0S0000000 = this.providerFactory;
                InterstitialTrigger interstitialTrigger = InterstitialTriggers.TRIGGER;
                this.helper = new InterstitialTriggerHelper(aPAProviderShape0S0000000, "7785", interstitialTrigger);
            }
            this.helper.activate();
            return true;
        }
        if (this.helper == null) {
            APAProviderShape0S0000000 aPAProviderShape0S00000002 = this.providerFactory;
            InterstitialTrigger interstitialTrigger2 = InterstitialTriggers.TRIGGER;
            this.helper = new InterstitialTriggerHelper(aPAProviderShape0S00000002, "7785", interstitialTrigger2);
        }
        // When the flag is clear, the result is the inverse of the helper's active state.
        return !this.helper.isActive();
    }

    public final void setInterstitialFlag(boolean z) {
        ((LocalPrefs) ServiceLocator2.get(0, 24929, this.injectionContext)).putBoolean(ExperimentParam.INTERSTITIAL_FLAG, z);
    }

    public final boolean isInterstitialFlagSet() {
        return ((LocalPrefs) ServiceLocator2.get(0, 24929, this.injectionContext)).getBoolean(ExperimentParam.INTERSTITIAL_FLAG);
    }

    public InterstitialGate(InjectorContext injectorLike) {
        this.injectionContext = new ScopedProvider2(2, injectorLike);
        // The provider factory is built once here and passed to the helper when that is created.
        this.providerFactory = new APAProviderShape0S0000000(injectorLike, 246);
    }
}
